/*
 * Lets a view receive the presenter that drives it, typed by T.
 */
package com.baijiayun.livebase.base;

public interface BaseView<T extends BasePresenter> {
    void setPresenter(T presenter);
}
