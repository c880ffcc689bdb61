/*
 * A ConstraintLayout that follows the user's finger, kept inside screen bounds or, when the
 * BJYUserParentContainer attribute is set, inside its parent's measured size. Screen bounds come
 * from initScreenParam at construction and on configuration change, and ACTION_DOWN may swap in
 * the parent size. onInterceptTouchEvent measures raw pointer deltas, clamps the new box, and
 * moves the view through both layout() and its margins. On ACTION_UP it intercepts only after a
 * real move, so a plain tap still reaches the children.
 */
package com.baijiayun.liveuibase.widgets.toolbar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.liveuibase.R

/**
 * 可拖拽的 ConstraintLayout
 */
class DragConstraintLayout @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attr, defStyle) {
    //获取超过这个值才触发拖拽
    private val threshold = 50
    //是否以父容器尺寸作为拖拽边界
    private var useParentContainer = false
    //上一次手指按下的位置
    private var lastX = 0
    private var lastY = 0
    //手指移动的偏移量
    private var dx = 0
    private var dy = 0
    //是否改动过位置
    private var hasMove = false
    //屏幕尺寸
    private var screenWidth = 0
    private var screenHeight = 0
    private var statusBarHeight: Int = 0//status bar 高度

    /**
     * The attribute is read only when XML attributes are passed; otherwise the screen bounds are
     * used.
     */
    init {
        attr?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.BJYDragLayout)
            useParentContainer = typedArray.getBoolean(R.styleable.BJYDragLayout_BJYUserParentContainer, false)
            typedArray.recycle()
        }
        initScreenParam(context)
    }

    /**
     * 判断当前左上是否大于 threshold 或者已经发生过移动
     */
    private fun checkNeedLayout(left: Int, nLeft: Int, top: Int, nTop: Int): Boolean {
        // Example: left 100, nLeft 130, top 0, nTop 60 gives max(30, 60) = 60, which is over 50,
        // so this is true; once hasMove is set, every later move lays out at any distance.
        return Math.max(Math.abs(left - nLeft), Math.abs(top - nTop)) > threshold || hasMove
    }

    private fun initScreenParam(context: Context) {
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels.toInt()
        screenHeight = dm.heightPixels.toInt()
        //获取status_bar_height资源的ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0)
        //根据资源ID获取响应的尺寸值
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        // The status bar height is taken off the height bound only in portrait.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenHeight -= statusBarHeight
        }
    }

    /**
     * Rotation swaps the display size, so the bounds are read again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        initScreenParam(context)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下的位置
                hasMove = false
                lastX = ev.rawX.toInt()
                lastY = ev.rawY.toInt()
                (parent as? ViewGroup)?.apply {
                    // The parent's measured size replaces the bounds on each press; without the
                    // flag, the screen values are kept.
                    if (useParentContainer) {
                        screenWidth = measuredWidth
                        screenHeight = measuredHeight
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                dx = ev.rawX.toInt() - lastX
                dy = ev.rawY.toInt() - lastY//触摸的纵坐标

                // Example: left 10, width 100, dx -30 gives l = -20, which the first clamp moves
                // to l = 0, r = 100.
                var l = left + dx
                var t = top + dy
                var r = right + dx
                var b = bottom + dy

                if (l < 0) {
                    l = 0
                    r = l + width
                }
                // Right and bottom are clamped after left and top, so in a bound narrower than the
                // view the right edge wins.
                if (r > screenWidth) {
                    r = screenWidth
                    l = r - width
                }
                if (t < 0) {
                    t = 0
                    b = t + height
                }
                if (b > screenHeight) {
                    b = screenHeight
                    t = b - height
                }

                if (checkNeedLayout(left, l, top, t)) {
                    //更新outClip 也要更新layout防止triggerEvent触发layout位置被重置
                    layout(l, t, r, b)
                    (layoutParams as? MarginLayoutParams)?.run {
                        leftMargin = l
                        topMargin = t
                        // The margins mirror the new box so that a later layout pass keeps the
                        // dragged position.
                        rightMargin = screenWidth - r
                        bottomMargin = screenHeight - b
                    }

                    // The anchor moves only after a layout, so moves under the threshold add up
                    // from the press point.
                    lastX = ev.rawX.toInt()
                    lastY = ev.rawY.toInt()
                    hasMove = true
                }
            }
            MotionEvent.ACTION_UP -> {
                // Returning true after a drag takes the gesture from the children, so the release
                // does not act as a click.
                return hasMove
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
