/*
 * Launch screen registered under the route /splash/SplashActivity; it records app status 1 before
 * the SplashActivity setup in super.onCreate runs.
 */
package com.jalsanor.dk.android;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenroto.core.ui.splash.SplashActivity;

import unnamed.AppStatusManager;

@Route(path = "/splash/SplashActivity")
public class StartActivity extends SplashActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
    }
}
