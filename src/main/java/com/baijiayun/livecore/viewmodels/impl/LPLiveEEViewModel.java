/*
 * Implements LiveEEVM by delegating everything to the shared LPSDKContext and keeping no state of
 * its own. Branch-hall data comes from the global view model, and the config snapshot comes from
 * the room info. The config, new-message and delete-message streams each filter the global
 * broadcast subject by key and parse the value into a model with Gson. The data request goes to
 * the web server with the room id and token.
 */
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.LiveEEVM;

import java.util.List;

import io.reactivex.Observable;

public class LPLiveEEViewModel extends LPBaseViewModel implements LiveEEVM {

    public LPLiveEEViewModel(LPSDKContext lpsdkContext) {
        super(lpsdkContext);
    }


    @Override
    public List<LPBranchHallListInfo> getBranchHallInfoList() {
        // Reads the current value of the same stream that getObservableOfBranchHallInfoList
        // returns, so the list matches what that stream's subscribers last received.
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList().getValue();
    }

    @Override
    public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList();
    }

    @Override
    public LPGraphicLiveConfigModel getGraphicConfig() {
        return getLPSDKContext().getRoomInfo().graphicLiveConfig;
    }


    @Override
    public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange() {
        // Each call builds a new filtered view of the one broadcast subject. Only items with key
        // new_graphic_config pass, and their value becomes a JSON object and then the config
        // model. If the mapper throws, that subscriber's stream ends with an error.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(LPKVModel -> "new_graphic_config".equals(LPKVModel.key))
                .map(LPKVModel -> LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(LPKVModel.value), LPGraphicLiveConfigModel.class));
    }

    @Override
    public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage() {
        // Same filter-and-parse pattern, keyed on delete_graphic_message.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(LPKVModel -> "delete_graphic_message".equals(LPKVModel.key))
                .map(LPKVModel -> LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(LPKVModel.value), LPGraphicDeleteMessageModel.class));
    }

    @Override
    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() {
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(LPKVModel -> "new_graphic_message".equals(LPKVModel.key))
                .map(LPKVModel -> LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(LPKVModel.value), LPGraphicLiveContentModel.class));
    }

    @Override
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int count) {
        // The numeric roomId is converted to a String for the request, and count is forwarded
        // unchanged along with the room token.
        return getLPSDKContext().getWebServer().requestGraphicLiveData(String.valueOf(getLPSDKContext().getRoomInfo().roomId)
                , getLPSDKContext().getRoomToken(), count);
    }

}
