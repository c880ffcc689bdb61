// Stand-in for the vendor live/playback SDK: the room's chat: messages received, revokes and the forbid-all state.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ChatVM {
    private final PublishSubject<IMessageModel> receiveMessage = PublishSubject.create();
    private final PublishSubject<LPMessageRevoke> msgRevoke = PublishSubject.create();
    private boolean chatForbidden;
    private final BehaviorSubject<List<LPMessageModel>> stickyList = BehaviorSubject.createDefault(new ArrayList<>());
    private boolean selfChatForbidden;

    public boolean isChatForbidden() {
        return chatForbidden;
    }

    public void setChatForbidden(boolean chatForbidden) {
        this.chatForbidden = chatForbidden;
    }

    /** A message arriving in the room. */
    public void receiveMessage(IMessageModel message) {
        receiveMessage.onNext(message);
    }

    public Observable<IMessageModel> getObservableOfReceiveMessage() {
        return receiveMessage;
    }

    public Observable<LPMessageRevoke> getObservableOfMsgRevoke() {
        return msgRevoke;
    }

    public boolean isSelfChatForbidden() {
        return selfChatForbidden;
    }

    /** The room's sticky messages; the room answers a request with the new list. */
    public Observable<List<LPMessageModel>> getObservableOfStickyList() {
        return stickyList;
    }

    public void requestStickyList(List<LPMessageModel> messages) {
        stickyList.onNext(new ArrayList<>(messages));
    }
}
