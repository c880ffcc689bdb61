/*
 * Shows a six-cell code entry. The layout paints one background drawable per cell and draws each
 * typed character centred in its cell, while a full-size transparent EditText child on top takes
 * the actual input. Every text change invalidates the layout so it redraws from the EditText's
 * content, and the listener runs whenever the text reaches exactly six characters. Cell width is
 * set in onSizeChanged, so nothing is painted before the first size pass. Touches and clicks focus
 * the EditText and ask the input method to show.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.fenroto.core.R;

/**
 * 验证码输入框
 * 6位格子样式，底层draw绘制格子背景和文字，上层透明EditText接收输入
 */
public class VerifyCodeEditText extends FrameLayout {

    public interface OnCodeCompleteListener {
        /**
         * Receives the code exactly as held by the EditText, without the trimming that
         * getVerifyCode applies.
         */
        void onCodeComplete(String code);
    }

    private EditText editText;
    private Paint textPaint;
    private OnCodeCompleteListener codeCompleteListener;

    private static final int CODE_LENGTH = 6;
    /**
     * Zero until onSizeChanged runs; both draw methods treat zero or less as nothing to draw.
     */
    private float cellWidth;
    private float cellSpacing;

    public VerifyCodeEditText(Context context) {
        super(context);
        init();
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 允许 onDraw 绘制格子背景和文字
        setWillNotDraw(false);

        // 文字画笔
        cellSpacing = dp2px(12);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#FF0F0C04"));
        textPaint.setTextSize(sp2px(26));
        // Centred alignment lets drawText pass each cell's centre x directly.
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 透明 EditText 覆盖层
        editText = new EditText(getContext());
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The text and cursor are hidden so that only the characters drawn by this layout show;
        // the EditText still holds and edits the content.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setMaxLines(1);
        editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the content at CODE_LENGTH, so the exact-length check in
        // afterTextChanged is met when the last cell is filled.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        editText.setPadding(0, 0, 0, 0);
        editText.setHint("");

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(editText, lp);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 重绘文字
                invalidate();
                // This runs on any change that leaves six characters, for example also after one
                // digit of a full code is replaced.
                if (s != null && s.length() == CODE_LENGTH && codeCompleteListener != null) {
                    codeCompleteListener.onCodeComplete(s.toString());
                }
            }
        });
    }

    /**
     * 绘制格子背景和文字（在EditText绘制之前调用，所以背景在EditText之下）
     */
    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // super draws the layout background first, then the cells and the text. The EditText child
        // is drawn after onDraw, so it sits on top.
        super.onDraw(canvas);
        drawBackgrounds(canvas);
        drawText(canvas);
    }

    private void drawBackgrounds(android.graphics.Canvas canvas) {
        if (cellWidth <= 0) {
            return;
        }

        for (int i = 0; i < CODE_LENGTH; i++) {
            // Cells step by cellWidth plus the spacing, so the last cell ends at the full width: 6
            // × cellWidth + 5 × cellSpacing = w.
            float left = i * (cellWidth + cellSpacing);
            float right = left + cellWidth;
            float top = 0;
            float bottom = getHeight();

            Drawable bg = ContextCompat.getDrawable(getContext(), R.drawable.verify_code_bg);
            if (bg != null) {
                // Bounds are truncated to int for the drawable, while drawText uses the float
                // centres.
                bg.setBounds((int) left, (int) top, (int) right, (int) bottom);
                bg.draw(canvas);
            }
        }
    }

    private void drawText(android.graphics.Canvas canvas) {
        if (cellWidth <= 0 || editText == null) {
            return;
        }

        Editable editable = editText.getText();
        if (editable == null) {
            return;
        }

        String text = editable.toString();
        if (text == null || text.isEmpty()) {
            return;
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline is shifted by half of ascent plus descent, where ascent is negative, so
        // each glyph box is centred vertically in the view.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;

        // Stops at CODE_LENGTH even if the text were longer.
        for (int i = 0; i < text.length() && i < CODE_LENGTH; i++) {
            float centerX = i * (cellWidth + cellSpacing) + cellWidth / 2f;
            canvas.drawText(String.valueOf(text.charAt(i)), centerX, baseline, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            // The width minus five gaps is split across six cells. For example, w = 720 with
            // cellSpacing 36.5 gives (720 - 182.5) / 6 ≈ 89.6.
            cellWidth = (w - cellSpacing * (CODE_LENGTH - 1)) / (float) CODE_LENGTH;
        }
    }

    /**
     * 触摸事件处理，抬起手指时抢焦点并弹键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release requests focus and shows the keyboard. Every event returns true, so
        // this layout keeps receiving the rest of any gesture that reaches it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            showSoftKeyboard();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // super.performClick still dispatches any click listener and the accessibility event
        // before the keyboard is requested.
        super.performClick();
        showSoftKeyboard();
        return true;
    }

    private float dp2px(float dp) {
        // Returns the scaled value plus 0.5 as a float; for example, 12dp at density 3 gives 36.5.
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity + 0.5f;
    }

    /**
     * 设置验证码输入完成监听
     */
    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        this.codeCompleteListener = listener;
    }

    /**
     * 获取验证码文本
     */
    public String getVerifyCode() {
        // Trimmed, so surrounding whitespace is dropped from the returned code.
        return editText != null ? editText.getText().toString().trim() : "";
    }

    /**
     * 清空验证码
     */
    public void clearVerifyCode() {
        if (editText != null) {
            // Setting empty text runs afterTextChanged, which redraws empty cells; the listener is
            // not called because the length is zero.
            editText.setText("");
        }
    }

    /**
     * 请求输入焦点并弹出键盘
     */
    public void showSoftKeyboard() {
        if (editText != null) {
            // The EditText takes focus first because the input method is shown for the focused
            // editor.
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses this layout's window token, which its EditText child shares; clearFocus then
            // removes focus from within this layout.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        clearFocus();
    }
}
