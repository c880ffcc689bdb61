// Stand-in for the vendor live/playback SDK: base of the room's view models, holding the room context.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPBaseViewModel {
    private final LPSDKContext lpsdkContext;

    public LPBaseViewModel(LPSDKContext lpsdkContext) {
        this.lpsdkContext = lpsdkContext;
    }

    public LPSDKContext getLPSDKContext() {
        return lpsdkContext;
    }

    public void destroy() {
    }
}
