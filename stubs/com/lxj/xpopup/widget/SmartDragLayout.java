// Stand-in for XPopup's SmartDragLayout: holds a bottom popup's content at the bottom edge, slides it open and closed.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pins each added child to the bottom centre, and slides the first child up from below on open and
 * back down on close, reporting to the listener when each slide ends.
 */
public class SmartDragLayout extends FrameLayout {
    private OnCloseListener listener;
    private int duration = 300;
    private boolean enableDrag = true;

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        ((LayoutParams) child.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Without drag the popup's own animator moves the content; open and close then only report. */
    public void enableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    public void dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
        setClickable(dismissOnTouchOutside != null && dismissOnTouchOutside);
    }

    /** The stand-in has no three-stop drag: every drag is open or closed. */
    public void isThreeDrag(boolean isThreeDrag) {
    }

    public void open() {
        final View child = getChildAt(0);
        if (child == null || !enableDrag) {
            if (listener != null) listener.onOpen();
            return;
        }
        child.setTranslationY(getHeight());
        child.animate().translationY(0).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onOpen();
            }
        }).start();
    }

    public void close() {
        View child = getChildAt(0);
        if (child == null || !enableDrag) {
            if (listener != null) listener.onClose();
            return;
        }
        child.animate().translationY(getHeight()).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onClose();
            }
        }).start();
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public interface OnCloseListener {
        void onClose();

        void onOpen();

        /**
         * This stub never calls onDrag, because it handles no touches.
         */
        void onDrag(int y, float percent, boolean isScrollUp);
    }
}
