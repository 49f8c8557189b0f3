package unnamed;

/**
 *
 * 进度回调
 *
 */
public interface ProgressListener2 {

    /**
     * 进度回调
     *
     * @param progress 进度
     */
    void onProgress(float progress);
}
