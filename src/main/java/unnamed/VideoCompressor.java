package unnamed;

/**
 * Video compression entry: the work runs in an AsyncDownloadTask, which reports start, progress
 * and the result to the listener on the UI thread.
 */
public class VideoCompressor {

    public interface VideoCompressListener {
        void onStart();

        void onFinish(boolean status);

        void onProgress(float progress);
    }

    public static AsyncDownloadTask compress(String srcPath, String destPath, int width, int height, int bitrate,
                                             VideoCompressListener listener) {
        AsyncDownloadTask task = new AsyncDownloadTask(listener);
        task.execute(srcPath, destPath, width, height, bitrate);
        return task;
    }
}
