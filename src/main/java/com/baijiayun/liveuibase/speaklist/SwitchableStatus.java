package com.baijiayun.liveuibase.speaklist;

/**
 * Where a switchable currently sits.
 */
public enum SwitchableStatus {
    MainVideo, SpeakList, MaxScreen
}
