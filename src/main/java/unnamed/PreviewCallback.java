package unnamed;

/**
 * 摄像头采集回调（引擎 setOnCaptureListener 保存）；声网引擎不回调它
 */
public interface PreviewCallback {
    void onCapturerStarted();

    void onCapturerStopped();

    /** facing: 1 front, 0 back; rotation in degrees. */
    void onCameraSwitched(int facing, int rotation);

    /** A captured frame as a GL texture; transformMatrix may be null. */
    void onTextureCaptured(int textureId, float[] transformMatrix, int width, int height);
}
