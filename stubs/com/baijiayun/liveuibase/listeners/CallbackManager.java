// Stand-in for the vendor live/playback SDK: holds the app's callbacks for the live room UI.
package com.baijiayun.liveuibase.listeners;

import android.content.Context;

import com.baijiayun.livecore.models.LPLiveProductModel;

public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    private LPRoomListener.LPRoomStateListener roomStateListener;
    private ShopProductCallback shopProductCallback;

    public interface ShopProductCallback {
        void onExplainProduct(Context context, LPLiveProductModel product);
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public LPRoomListener.LPRoomStateListener getRoomStateListener() {
        return roomStateListener;
    }

    public void setRoomStateListener(LPRoomListener.LPRoomStateListener roomStateListener) {
        this.roomStateListener = roomStateListener;
    }

    public ShopProductCallback getShopProductCallback() {
        return shopProductCallback;
    }
}
