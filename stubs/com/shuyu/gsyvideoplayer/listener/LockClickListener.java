// Stand-in for GSYVideoPlayer's lock-button listener (the player engine is not served): called members only.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
