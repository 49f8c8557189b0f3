/*
 * Declares the three operations a region drawer supplies: building a clip Path from a rectangle,
 * adjusting itself from a Matrix, image size, optional request options and rectangles, and drawing
 * onto a Canvas with a Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.RequestOptions;

public interface RegionRenderer {

    @NonNull
    Path createPath(@NonNull Rect clipRect);

    void applyTransform(@NonNull Matrix matrix, @NonNull Rect coveredClipRect, int imageWidth, int imageHeight, @Nullable RequestOptions options, @NonNull Rect showImageRect);

    void drawRegion(@NonNull Canvas canvas, @NonNull Paint paint, @NonNull Rect regionWithRadius);

}
