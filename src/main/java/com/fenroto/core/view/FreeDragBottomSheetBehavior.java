/*
 * BottomSheetBehavior whose onStopNestedScroll does nothing, so when a nested scroll ends the
 * sheet stays where it was left instead of settling. All other behavior comes from
 * BottomSheetBehavior unchanged.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 自定义 BottomSheetBehavior，将 onStopNestedScroll 重写为空实现，
 * 嵌套滚动结束后不再吸附到稳定位置，可自由拖动
 */
public class FreeDragBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public FreeDragBottomSheetBehavior() {
        super();
    }

    public FreeDragBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super is not called, so the base class does none of its end-of-nested-scroll handling.
     */
    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                           @NonNull V child, @NonNull View target, int type) {
        // 拦截吸附逻辑，默认行为是释放滑动后回弹到稳定位置
        // 不做任何操作 实现自由拖动
    }
}
