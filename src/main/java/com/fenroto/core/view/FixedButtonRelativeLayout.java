/*
 * RelativeLayout that moves its answerBtn child vertically, based on its own place on screen.
 * fixButtonPosition does the move on attach, on window focus or visibility change, and on every
 * state change or slide of a BottomSheetBehavior found in the nearest CoordinatorLayout ancestor.
 * onFinishInflate finds the button. onAttachedToWindow registers the sheet callback, and
 * onDetachedFromWindow removes it and drops both references, so the two must stay paired.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenroto.core.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.Logger5;

/**
 * 固定按钮位置的布局
 * 在所在 CoordinatorLayout 的 BottomSheet 状态变化或滑动时，重新计算 answerBtn 的位置
 */
public class FixedButtonRelativeLayout extends RelativeLayout {
    // 需要固定位置的按钮 (R.id.answerBtn)
    private Button button;
    /**
     * Set only while attached, holding the first BottomSheetBehavior found among the coordinator's
     * children.
     */
    private BottomSheetBehavior<View> bottomSheet;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;

    public FixedButtonRelativeLayout(@NonNull Context context) {
        super(context);
    }

    public FixedButtonRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedButtonRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void fixButtonPosition() {
        // Nothing happens if no R.id.answerBtn descendant was found during inflation.
        if (button == null) {
            return;
        }
        // 获取全屏幕高度和宽度
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        int buttonWidth = button.getWidth();
        int buttonHeight = button.getHeight();
        // Before the first layout the button has no size, so nothing is moved.
        if (buttonWidth == 0 || buttonHeight == 0) {
            return;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        int[] locations = new int[2];
        this.getLocationOnScreen(locations);
        int x = locations[0];
        // This places the button's bottom at the screen's bottom edge, in this layout's
        // coordinates. E.g. screen height 2000, button 120, layout top at 1500: y is 380 and the
        // bottom is 500, i.e. 1500 + 500 = 2000 on screen.
        int y = screenHeight - buttonHeight - locations[1];
        // setTop and setBottom change the frame directly without asking for layout, so the
        // position is set again on each of the events above.
        button.setTop(y);
        button.setBottom(y + buttonHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger5.v("onAttachedToWindow:" + button);
        fixButtonPosition();
        // 顶层的 parent 不一定是 View，遇到时停止向上查找
        View parent = getParent() instanceof View ? (View) getParent() : null;
        while (parent != null && !(parent instanceof androidx.coordinatorlayout.widget.CoordinatorLayout)) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        if (parent instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) parent;
            // 查找 bottomsheet
            for (int i = 0; i < coordinatorLayout.getChildCount(); i++) {
                View child = coordinatorLayout.getChildAt(i);
                // Every direct child of a CoordinatorLayout carries
                // CoordinatorLayout.LayoutParams, so this cast holds.
                androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) child.getLayoutParams();
                androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof BottomSheetBehavior) {
                    bottomSheet = (BottomSheetBehavior<View>) behavior;
                    break;
                }
            }
            if (bottomSheet != null) {
                // The callback fires on each slide frame as well as on state changes, keeping the
                // button in step while the sheet moves.
                sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        fixButtonPosition();
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        fixButtonPosition();
                    }
                };
                bottomSheet.addBottomSheetCallback(sheetCallback);
            }

        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The callback is removed before the references are dropped, so a reattach registers a new
        // one and the old one stops pointing at this view.
        if (bottomSheet != null && sheetCallback != null) {
            bottomSheet.removeBottomSheetCallback(sheetCallback);
        }
        sheetCallback = null;
        bottomSheet = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        button = this.findViewById(R.id.answerBtn);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        fixButtonPosition();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        fixButtonPosition();
    }



}
