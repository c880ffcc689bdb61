// Stand-in for the vendor RTC SDK: the surface a stream renders to (nothing is drawn).
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

public class BRTCSurfaceViewRenderer extends SurfaceView {
    public BRTCSurfaceViewRenderer(Context context) {
        super(context);
    }
}
