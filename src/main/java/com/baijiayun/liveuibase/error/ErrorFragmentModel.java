/*
 * Holds one error's handling type, tech-contact flag, title and content. init replaces all four
 * together and the getters read them back, so until init runs a reader sees ERROR_HANDLE_NOTHING,
 * false and two null strings.
 */
package com.baijiayun.liveuibase.error;

import androidx.lifecycle.ViewModel;

/**
 * The error shown by ErrorPadFragment, shared through the activity: what it says and how it is handled.
 */
public class ErrorFragmentModel extends ViewModel {
    /**
     * Starts non-null so getHandlerWay has a value before init, although init may still pass null.
     */
    private ErrorType handlerWay = ErrorType.ERROR_HANDLE_NOTHING;
    private boolean shouldShowTechContact;
    private String title;
    private String content;

    public void init(ErrorType handlerWay, boolean shouldShowTechContact, String title, String content) {
        this.handlerWay = handlerWay;
        this.shouldShowTechContact = shouldShowTechContact;
        this.title = title;
        this.content = content;
    }

    public ErrorType getHandlerWay() {
        return handlerWay;
    }

    public boolean getShouldShowTechContact() {
        return shouldShowTechContact;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
