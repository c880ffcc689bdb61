package com.baijiayun.liveuibase.widgets;

/**
 * Receives the messages a web page posts to the app (a JSON string).
 */
public interface JSObj {
    void onMessage(String jsonString);
}
