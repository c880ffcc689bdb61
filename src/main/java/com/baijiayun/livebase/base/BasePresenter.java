package com.baijiayun.livebase.base;

/**
 * A screen's presenter: subscribe() starts listening to the room, destroy() ends it.
 */
public interface BasePresenter {
    void subscribe();

    void destroy();
}
