/*
 * A plain class, not an androidx ViewModel, that holds the chat state for ChatPadFragment.
 * subscribe starts three room streams on the main thread: one appends received messages, one
 * removes revoked messages and one replaces the sticky list; unSubscribe stops all three. Changes
 * to the message list are signalled through notifyMessagesChanged rather than by exposing the list
 * as live data. cancelSticky and the permission checks read the room through the router.
 */
package com.baijiayun.liveuibase.chat

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * State of the chat list: the received messages, the sticky messages and the last message that
 * named (@) the current user.
 */
class ChatViewModel(val routerViewModel: RouterViewModel) {

    /**
     * Changed only on the main thread, by the subscriptions below; readers learn of changes
     * through notifyMessagesChanged.
     */
    val messages = mutableListOf<IMessageModel>()
    /**
     * Carries no data; each set is just a redraw signal.
     */
    val notifyMessagesChanged = MutableLiveData<Unit>()
    val stickyMessages = MutableLiveData<List<LPMessageModel>>()
    val someoneAtYou = MutableLiveData<IMessageModel?>()
    private val compositeDisposable = CompositeDisposable()

    fun subscribe() {
        val liveRoom = routerViewModel.liveRoom
        compositeDisposable.add(liveRoom.chatVM.observableOfReceiveMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { message ->
                messages.add(message)
                // Compared by user number; a message without an @ list never sets this.
                if (message.atUserList?.any { it.number == liveRoom.currentUser.number } == true) {
                    someoneAtYou.value = message
                }
                notifyMessagesChanged.value = Unit
            })
        compositeDisposable.add(liveRoom.chatVM.observableOfMsgRevoke
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { revokeModel ->
                // A message goes if its id is revoked or its sender is listed.
                val removed = messages.removeAll {
                    it.id == revokeModel.messageId || revokeModel.ids?.contains(it.id) == true ||
                            revokeModel.userNumbers?.contains(it.from.number) == true
                }
                // No signal is sent when nothing matched.
                if (removed) notifyMessagesChanged.value = Unit
            })
        compositeDisposable.add(liveRoom.chatVM.observableOfStickyList
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { stickyMessages.value = it })
    }

    fun unSubscribe() {
        // Uses clear, not dispose, so subscribe can run again after the view is recreated.
        compositeDisposable.clear()
    }

    fun isSelfForbidden(): Boolean = routerViewModel.liveRoom.chatVM.isSelfChatForbidden

    fun canWhisperTeacherInForbidAllMode(): Boolean =
        routerViewModel.liveRoom.partnerConfig.enableWhisperTeacherInForbidAllMode

    /** Only teachers and assistants can take a message off the sticky list. */
    fun canCancelSticky(): Boolean = routerViewModel.liveRoom.isTeacherOrAssistant

    fun cancelSticky(message: LPMessageModel) {
        // Requests the current list minus the message, found by equality; a null list sends an
        // empty one. The local sticky list changes only when the room emits the new list.
        routerViewModel.liveRoom.chatVM.requestStickyList(stickyMessages.value.orEmpty().filter { it != message })
    }
}
