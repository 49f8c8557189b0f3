/*
 * Receives camera preview frames and forwards one frame, together with the current camera
 * resolution, as a message to the Handler registered through setPreviewHandler.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

// Hands the next preview frame to the registered handler once, then forgets the handler.
public final class CameraPreviewCallback implements Camera.PreviewCallback {

  public static final String TAG = "UO1";

  public final CameraSettings cameraManager;
  public Handler previewHandler;
  public int previewMessage;

  public CameraPreviewCallback(CameraSettings cameraManager) {
    this.cameraManager = cameraManager;
  }

  public void setPreviewHandler(Handler previewHandler, int previewMessage) {
    this.previewHandler = previewHandler;
    this.previewMessage = previewMessage;
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    // Frames that arrive before the resolution is known are dropped, and only a log line is
    // written.
    Point cameraResolution = cameraManager.getCameraResolution();
    Handler thePreviewHandler = previewHandler;
    if (cameraResolution != null && thePreviewHandler != null) {
      // The message carries the width in arg1, the height in arg2 and the raw frame bytes as obj.
      Message message = thePreviewHandler.obtainMessage(previewMessage, cameraResolution.x,
          cameraResolution.y, data);
      message.sendToTarget();
      // Because the handler is cleared here, each setPreviewHandler call yields at most one
      // message, and later frames only log until a new handler is set.
      previewHandler = null;
    } else {
      Logger12.log(TAG, "Got preview callback, but no handler or resolution available");
    }
  }

}
