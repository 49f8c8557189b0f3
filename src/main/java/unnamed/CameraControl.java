/*
 * Contract for a camera controller: opening, closing and releasing the camera, pause and resume,
 * focusing, flash and sound toggles, preview and autofocus callbacks, and state queries.
 */
package unnamed;

import android.hardware.Camera;

import androidx.annotation.Nullable;

public interface CameraControl {

    void setPreviewCallback(PreviewCallback callback);

    void setAutoFocusCallback(@Nullable Camera.AutoFocusCallback autoFocusCallback);

    void setFlashEnabled(boolean enabled);

    void setSoundEnabled(boolean enabled);

    void open();

    void close();

    void onPause();

    void onResume();

    void release();

    void focus();

    boolean isOpened();

    boolean isPreviewing();
}
