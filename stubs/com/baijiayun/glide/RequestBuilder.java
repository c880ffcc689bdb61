// Stand-in for the vendor SDK's repackaged Glide: delegates to the served Glide 4 (com.bumptech.glide).
package com.baijiayun.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class RequestBuilder<T> {
    private com.bumptech.glide.RequestBuilder<T> delegate;

    RequestBuilder(com.bumptech.glide.RequestBuilder<T> delegate) {
        this.delegate = delegate;
    }

    public RequestBuilder<T> load(Object model) {
        delegate = delegate.load(model);
        return this;
    }

    public RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        delegate = delegate.apply(options);
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        delegate = delegate.placeholder(resourceId);
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        delegate = delegate.error(resourceId);
        return this;
    }

    public RequestBuilder<T> thumbnail(float sizeMultiplier) {
        delegate = delegate.thumbnail(sizeMultiplier);
        return this;
    }

    public ViewTarget<ImageView, T> into(ImageView view) {
        return delegate.into(view);
    }

    public <Y extends Target<T>> Y into(Y target) {
        return delegate.into(target);
    }

    /** Passes the loaded resource (or the failure) on to the SDK-style target. */
    public SimpleTarget<T> into(SimpleTarget<T> target) {
        delegate.into(new CustomTarget<T>(target.getWidth(), target.getHeight()) {
            @Override
            public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
                // The transition is always passed as null here, whereas Glide passes the request's
                // transition to the target.
                target.onResourceReady(resource, null);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }
        });
        return target;
    }

    public FutureTarget<T> submit() {
        return delegate.submit();
    }
}
