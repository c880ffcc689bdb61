package com.baijiayun.liveuibase.speaklist;

/**
 * Kind of an item in the speak list.
 */
public enum SpeakItemType {
    Presenter, Record
}
