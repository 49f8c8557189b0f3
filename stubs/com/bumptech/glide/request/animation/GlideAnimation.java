// Stand-in for com.bumptech.glide.request.animation.GlideAnimation (Glide 3 only; Glide 4 is
// served): the animation passed to old-style target callbacks. The code only names the type.
package com.bumptech.glide.request.animation;

public interface GlideAnimation<R> {
}
