// Stand-in for the vendor SDK's repackaged Glide: the served Glide 4 circle crop.
package com.baijiayun.glide.load.resource.bitmap;

public class CircleCrop extends com.bumptech.glide.load.resource.bitmap.CircleCrop {
}
