// Stand-in for the vendor live/playback SDK: room-wide state: the broadcast key/value channel and branch hall list.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LPGlobalViewModel {
    private final PublishSubject<LPKVModel> broadcastRev = PublishSubject.create();
    private final BehaviorSubject<List<LPBranchHallListInfo>> branchHallInfoList =
            BehaviorSubject.createDefault(new ArrayList<>());

    /** Broadcasts received in the room, keyed; a caller posts one with onNext. */
    public PublishSubject<LPKVModel> getPublishSubjectForBroadcastRev() {
        return broadcastRev;
    }

    public BehaviorSubject<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return branchHallInfoList;
    }
}
