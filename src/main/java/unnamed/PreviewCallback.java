package unnamed;

/**
 * 摄像头采集回调（引擎 setOnCaptureListener 保存）；声网引擎不回调它
 */
public interface PreviewCallback {
}
