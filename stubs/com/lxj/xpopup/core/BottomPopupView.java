// Stand-in for XPopup's BottomPopupView: a popup whose content (getImplLayoutId) sits at the bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.widget.SmartDragLayout;

/**
 * Inflates the content layout into the bottom container only while it is empty, and slides it in
 * from below.
 */
public class BottomPopupView extends BasePopupView {
    protected SmartDragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = findViewById(R.id.bottomPopupContainer);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout._xpopup_bottom_popup_view;
    }

    @Override
    protected void n() {
        super.n();
        if (bottomPopupContainer.getChildCount() == 0)
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, true);
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(getPopupImplView(), getAnimationDuration(), PopupAnimation.TranslateFromBottom);
    }
}
