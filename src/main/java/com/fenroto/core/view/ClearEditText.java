/*
 * EditText with a clear icon at its end. init takes the right compound drawable, or the library
 * default, and setClearIconVisible adds or removes it. The widget is its own focus listener and
 * text watcher, so the icon shows only while it has focus and text. Releasing a tap over the icon
 * area empties the text. shakeAnimation and setShakeAnimation provide a short horizontal shake.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;

import com.fenroto.core.R;

/**
 *  可以一清空文本内容的EditText
 *  右边显示清空按钮（x）
 *  清空按钮（x）不在输入焦点时隐藏
 */
public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Held even while removed from the compound drawables, so it can be shown again.
     */
    private Drawable clearIcon;
    /**
     * Last focus state, read by onTextChanged so that typing while unfocused never shows the icon.
     */
    private boolean focused;

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        //默认背景设置为透明
        setBackgroundColor(Color.TRANSPARENT);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    // 获取EditText的删除文本按钮
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void init() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.edittext_delete);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // 最开始不显示删除文本按钮
        setClearIconVisible(false);
        // Because the view registers itself, a later setOnFocusChangeListener call replaces this
        // listener and the icon no longer hides on blur.
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    /** 创建摇晃动画
     * @param counts 摇晃次数，摇晃一次（左--》右--》左）
     */
    public static Animation shakeAnimation(int counts){
        // Translate: 平移动画效果
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator: 周期动画效果
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        // TranslateAnimation moves up to 10 pixels right, and CycleInterpolator repeats the swing
        // counts times within these 500 ms, e.g. 100 ms per cycle for 5.
        translateAnimation.setDuration(500);
        return translateAnimation;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        // 有焦点时
        if(hasFocus){
            setClearIconVisible(getText().length() > 0); // 文本长度大于0，则显示删除文本按钮
        } else {
            // 失去焦点时
            setClearIconVisible(false); // 设置删除文本按钮隐藏
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area is the horizontal band between the start of the total right padding
                // (drawable plus its padding) and the inner right padding; the vertical position
                // is not checked. Because it needs a right drawable, it only fires while the icon
                // is shown.
                boolean isOnDel= (event.getX() > getWidth() - getTotalPaddingRight() &&
                        (event.getX() < getWidth() - getPaddingRight()));
                if (isOnDel) {
                    // 当点击了图标时，清空内容
                    setText("");
                }
            }
        }
        // The event always goes on to super so cursor and selection handling still runs.
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除按钮图标 是否显示
     * @param isVisible true表示显示，false表示隐藏
     * */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void setClearIconVisible(boolean isVisible) {
        if (!isVisible){
            // All four compound drawables are cleared here, so start, top or bottom drawables from
            // XML are removed too.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }else{
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, clearIcon, null);
        }
    }
    public void setShakeAnimation(){
        // Five cycles over the 500 ms duration.
        this.setAnimation(shakeAnimation(5));
    }


}
