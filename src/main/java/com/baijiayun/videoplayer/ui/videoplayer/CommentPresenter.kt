/*
 * Loads, pages, posts, likes and deletes the comments of one video for a view, keeping the loaded
 * comments in one local list that the view reads through getComments. Each request sends the login
 * token as a Bearer header and keeps its own subscription field. A new request of the same kind
 * disposes the previous one, and unSubscribe disposes all four. subscribe starts a first refresh,
 * later pages append to the same list, and a successful post reloads from page one.
 */
package com.baijiayun.videoplayer.ui.videoplayer

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.playback.bean.models.LPCommentDataModel
import com.baijiayun.playback.bean.models.LPCommentDataModel.LPCommentItemModel
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener
import io.reactivex.disposables.Disposable

internal class CommentPresenter(val view: CommentContract.View, val videoId: String, private val loginToken: String, private var avatar: String? = null) : CommentContract.Presenter {
    private var page: Int = 1
    /**
     * Stays false until the first refresh sets it true, and only loadMoreComments turns it back
     * off.
     */
    private var hasMore: Boolean = false
    private val PAGE_SIZE = 10
    private var expressions: MutableList<LPExpressionModel>? = null

    private var disposeOfGetComments: Disposable? = null
    private var disposeOfSendComment: Disposable? = null
    private var disposeOfLikeComment: Disposable? = null
    private var disposeOfDeleteComment: Disposable? = null

    private val playerDataLoader by lazy {
        PlayerDataLoader.getInstance(view.viewContext)
    }

    /**
     * getComments hands out this same list, so the view sees every change, and the positions given
     * to likeComment and deleteComment index into it.
     */
    private var comments = arrayListOf<LPCommentItemModel>()

    override fun subscribe() {
        refreshComments()
    }

    override fun destroy() {

    }

    override fun unSubscribe() {
        RxUtils.dispose(disposeOfGetComments)
        RxUtils.dispose(disposeOfSendComment)
        RxUtils.dispose(disposeOfLikeComment)
        RxUtils.dispose(disposeOfDeleteComment)
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun getComments(): ArrayList<LPCommentItemModel> {
        return comments
    }

    override fun refreshComments() {

        page = 1
        // The reset and view update happen before the reply arrives, so the view reflects page one
        // at once.
        hasMore = true
        view.updateView()

        // Disposing here also cancels a pending loadMoreComments, so an older page cannot be
        // appended after the clear.
        RxUtils.dispose(disposeOfGetComments)
        disposeOfGetComments = playerDataLoader.getVideoCommentList("Bearer $loginToken", videoId, page, PAGE_SIZE)
                .subscribe({ lpCommentDataModel ->
                    comments.clear()
                    comments.addAll(lpCommentDataModel.comments)
                    view.updateList()
                }, { e ->
                    view.showMessage(e.message)
                })
    }

    override fun loadMoreComments() {
        // The page advances once the reply arrives.
        val nextPage = page + 1
        RxUtils.dispose(disposeOfGetComments)
        disposeOfGetComments = playerDataLoader.getVideoCommentList("Bearer $loginToken", videoId, nextPage, PAGE_SIZE)
                .subscribe({ lpCommentDataModel ->
                    page = nextPage
                    // With total 23, after page 2 the check is 23 <= 20, which is false, so more
                    // remain; after page 3 it is 23 <= 30, so paging stops.
                    if (lpCommentDataModel.total <= page * PAGE_SIZE) {
                        hasMore = false
                    }
                    // An empty page leaves both the list and the view untouched, though the page
                    // counter has still advanced.
                    if (lpCommentDataModel.comments.isNotEmpty()) {
                        comments.addAll(lpCommentDataModel.comments)
                        view.updateList()
                    }
                }, { e ->
                    view.showMessage(e.message)
                })
    }

    override fun sendComment(comment: String) {
        RxUtils.dispose(disposeOfSendComment)
        disposeOfSendComment = playerDataLoader.postComment("Bearer $loginToken", videoId, comment, avatar)
                .subscribe({
                    // A false result is dropped silently, with no message and no refresh.
                    if (it) {
                        refreshComments()
                    }
                }, { e ->
                    view.showMessage(e.message)
                })
    }

    override fun likeComment(commentId: String?, isLike: Boolean, position: Int) {
        RxUtils.dispose(disposeOfLikeComment)
        disposeOfLikeComment = playerDataLoader.likeComment("Bearer $loginToken", videoId, commentId, isLike)
                .subscribe({
                    // The size check skips the update when the list has shrunk since the position
                    // was taken, for example after a refresh or delete.
                    if (it && comments.size > position) {
                        comments[position].isLike = isLike
                        view.updateLike(position)
                    }
                }, { e ->
                    view.showMessage(e.message)
                })
    }

    override fun setRouter(routerListener: PBRoomRouterListener?) {
    }
    override fun getExpressions():MutableList<LPExpressionModel>? {
        return expressions
    }

    override fun deleteComment(commentId: String?, position: Int) {
        RxUtils.dispose(disposeOfDeleteComment)
        disposeOfDeleteComment = playerDataLoader.deleteComment("Bearer $loginToken", videoId, commentId)
                .subscribe({
                    if (it && comments.size > position) {
                        comments.removeAt(position)
                        // When the last comment is removed, the whole list is redrawn instead of a
                        // single-row removal.
                        if(comments.size==0){
                            view.updateList()
                        }else {
                            view.updateDelete(position)
                        }
                    }
                }, { e ->
                    view.showMessage(e.message)
                })
    }
}
