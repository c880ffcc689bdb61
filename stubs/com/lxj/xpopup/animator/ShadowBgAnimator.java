// Stand-in for XPopup's ShadowBgAnimator: dims the screen behind a popup.
package com.lxj.xpopup.animator;

import android.animation.ArgbEvaluator;
import android.graphics.Color;
import android.view.View;

public class ShadowBgAnimator extends PopupAnimator {
    private static final int SHADOW_COLOR = 0x7F000000;

    public ShadowBgAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void animateShow() {
        // Sets the dim colour at once; XPopup fades it in over animationDuration.
        targetView.setBackgroundColor(SHADOW_COLOR);
    }

    @Override
    public void animateDismiss() {
        targetView.setBackgroundColor(Color.TRANSPARENT);
    }

    public int calculateBgColor(float fraction) {
        return (int) new ArgbEvaluator().evaluate(fraction, Color.TRANSPARENT, SHADOW_COLOR);
    }
}
