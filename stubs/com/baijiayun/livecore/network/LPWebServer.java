// Stand-in for the vendor live/playback SDK: the room's web API, answered from the contents held here (no network).
package com.baijiayun.livecore.network;

import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class LPWebServer {
    public static final int GRAPHIC_PAGE_SIZE = 20;
    private final List<LPGraphicLiveContentModel> graphicContents = new ArrayList<>();

    public List<LPGraphicLiveContentModel> getGraphicContents() {
        return graphicContents;
    }

    /** One page (numbered from 1) of the graphic-live contents. */
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(String roomId, String token, int page) {
        return Observable.fromCallable(() -> {
            LPGraphicLiveDataModel data = new LPGraphicLiveDataModel();
            data.page = page;
            int from = Math.max(0, (page - 1) * GRAPHIC_PAGE_SIZE);
            int to = Math.min(graphicContents.size(), from + GRAPHIC_PAGE_SIZE);
            data.list = from < to ? new ArrayList<>(graphicContents.subList(from, to)) : new ArrayList<>();
            return data;
        });
    }
}
