/*
 * Data binding adapters tie view attributes to behaviour: click commands with optional one-second
 * throttling, a wait animation tied to visibility, a badge kept on the view's tag, and a
 * background resource. Each adapter is a static method that generated binding code calls whenever
 * the bound value changes.
 */
package com.fenroto.core.binding.viewadapter.view;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.module.framework.binding.command.BindingCommand;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

public class ViewBindings2 {

    public static final int FLAG_ENABLED = 1;

    /**
     * With requireAll false, an unset isThrottleFirst arrives as false, which takes the throttled
     * branch.
     */
    @BindingAdapter(value = {"inClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand bindingCommand, boolean isThrottleFirst) {
        // True runs the command on every click; false drops clicks that arrive within one second
        // of the last accepted one.
        if (isThrottleFirst) {
            RxView.clicks(view)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // A null command still consumes the click but does nothing.
                            if (bindingCommand != null) {
                                bindingCommand.execute();
                            }
                        }
                    });
        } else {
            RxView.clicks(view)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            if (bindingCommand != null) {
                                bindingCommand.execute();
                            }
                        }
                    });
        }

    }

    /**
     * 等待动画：显示时播放，隐藏时停止
     */
    @BindingAdapter(value = {"aiWaitingAnim"})
    public static void setAiWaitingAnim(ImageView imageView, Boolean show) {
        // A null Boolean counts as false, so the view is hidden.
        boolean isShow = (show != null && show);
        imageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Visibility is set before this check so images without an animation drawable still show
        // and hide.
        if (!(imageView.getDrawable() instanceof AnimationDrawable)) {
            return;
        }
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        if (isShow) {
            drawable.start();
        } else {
            drawable.stop();
        }
    }

    /**
     * 小红点
     */
    @BindingAdapter(value = {"badge"}, requireAll = false)
    public static void setBadge(View view, boolean badgeEnable) {
        try {
            // The tag caches one BadgeHelper per view so repeated bindings reuse it. A tag of
            // another type makes the cast throw, which is caught and leaves the badge unchanged.
            if (view.getTag() != null) {
                BadgeHelper badgeHelper = (BadgeHelper) view.getTag();
                badgeHelper.setBadgeEnable(badgeEnable);
                view.setTag(badgeHelper);
            } else {
                BadgeHelper badgeHelper = new BadgeHelper(view.getContext())
                        .setBadgeType(0)
                        .setBadgeOverlap(false)
                        .bindToTargetView(view);
                badgeHelper.setBadgeEnable(badgeEnable);
                view.setTag(badgeHelper);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 背景资源，为 0 时不设置
     */
    @BindingAdapter(value = {"groupBgRes"})
    public static void setGroupBgRes(View view, int groupBgRes) {
        // Resource id 0 is never valid, so skipping it keeps the background the view already has.
        if (groupBgRes != 0) {
            view.setBackgroundResource(groupBgRes);
        }
    }

}
