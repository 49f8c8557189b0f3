/*
 * Callback that takes an okhttp3.h value and two long progress counts.
 */
package unnamed;

public interface ProgressListener3 {

    void onProgress(okhttp3.h uploadInfo, long progress, long zipProgress);

}
