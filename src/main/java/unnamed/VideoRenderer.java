/*
 * Contract for a component that shows video through an Android View, takes size, rotation and
 * scale settings, returns snapshots, and is released at the end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

public interface VideoRenderer {

    View getView();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int rotationDeg);

    void setScaleType(int scaleType);

    void setRenderCallback(@NonNull VideoPlayer player);

    Bitmap snapshot();

    void release();
}
