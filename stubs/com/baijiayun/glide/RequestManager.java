// Stand-in for the vendor SDK's repackaged Glide: delegates to the served Glide 4 (com.bumptech.glide).
package com.baijiayun.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class RequestManager {
    private final com.bumptech.glide.RequestManager delegate;

    RequestManager(com.bumptech.glide.RequestManager delegate) {
        this.delegate = delegate;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(delegate.load(model));
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(delegate.asBitmap());
    }

    public RequestBuilder<GifDrawable> asGif() {
        return new RequestBuilder<>(delegate.asGif());
    }

    public void clear(View view) {
        delegate.clear(view);
    }
}
