// Stand-in for the vendor SDK's repackaged Glide: the animation from placeholder to resource (none are run).
package com.baijiayun.glide.request.transition;

public interface Transition<R> {
}
