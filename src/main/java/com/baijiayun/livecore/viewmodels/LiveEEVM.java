package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.List;

import unnamed.is3;

public interface LiveEEVM {
    public void destroy();

    /**
     * Read from room info, which getObservableOfGraphicLiveConfigChange does not update.
     */
    public LPGraphicLiveConfigModel getGraphicConfig();

    public is3<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange();

    public is3<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage();

    public is3<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage();

    /**
     * count is passed to the server request unchanged.
     */
    public is3<LPGraphicLiveDataModel> requestGraphicLiveData(int count);

    /**
     * The current value held by the source that getObservableOfBranchHallInfoList returns.
     */
    public List<LPBranchHallListInfo> getBranchHallInfoList();

    public is3<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList();
}
