/*
 * Pairs a comment view with its presenter. The presenter owns the comment list, pages it with
 * refreshComments, loadMoreComments and hasMore, and changes it by sending, liking and deleting.
 * The view either redraws the whole list or one row by index.
 */
package com.baijiayun.videoplayer.ui.videoplayer;

import android.content.Context;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;

import java.util.List;

/**
 * The comment list of a video: the fragment shows it, the presenter loads and changes it.
 */
public interface CommentContract {
    interface View extends BaseView<Presenter> {
        Context getViewContext();

        void showMessage(String message);

        void updateView();

        void updateList();

        void updateLike(int index);

        void updateDelete(int index);
    }

    interface Presenter extends BasePresenter {
        void unSubscribe();

        boolean hasMore();

        List<LPCommentDataModel.LPCommentItemModel> getComments();

        void refreshComments();

        void loadMoreComments();

        void sendComment(String comment);

        /**
         * The position comes back through updateLike or updateDelete, so the view can redraw a
         * single row instead of the whole list.
         */
        void likeComment(String commentId, boolean isLike, int position);

        void deleteComment(String commentId, int position);

        void setRouter(PBRoomRouterListener routerListener);

        List<LPExpressionModel> getExpressions();
    }
}
