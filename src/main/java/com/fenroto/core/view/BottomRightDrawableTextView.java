package com.fenroto.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 用来实现右下角显示icon的 按钮或控件
 */

public class BottomRightDrawableTextView extends androidx.appcompat.widget.AppCompatTextView {

    private Drawable endDrawable; // 右边的图标

    public BottomRightDrawableTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // 获取CompoundDrawable对象
        Drawable[] drawables = getCompoundDrawables();
        // Index 2 is the right drawable (left, top, right, bottom). It is read once at
        // construction, so a drawable set later is not picked up. It is taken out of the compound
        // drawables, so only onDraw draws it.
        endDrawable = drawables[2]; // 右边图片索引
        setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (endDrawable != null) {
            int drawableWidth = endDrawable.getIntrinsicWidth();
            int drawableHeight = endDrawable.getIntrinsicHeight();

            // 计算右下角位置
            int x = getWidth() - drawableWidth - getPaddingRight();
            // Offsets keep the icon inside the right and bottom padding.
            int y = getHeight() - drawableHeight - getPaddingBottom();

            // 设置Drawable的边界
            endDrawable.setBounds(x, y, x + drawableWidth, y + drawableHeight);

            // 绘制图标
            endDrawable.draw(canvas);
        }
    }

    public BottomRightDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomRightDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }




}
