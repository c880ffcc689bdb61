/*
 * Measures a RecyclerView that has no exact height by binding and measuring every item and summing
 * their heights. Under AT_MOST the sum is capped by the spec size; under UNSPECIFIED it is used in
 * full. An EXACTLY height, or a sum of zero while items exist, falls back to LinearLayoutManager's
 * own measurement.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义LayoutManager, 高度不是明确值时
 * 通过手动计算子项总高度来测量
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler,
                         RecyclerView.State state,
                         int widthSpec,
                         int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        // 如果已经有明确的高度限制,直接使用父类实现
        if (heightMode == View.MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        // 手动计算总高度
        int width = View.MeasureSpec.getSize(widthSpec);
        int totalHeight = 0;

        for (int i = 0; i < getItemCount(); i++) {
            // During pre-layout every item is skipped, which leaves the sum at zero so the
            // fallback below applies.
            if (state.isPreLayout()) {
                continue;
            }

            try {
                View child = recycler.getViewForPosition(i);
                if (child != null) {
                    // Each child's full height is counted. Every item is
                    // bound, so cost grows with item count.
                    measureChild(child, 0, 0);
                    totalHeight += child.getMeasuredHeight();
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                // An item that throws contributes nothing to the total.
                e.printStackTrace();
            }
        }

        // 如果totalHeight为0,尝试使用父类方法
        if (totalHeight == 0 && getItemCount() > 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        } else {
            // Width is the spec size whatever its mode. For example, three 50px items give 120
            // under AT_MOST 120 and 150 under UNSPECIFIED; an empty adapter gives a height of 0.
            setMeasuredDimension(width, heightMode == View.MeasureSpec.AT_MOST
                    ? Math.min(totalHeight, heightSize) : totalHeight);
        }
    }
}
