// Stand-in for the vendor live/playback SDK: the shop's products found for a search key.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.List;

public class LPProductSearchModel extends LPDataModel {
    public String key;
    public List<LPLiveProductModel> productModels = new ArrayList<>();
}
