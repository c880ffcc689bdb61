package com.baijiayun.liveuibase.speaklist;

import android.view.View;

import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import kotlin.Pair;

/**
 * Holds a switchable's place (status) and full-screen state; a click on its view opens its option dialog.
 */
public abstract class BaseSwitchItem implements Switchable {
    protected final RouterViewModel routerListener;
    protected SwitchableStatus status;
    protected SpeakItemType itemType;
    private boolean inFullScreen;

    public BaseSwitchItem(RouterViewModel routerViewModel) {
        this.routerListener = routerViewModel;
    }

    protected void registerClickEvent(View view) {
        view.setOnClickListener(v -> showOptionDialog());
    }

    public boolean isInFullScreen() {
        return inFullScreen;
    }

    /**
     * The max screen already holds this item, so only items elsewhere can be switched there.
     */
    protected boolean canSwitchPPTAndMainVideo() {
        return status != SwitchableStatus.MaxScreen;
    }

    @Override
    public boolean isPlaceholderItem() {
        return false;
    }

    @Override
    public void switchToMainScreen() {
        status = SwitchableStatus.MainVideo;
    }

    @Override
    public void switchToSpeakList() {
        status = SwitchableStatus.SpeakList;
    }

    @Override
    public void switchToMaxScreen() {
        status = SwitchableStatus.MaxScreen;
    }

    @Override
    public void switchToFullScreen(boolean state) {
        inFullScreen = state;
        routerListener.getSwitch2FullScreen().setValue(new Pair<>(state, this));
    }

    /**
     * The local switch: this item takes the max screen.
     */
    @Override
    public void switchPPTVideoSync() {
        switchToMaxScreen();
    }
}
