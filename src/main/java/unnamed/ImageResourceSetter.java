/*
 * Sets an image from a drawable resource, with a second drawable resource as default.
 */
package unnamed;

import androidx.annotation.DrawableRes;

public interface ImageResourceSetter {
    void setImageResource(@DrawableRes int resId, @DrawableRes int defaultResId);
}
