// Stand-in for the vendor SDK's repackaged Glide: the served Glide 4 disk cache strategies.
package com.baijiayun.glide.load.engine;

public final class DiskCacheStrategy {
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy RESOURCE = com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE;

    private DiskCacheStrategy() {
    }
}
