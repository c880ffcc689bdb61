// Stand-in for the vendor live/playback SDK: hands out bundles for player view events.
package com.baijiayun.videoplayer.event;

import android.os.Bundle;

public class BundlePool {
    public static Bundle obtain() {
        return new Bundle();
    }
}
