// Stand-in for XPopup's BubbleAttachPopupView: a centred bubble holding getImplLayoutId; the bubble shape is not drawn.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;

public class BubbleAttachPopupView extends BasePopupView {
    protected FrameLayout bubbleContainer;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = findViewById(R.id.centerPopupContainer);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._xpopup_center_popup_view;
    }

    @Override
    protected void n() {
        super.n();
        if (bubbleContainer.getChildCount() == 0)
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, true);
    }

    public void setBubbleBgColor(int color) {
        // Colours the whole rectangular container; XPopup fills only the bubble shape.
        bubbleContainer.setBackgroundColor(color);
    }

    public void setBubbleShadowSize(int size) {
        // Uses view elevation; XPopup's bubble draws its own shadow.
        bubbleContainer.setElevation(size);
    }

    public void setBubbleShadowColor(int color) {
        bubbleContainer.setOutlineSpotShadowColor(color);
    }

    /** The stand-in draws no arrow. */
    public void setArrowWidth(int width) {
    }

    public void setArrowHeight(int height) {
    }

    public void setArrowRadius(int radius) {
    }
}
