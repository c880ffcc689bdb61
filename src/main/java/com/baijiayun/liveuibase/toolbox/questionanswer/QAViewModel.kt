/*
 * Keeps a paged cache of Q&A questions, sorted by lastTime, and publishes it through questionList.
 * loadMoreQuestions sends a pull request built from the current page, a status mask and the isSelf
 * flag. In subscribe, the pull-reply stream filters replies by role and tab. On the first reply it
 * computes the page count and jumps to the highest page; later loads walk page downward. The
 * publish and send result streams replace or insert single items in the same cache and recompute
 * page from the cache size. refreshQuestions resets page, maxPage and the cache before it loads
 * again.
 */
package com.baijiayun.liveuibase.toolbox.questionanswer

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livecore.models.LPQuestionCategoryModel
import com.baijiayun.livecore.models.LPQuestionPubTriggerModel
import com.baijiayun.livecore.models.LPQuestionPullListItem
import com.baijiayun.livecore.models.LPQuestionPullReqModel
import com.baijiayun.livecore.models.LPQuestionPullResItem
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class QAViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {

    private val liveRoom by lazy {
        routerViewModel.liveRoom
    }

    /**
     * Last isSelf flag given to loadMoreQuestions. refreshQuestions and the stream filters in
     * subscribe reuse it.
     */
    private var isSelf = false
    /**
     * Next page index to request. It counts down from maxPage - 1 and reaches -1 once every page
     * is cached.
     */
    private var page = 0
    private var total = 0
    /**
     * -1 means the page count is not known yet, so the next pull reply takes the first-reply
     * branch.
     */
    private var maxPage = -1
    /**
     * Status bit mask of the last load. Replies and pushes whose status shares no bit with it are
     * dropped.
     */
    private var status = QuestionStatus.QuestionPublished.status

    private val PAGE_COUNT = 10

    //滑动到底部
    var needScroll = false

    //显示上面的新消息
    var showNewReminder = false

    /**
     * Chooses which category count getTotal returns. For admins on ToPublish it also limits items
     * to status 6 or 4.
     */
    var tabStatus:RouterViewModel.QATabStatus = RouterViewModel.QATabStatus.AllStatus

    /**
     * Rounds total / PAGE_COUNT up: 25 gives 3, 20 gives 2 and 0 gives 0.
     */
    private fun getPageCeil(total: Int): Int {
        return if (total % PAGE_COUNT != 0) {
            total / PAGE_COUNT + 1
        } else {
            total / PAGE_COUNT
        }
    }

    /**
     * Receives the cache list itself after each change, the same ArrayList instance each time.
     */
    val questionList = MutableLiveData<List<LPQuestionPullResItem>>()

    /**
     * Set whenever a pull reply carries no items.
     */
    val notifyLoadEmpty = MutableLiveData<Unit>()

    /**
     * 加载更多问题
     * */
    fun loadMoreQuestions(status:Int = 15, isSelf:Boolean = false): LPError? {
        // Returns LPError(-1024) without sending once page has reached a known maxPage or dropped
        // below zero. Otherwise it returns what requestQuestionPullReq returns, and the items come
        // back through observableOfQuestionPullRes in subscribe.
        if (page >= maxPage && maxPage != -1) {
            return LPError(-1024)
        }
        if (page < 0) {
            return LPError(-1024)
        }
        val request = LPQuestionPullReqModel()

        // Stored before sending so the reply filters in subscribe compare against this request's
        // status and isSelf.
        this.status = status
        this.isSelf = isSelf
        request.page = page
        request.countPerPage = PAGE_COUNT
        request.status = status
        request.isSelf = if (isSelf) 1 else 0
        return liveRoom.toolBoxVM.requestQuestionPullReq(request)
    }

    /**
     * 发布问题到跟前
     * */
    fun publishQuestion(questionId: String, content: String) {
        // Sends the question with the replied, unreplied and published bits all set.
        liveRoom.toolBoxVM.requestQuestionPub(LPQuestionPubTriggerModel(questionId,
                QuestionStatus.QuestionReplied.status or QuestionStatus.QuestionUnReplied.status or QuestionStatus.QuestionPublished.status
                , content, liveRoom.currentUser))
    }

    /**
     * 发布答案
     * */
    fun publishAnswer(questionId: String, content: String) {
        // Marks the question published and replied and sends the answer content with it.
        liveRoom.toolBoxVM.requestQuestionPub(LPQuestionPubTriggerModel(questionId,
                QuestionStatus.QuestionPublished.status or QuestionStatus.QuestionReplied.status
                , content, liveRoom.currentUser))
    }

    /**
     * 保存答案
     * */
    fun saveQuestion(questionId: String, content: String) {
        //判断 是否已经发布
        val item = getReplyItem(questionId, content, allQuestions)
        // getReplyItem has already appended the answer to the cached item. A question not found in
        // the cache defaults to replied and unpublished.
        var status = QuestionStatus.QuestionReplied.status or QuestionStatus.QuestionUnPublished.status
        if (item != null) {
            // Keeps the published bit the cached item already had, so saving an answer does not
            // unpublish a published question.
            if (item.status and QuestionStatus.QuestionPublished.status != 0) {
                status = QuestionStatus.QuestionPublished.status or QuestionStatus.QuestionReplied.status
            } else {
                status = QuestionStatus.QuestionUnPublished.status or QuestionStatus.QuestionReplied.status
            }
        }
        liveRoom.toolBoxVM.requestQuestionPub(LPQuestionPubTriggerModel(questionId,
                status
                , content, liveRoom.currentUser))
    }


    /**
     * 全部未发布
     * */
    fun unPublishQuestion(questionId: String, content: String = "") {
        // The model is built without content. Content is attached only when it is non-blank, so
        // the empty default leaves it unset.
        val model = LPQuestionPubTriggerModel(questionId,
                QuestionStatus.QuestionReplied.status or QuestionStatus.QuestionUnReplied.status or QuestionStatus.QuestionUnPublished.status
                , liveRoom.currentUser)
        if (!content.isNullOrBlank()) {
            model.content = content
        }
        liveRoom.toolBoxVM.requestQuestionPub(model)
    }

    /**
     * 生成问题
     * */
    fun generateQuestion(content: String): LPError? {
        // The created question is later merged through observableOfQuestionSendRes in subscribe.
        return liveRoom.toolBoxVM.requestQuestionSend(content)
    }

    /**
     * 刷新所有问题
     * */
    fun refreshQuestions() {
        // Setting maxPage back to -1 makes the next reply take the first-reply branch and
        // recompute the page count.
        page = 0
        maxPage = -1
        allQuestions.clear()
        loadMoreQuestions(status, isSelf)
    }

    /**
     * Kept in ascending lastTime order after every insert. All three subscriptions and
     * getReplyItem share it.
     */
    private val allQuestions = ArrayList<LPQuestionPullResItem>()

    @SuppressLint("CheckResult")
    override fun subscribe() {
        // Pull replies go through four steps: filter by role, drop empty pages, trim items on the
        // ToPublish tab, then merge into the cache.
        compositeDisposable.add(liveRoom.toolBoxVM.observableOfQuestionPullRes
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    //admin体现后用status过滤，user端用isSelf过滤
                    if (isAdmin(liveRoom)) {
                        // On ToPublish, an admin accepts only replies whose status is 6 or 4.
                        if (it.status != 6 && it.status != 4 && tabStatus == RouterViewModel.QATabStatus.ToPublish) {
                            return@filter false
                        }
                        it.status and status != 0
                    } else {
                        // Non-admins keep a reply only when its isSelf equals the stored isSelf.
                        !(it.isSelf xor isSelf)
                    }
                }
                .filter {
                    val flag = it.list != null && it.list.isNotEmpty()
                    if (!flag) {
                        // An empty page moves page one lower so the next load asks for the page
                        // before it. It stops at -1, which loadMoreQuestions rejects.
                        if (page >= 0) {
                            page--
                        }
                        notifyLoadEmpty.value = Unit
                    }
                    return@filter flag
                }
                .map {
                    // Even after the reply passes, its items are trimmed to status 6 or 4 on the
                    // ToPublish tab.
                    if (tabStatus == RouterViewModel.QATabStatus.ToPublish) {
                        val filteredList = ArrayList<LPQuestionPullResItem>()
                        for (item in it.list) {
                            if (item.status == 6) {
                                filteredList.add(item)
                            } else if (item.status == 4) {
                                filteredList.add(item)
                            }
                        }
                        it.list = filteredList
                    }
                    return@map it
                }
                .subscribe {
                    //获取最大页数
                    if (maxPage == -1) {
                        total = getTotal(it.lpQuestionCategoryModel)
                        maxPage = getPageCeil(total)
                        // With more than one page, page 0's items are discarded and the highest
                        // page is requested instead, so loading runs backward. For example, total
                        // 25 gives maxPage 3, so page 2 is requested next.
                        if (maxPage > 1) {
                            page = maxPage - 1
                            loadMoreQuestions(status, isSelf)
                        } else {
                            // A single page is cached as it is.
                            allQuestions.addAll(it.list)
                            allQuestions.sortWith(Comparator { a, b ->
                                return@Comparator (a.lastTime - b.lastTime).toInt()
                            })
                            // page becomes maxPage - 1 - cached pages. With maxPage 1 and 5 cached
                            // items this is 1 - 1 - 1 = -1, so nothing more loads.
                            page = getPageCeil(allQuestions.size)
                            //修正maxPage 和 page到可加载的值
                            page = maxPage - 1 - page
                            //最后一页 滑动到底部
                            needScroll = false
                            //显示顶部新消息
                            showNewReminder = false
                            questionList.value = allQuestions
                        }
                    } else {
                        // Continuing total 25: page 2 with 5 items gives ceil 1, so page becomes
                        // 1. After 15 items page becomes 0, and after 25 items it becomes -1.
                        allQuestions.addAll(it.list)
                        allQuestions.sortWith(Comparator { a, b ->
                            return@Comparator (a.lastTime - b.lastTime).toInt()
                        })
                        total = getTotal(it.lpQuestionCategoryModel)
                        maxPage = getPageCeil(total)
                        page = getPageCeil(allQuestions.size)
                        //修正maxPage 和 page到可加载的值
                        page = maxPage - 1 - page
                        //最后一页 滑动到底部
                        needScroll = false
                        //显示顶部新消息
                        showNewReminder = false
                        questionList.value = allQuestions
                    }
                })

        //问题发布成功的回调
        compositeDisposable.add(liveRoom.toolBoxVM.observableOfQuestionPub
                .filter { !compositeDisposable.isDisposed }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it ->
                    //判断 之前的文档状态而且
                    var preModel: LPQuestionPullResItem? = null
                    run {
                        allQuestions.forEach { question ->
                            if (it.id == question.id) {
                                preModel = question
                                // return@run leaves the forEach right after the removal, so
                                // iteration stops before the changed list is read again.
                                allQuestions.remove(question)
                                return@run
                            }
                        }
                    }
                    val item = LPQuestionPullResItem()
                    item.lastTime = it.lastTime
                    item.id = it.id
                    item.status = it.status
                    // A push without content keeps the previous item's answer list, or an empty
                    // list for a new id.
                    if (it.content.isNullOrEmpty()) {
                        item.itemList = if (preModel == null) {
                            ArrayList()
                        } else {
                            preModel?.itemList ?: ArrayList()
                        }
                    } else {
                        item.itemList = it.content
                    }
                    // The old entry was already removed, so an item failing these checks
                    // disappears from the cache.
                    if (isAdmin(liveRoom)) {
                        if (it.status and status != 0) {
                            if (it.status == 6
                                    || it.status == 4
                                    || tabStatus != RouterViewModel.QATabStatus.ToPublish
                            ) {
                                allQuestions.add(item)
                            }
                        }
                    } else {
                        if (isSelf) {
                            // In isSelf mode, only questions whose owner is the current user's
                            // number are added.
                            if (it.owner == routerViewModel.liveRoom.currentUser.number && it.status and status != 0) {
                                allQuestions.add(item)
                                showNewReminder = true
                            }
                        } else {
                            if (it.status and status != 0) {
                                allQuestions.add(item)
                                showNewReminder = true
                            }
                        }
                    }
                    allQuestions.sortWith(Comparator { a, b ->
                        return@Comparator (a.lastTime - b.lastTime).toInt()
                    })
                    // total is refreshed from the push only when not in isSelf mode. Otherwise the
                    // last known total is kept.
                    if (!isSelf) total = getTotal(it.categoryModel)
                    maxPage = getPageCeil(total)
                    page = getPageCeil(allQuestions.size)
                    //修正maxPage 和 page到可加载的值
                    page = maxPage - 1 - page
                    //最后一页 滑动到底部
                    needScroll = false
                    questionList.value = allQuestions
                })

        //问题生成成功的回调
        compositeDisposable.add(liveRoom.toolBoxVM.observableOfQuestionSendRes
                .filter { !compositeDisposable.isDisposed }
                .filter {
                    //admin体现后用status过滤，user端用isSelf过滤
                    if (isAdmin(liveRoom)) {
                        // These filters run before observeOn, so they run on the emitting thread.
                        // They follow the pull-reply rules, except that non-admins in isSelf mode
                        // also need from.number to equal the current user's number.
                        if (it.status != 6 && it.status != 4 && tabStatus == RouterViewModel.QATabStatus.ToPublish) {
                            return@filter false
                        }
                        it.status and status != 0
                    } else {
                        if (isSelf) {
                            if (it.from.number != routerViewModel.liveRoom.currentUser.number || it.status and status == 0) {
                                return@filter false
                            }
                            return@filter true
                        } else {
                            if (it.status and status == 0) {
                                return@filter false
                            }
                            return@filter true
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Wraps the new question as an item whose list holds a single entry.
                    val item = LPQuestionPullResItem()
                    item.id = it.id
                    item.lastTime = it.lastTime
                    item.status = it.status
                    val qaItem = LPQuestionPullListItem()
                    qaItem.content = it.content
                    qaItem.from = it.from
                    qaItem.time = it.time
                    val list = ArrayList<LPQuestionPullListItem>()
                    list.add(qaItem)
                    item.itemList = list
                    allQuestions.add(item)
                    // Same ascending lastTime order, but each lastTime is converted to Int before
                    // subtracting.
                    allQuestions.sortWith(Comparator { a, b -> return@Comparator a.lastTime.toInt() - b.lastTime.toInt() })
                    // Recomputes the counts as the other streams do. needScroll becomes true only
                    // for non-admins on the AllStatus tab.
                    total = getTotal(it.lpQuestionCategoryModel)
                    maxPage = getPageCeil(total)
                    page = getPageCeil(allQuestions.size)
                    //修正maxPage 和 page到可加载的值
                    page = maxPage - 1 - page
                    //最后一页 滑动到底部
                    needScroll = !isAdmin(liveRoom) && tabStatus == RouterViewModel.QATabStatus.AllStatus
                    showNewReminder = false
                    questionList.value = allQuestions
                })
    }

    /**
     * Finds the cached item with questionId, appends an answer from the current user to its
     * itemList in place, and returns that item. Returns null when no item matches.
     */
    private fun getReplyItem(questionId: String, content: String, list: ArrayList<LPQuestionPullResItem>): LPQuestionPullResItem? {
        list.forEach {
            if (it.id == questionId) {
                val addQa = LPQuestionPullListItem()
                addQa.from = liveRoom.currentUser as LPUserModel
                addQa.content = content
                it.itemList.add(addQa)
                return it
            }
        }
        return null
    }


    /**
     * 获取每个tab的数量
     * */
    private fun getTotal(model:LPQuestionCategoryModel):Int {
        // Count for the current tab. For total 30 and reply 12, ToAnswer yields 18. The when
        // covers all four tabs.
        return when(tabStatus){
            RouterViewModel.QATabStatus.AllStatus ->{model.total}
            RouterViewModel.QATabStatus.ToAnswer ->{model.total - model.reply}
            RouterViewModel.QATabStatus.Published ->{model.pub}
            RouterViewModel.QATabStatus.ToPublish ->{model.replynopub}
        }
    }
}
