// Stand-in for the vendor SDK's repackaged Glide: the served Glide 4 transformation chain.
package com.baijiayun.glide.load;

import com.bumptech.glide.load.Transformation;

public class MultiTransformation<T> extends com.bumptech.glide.load.MultiTransformation<T> {
    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        super(transformations);
    }
}
