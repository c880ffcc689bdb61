package com.baijiayun.liveuibase.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical list layout of the live-show panels.
 */
public class LinearLayoutWrapManager extends LinearLayoutManager {
    public LinearLayoutWrapManager(Context context) {
        super(context);
    }
}
