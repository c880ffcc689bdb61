/*
 * Contract for the graphic-live and branch-hall view model. For the config it offers a snapshot
 * getter and a change stream. It offers streams for new and deleted messages and a request for
 * graphic-live data sized by count. For the branch-hall list it offers both the current value and
 * a stream of updates.
 */
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.List;

import io.reactivex.Observable;

public interface LiveEEVM {
    public void destroy();

    public LPGraphicLiveConfigModel getGraphicConfig();

    public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange();

    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage();

    public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage();

    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int count);

    /**
     * Snapshot counterpart of getObservableOfBranchHallInfoList, for callers that need the list
     * once without subscribing.
     */
    public List<LPBranchHallListInfo> getBranchHallInfoList();

    public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList();
}
