// Stand-in for the vendor SDK's repackaged Glide: the served Glide 4 center crop.
package com.baijiayun.glide.load.resource.bitmap;

public class CenterCrop extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
