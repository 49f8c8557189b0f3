// Stand-in for com.bumptech.glide.load.resource.drawable.GlideDrawable (Glide 3 only; Glide 4 is
// served): an animatable drawable type. The code only names the type.
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class GlideDrawable extends Drawable implements Animatable {
}
