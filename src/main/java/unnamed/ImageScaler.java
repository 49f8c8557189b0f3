/*
 * Declares an image-scaling contract: scale limits, offsets, per-axis scale and matrix values.
 * setupImage is where a source, an optional ScaleType, an initial scale and an enabled flag are
 * supplied, and clean is the release point.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageScaler {

    void clean();

    float getMaxScale();

    float[] getMatrixValues();

    float getMinScale();

    float getOffsetX();

    float getOffsetY();

    float getScaleX();

    float getScaleY();

    /**
     * scaleType may be null; context and imageSource must not be.
     */
    void setupImage(@NonNull Context context, @NonNull ImageSource imageSource, @Nullable ImageView.ScaleType scaleType, float scale, boolean enabled);
}
