// Stand-in for the vendor SDK's repackaged Glide: a target that gets the loaded resource.
package com.baijiayun.glide.request.target;

import android.graphics.drawable.Drawable;

import com.baijiayun.glide.request.transition.Transition;

/**
 * Unlike Glide's SimpleTarget, this is no Target; only RequestBuilder.into(SimpleTarget) feeds it.
 */
public abstract class SimpleTarget<Z> {
    private final int width;
    private final int height;

    public SimpleTarget() {
        this(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
    }

    public SimpleTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public abstract void onResourceReady(Z resource, Transition<? super Z> transition);

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void onLoadCleared(Drawable placeholder) {
    }
}
