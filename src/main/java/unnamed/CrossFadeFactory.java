/*
 * Supplies the transition for each image request. A memory-cache hit gets NoOpAnimator.get().
 * Otherwise the caller gets one cached TransitionWrapper for first resources and another for later
 * ones. Both wrap an animation from the shared AnimationProvider, together with this factory's
 * duration. The provider is built from a default fade, a context plus resource id, or a given
 * Animation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class CrossFadeFactory<T extends Drawable> implements ConfigBuilderFactory<T> {

    /**
     * Used by the no-argument constructor, which gives a 300 ms fade.
     */
    private static final int DEFAULT_DURATION_MS = 300;

    private final AnimationProvider<T> animationFactory;
    private final int duration;

    /**
     * Built on first use and then handed out to every later request of the same kind.
     */
    private TransitionWrapper<T> firstAnimation;
    private TransitionWrapper<T> secondAnimation;

    public CrossFadeFactory() {
        this(DEFAULT_DURATION_MS);
    }

    public CrossFadeFactory(int durationMillis) {
        this(new AnimationProvider<T>(new FadeAnimationBuilder(durationMillis)), durationMillis);
    }

    public CrossFadeFactory(Context context, int resourceId, int durationMillis) {
        this(new AnimationProvider<T>(context, resourceId), durationMillis);
    }

    public CrossFadeFactory(Animation animation, int durationMillis) {
        this(new AnimationProvider<T>(animation), durationMillis);
    }

    /**
     * The duration reaches TransitionWrapper separately from the provider. A provider built from a
     * resource or an Animation therefore still gets this value on the wrapper.
     */
    CrossFadeFactory(AnimationProvider<T> animationFactory, int durationMillis) {
        this.animationFactory = animationFactory;
        duration = durationMillis;
    }

    private RequestBuilder2<T> getFirstResourceAnimation() {
        if (firstAnimation == null) {
            // Asks the provider for its not-from-cache, first-resource animation. The boolean pair
            // matches the case that build routes here.
            RequestBuilder2<T> animation = animationFactory.build(false , true);
            firstAnimation = new TransitionWrapper<T>(animation, duration);
        }
        return firstAnimation;
    }

    private RequestBuilder2<T> getSecondResourceAnimation() {
        if (secondAnimation == null) {
            RequestBuilder2<T> animation = animationFactory.build(false, false);
            secondAnimation = new TransitionWrapper<T>(animation, duration);
        }
        return secondAnimation;
    }

    /**
     * Memory cache is checked first, so a cached first resource still gets no transition.
     * Non-cached requests split on isFirstResource.
     */
    @Override
    public RequestBuilder2<T> build(boolean isFromMemoryCache, boolean isFirstResource) {
        if (isFromMemoryCache) {
            return NoOpAnimator.get();
        } else if (isFirstResource) {
            return getFirstResourceAnimation();
        } else {
            return getSecondResourceAnimation();
        }
    }

    private static class FadeAnimationBuilder implements AnimationFactory.AnimationBuilder {
        private final int duration;

        FadeAnimationBuilder(int duration) {
            this.duration = duration;
        }

        @Override
        public Animation build() {
            // Alpha 0 to 1 fades the drawable in from fully transparent to opaque over the given
            // duration.
            AlphaAnimation result = new AlphaAnimation(0, 1);
            result.setDuration(duration);
            return result;
        }
    }
}
