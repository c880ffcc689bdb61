/*
 * Declares overloads that each produce a CrossFadeTransition from defaults, an animation id, an id
 * plus duration, or a deprecated Animation-plus-duration form.
 */
package unnamed;

import android.view.animation.Animation;

interface CrossFadeBuilder {
    CrossFadeTransition<?, ?, ?, ?> crossFade();
    CrossFadeTransition<?, ?, ?, ?> crossFade(int animationId);
    CrossFadeTransition<?, ?, ?, ?> crossFade(int animationId, int duration);
    @Deprecated
    CrossFadeTransition<?, ?, ?, ?> crossFade(Animation animation, int duration);
}
