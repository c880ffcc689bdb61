package com.module.framework.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.jakewharton.rxbinding2.view.RxView;
import com.module.framework.binding.command.BindingCommand;

import java.util.concurrent.TimeUnit;

/**
 * Binding adapters for any view: click and long-click commands, visibility.
 */
public class ViewAdapter {
    /**
     * Clicks run the command; unless isThrottleFirst, only the first click of each second does,
     * so a double tap doesn't run it twice.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(o -> {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            });
        } else {
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            });
        }
    }

    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        RxView.longClicks(view).subscribe(o -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    /**
     * true shows the view, false (or no value) hides it without keeping its space.
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, Boolean visibility) {
        view.setVisibility(Boolean.TRUE.equals(visibility) ? View.VISIBLE : View.GONE);
    }
}
