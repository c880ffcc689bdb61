// Stand-in for XPopup's TranslateAnimator: slides the content in from the bottom edge and back out.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    /** The content's resting translation, restored when the popup is detached. */
    public float translationX, translationY;
    public boolean isAttached;

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration);
    }

    @Override
    public void animateShow() {
        translationX = targetView.getTranslationX();
        translationY = targetView.getTranslationY();
        targetView.setTranslationY(translationY + ((View) targetView.getParent()).getHeight());
        targetView.animate().translationY(translationY).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().translationY(translationY + ((View) targetView.getParent()).getHeight()).setDuration(animationDuration).start();
    }
}
