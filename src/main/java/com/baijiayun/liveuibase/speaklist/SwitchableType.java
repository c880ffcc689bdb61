package com.baijiayun.liveuibase.speaklist;

/**
 * What a switchable shows: the PPT, the main (presenter) video or a speaker's video.
 */
public enum SwitchableType {
    PPT, MainItem, SpeakItem
}
