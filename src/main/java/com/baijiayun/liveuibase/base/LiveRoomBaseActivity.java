/*
 * Creates the RouterViewModel in onCreate and hands it out to fragments and items. Fragments that
 * ask the activity's ViewModelProvider for RouterViewModel get this same instance. routerListener
 * is null before onCreate, so getRouterListener and isLiveEE can be used only after it.
 */
package com.baijiayun.liveuibase.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

/**
 * Base of the live room activity: owns the RouterViewModel its fragments and items share.
 */
public abstract class LiveRoomBaseActivity extends AppCompatActivity {
    protected RouterViewModel routerListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope, so the instance survives configuration changes.
        routerListener = new ViewModelProvider(this).get(RouterViewModel.class);
    }

    public RouterViewModel getRouterListener() {
        return routerListener;
    }

    public boolean isLiveEE() {
        return routerListener.isLiveEE();
    }
}
