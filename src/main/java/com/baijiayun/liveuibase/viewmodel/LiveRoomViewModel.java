package com.baijiayun.liveuibase.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The live room screen's own model; it reaches the shared state through its RouterViewModel.
 */
public class LiveRoomViewModel extends ViewModel {
    private final RouterViewModel routerViewModel;

    public LiveRoomViewModel(RouterViewModel routerViewModel) {
        this.routerViewModel = routerViewModel;
    }

    public RouterViewModel getRouterViewModel() {
        return routerViewModel;
    }
}
