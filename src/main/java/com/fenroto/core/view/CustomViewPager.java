/*
 * ViewPager that reports when a finger is released after dragging more than half its width past
 * the last page. dispatchTouchEvent records where the touch went down. On each move, onTouchEvent
 * compares the current item with the adapter count and sets overScrolled. Up or cancel clears the
 * flag and calls the ReachEndListener once.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 在最后一页继续向左滑动超过半个宽度时，松手后回调 onReachEndAndOverScroll
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // 按下时的 X 坐标
    private float touchStartX;
    private boolean atEnd;
    private boolean tracking;
    private boolean overScrolled = false; // 标记是否发生了越界滑动

    // 到达最后一页并继续左滑时的回调
    public interface ReachEndListener {
        void onReachEndAndOverScroll();
    }
    private ReachEndListener endListener;

    public void setOnReachEndAndOverScrollListener(ReachEndListener listener) {
        this.endListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded in dispatchTouchEvent because every event passes through here, even a down
            // that onTouchEvent never receives.
            touchStartX = ev.getX();
            tracking = true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // adapter 可能为空 所以做兼容处理
        if(getAdapter() == null){
            return super.onTouchEvent(ev);
        }

        final int last = getAdapter().getCount() - 1;
        atEnd = (getCurrentItem() == last);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!tracking) break; // 未记录按下位置
                float delta = touchStartX - ev.getX(); // 向左滑为正

                // getWidth() / 2 is integer division. With width 1080, moving from x 900 to 300
                // gives delta 600 > 540, so the flag is set.
                if (atEnd && delta > getWidth() / 2) {
                    overScrolled = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                // A cancel fires the callback too, and the flag is cleared first so each gesture
                // reports at most once.
                if (overScrolled) {
                    overScrolled = false;
                    if (endListener != null) {
                        endListener.onReachEndAndOverScroll();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

}
