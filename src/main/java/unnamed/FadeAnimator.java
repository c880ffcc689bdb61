/*
 * Fades the target view by animating its alpha between 0 and 1 over animationDuration on a
 * hardware layer, starting from fully transparent after initAnimator.
 */
package unnamed;

import android.view.View;

public class FadeAnimator extends Animator2 {

    public FadeAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void animateDismiss() {
        // Dismissal is skipped once isDismissed is set; animateShow has no such guard and always
        // runs.
        if (isDismissed)
            return;
        wrapAnimator(target.animate().alpha(0f)
                .setDuration(animationDuration)
                .withLayer()).start();
    }

    @Override
    public void animateShow() {
        target.animate().alpha(1f)
                .setDuration(animationDuration)
                .withLayer()
                .start();
    }

    @Override
    public void initAnimator() {
        target.setAlpha(0f);
    }
}
