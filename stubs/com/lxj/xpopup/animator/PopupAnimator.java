// Stand-in for XPopup's PopupAnimator: animates a popup's content in and out.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    protected final View targetView;
    protected final int animationDuration;

    public PopupAnimator(View target, int animationDuration) {
        this.targetView = target;
        this.animationDuration = animationDuration;
    }

    public abstract void animateShow();

    public abstract void animateDismiss();
}
