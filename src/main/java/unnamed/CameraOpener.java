/*
 * Opens a device camera by index and wraps it, with its id, facing and orientation, in a
 * CameraHolder. A negative id picks the first back-facing camera and falls back to camera 0 when
 * none faces back.
 */
package unnamed;

import android.hardware.Camera;

import com.zalvotec.sdk.qrcode.camera.open.CameraFacing;

/**
 * @see Camera
 * 打开相机
 */
public final class CameraOpener {

    public static final String TAG = "Mz1";

    public static final int DEFAULT_CAMERA_ID = -1;

    /**
     * 打开指定的摄像头
     */
    @SuppressWarnings("deprecation") // camera APIs
    public static CameraHolder open(int requestedCameraId) {
        // 获取设备相机的数目
        int numCameras = Camera.getNumberOfCameras();
        // With no cameras the method returns null, so callers must handle a null holder.
        if (numCameras == 0) {
            Logger12.warn(TAG, "No cameras!");
            return null;
        }

        // 指定的 Id 应该在可用 摄像头 数目内部
        if (requestedCameraId >= numCameras) {
            // An id past the last index returns null instead of opening anything; for example, 2
            // is rejected when two cameras exist, because their ids are 0 and 1.
            Logger12.warn(TAG, "Requested camera does not exist: " + requestedCameraId);
            return null;
        }

        // id 默认为 -1 ，否则应该 大于等于 0
        if (requestedCameraId <= DEFAULT_CAMERA_ID) {
            // 默认选择的 背面 摄像头
            for (requestedCameraId = 0; requestedCameraId < numCameras; requestedCameraId++) {
                // Scans ids from 0 upward and stops at the first camera whose raw facing value,
                // used as an index into CameraFacing, maps to BACK.
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(requestedCameraId, cameraInfo);
                if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
                    break;
                }
            }
            // The loop ran past every id, so no back camera exists and id 0 is used instead.
            if (requestedCameraId == numCameras) {
                Logger12.d(TAG, "No camera facing " + CameraFacing.BACK + "; returning camera #0");
                requestedCameraId = 0;
            }
        }

        Logger12.d(TAG, "Opening camera #" + requestedCameraId);
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(requestedCameraId, cameraInfo);
        // Camera.open may return null, in which case no holder is built and null is returned.
        Camera camera = Camera.open(requestedCameraId);
        return camera == null ? null
                : new CameraHolder(requestedCameraId,
                                 camera,
                                 CameraFacing.values()[cameraInfo.facing],
                                 cameraInfo.orientation);
    }

}
