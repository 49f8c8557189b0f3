/*
 * Applies separate horizontal and vertical scale factors to an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageScaler2 {

    void applyScale(ImageView imageView, float scaleX, float scaleY);

}
