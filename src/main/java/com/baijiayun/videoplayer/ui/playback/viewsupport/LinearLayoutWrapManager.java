package com.baijiayun.videoplayer.ui.playback.viewsupport;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list layout of the playback lists.
 */
public class LinearLayoutWrapManager extends LinearLayoutManager {
    public LinearLayoutWrapManager(Context context) {
        super(context);
    }
}
