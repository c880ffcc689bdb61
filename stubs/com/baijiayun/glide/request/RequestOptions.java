// Stand-in for the vendor SDK's repackaged Glide: the served Glide 4 request options.
package com.baijiayun.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return (RequestOptions) new RequestOptions().transform(transformation);
    }
}
