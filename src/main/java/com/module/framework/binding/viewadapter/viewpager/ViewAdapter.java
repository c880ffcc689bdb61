/*
 * Turns the ViewPager's page-change callbacks into BindingCommand calls, so that a layout can
 * route scrolling, selection and scroll-state changes to a view model. Each callback checks its
 * own command for null, so any subset of the three attributes may be bound. A scroll report is
 * packed into a ViewPagerDataWrapper because a command carries a single value.
 */
package com.module.framework.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.framework.binding.command.BindingCommand;

/**
 * Binding adapter for ViewPager: page scroll, page selection and scroll state go to commands.
 */
public class ViewAdapter {
    /**
     * requireAll = false lets the binding run with only some attributes set, and the unset ones
     * arrive as null.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(final ViewPager viewPager,
                                             final BindingCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // addOnPageChangeListener adds rather than replaces, so a repeated binding leaves the
        // earlier listeners registered as well.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // A new wrapper is built for every scroll report, and onPageScrolled fires
                    // repeatedly while a page moves.
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        });
    }

    /**
     * One onPageScrolled report.
     */
    public static class ViewPagerDataWrapper {
        public int position;
        public float positionOffset;
        public int positionOffsetPixels;

        public ViewPagerDataWrapper(int position, float positionOffset, int positionOffsetPixels) {
            this.position = position;
            this.positionOffset = positionOffset;
            this.positionOffsetPixels = positionOffsetPixels;
        }
    }
}
