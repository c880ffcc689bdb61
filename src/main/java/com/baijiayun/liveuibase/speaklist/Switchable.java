package com.baijiayun.liveuibase.speaklist;

import android.view.View;

/**
 * A view that can move between the speak list, the main video area, the max screen and full screen.
 */
public interface Switchable {
    View getView();

    String getIdentity();

    SwitchableType getSwitchableType();

    SpeakItemType getItemType();

    boolean isPlaceholderItem();

    void showOptionDialog();

    void switchToMainScreen();

    void switchToSpeakList();

    void switchToMaxScreen();

    void switchToFullScreen(boolean state);

    void switchPPTVideoSync();
}
