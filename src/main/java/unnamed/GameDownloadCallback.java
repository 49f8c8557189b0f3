/*
 * Declares the notifications a download run reports: pending, progress counts, unzip progress,
 * errors carrying a message and name, a preparation failure, and the two end states, finished or
 * cancelled.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface GameDownloadCallback {

    void onFinished();

    void onCancelled();

    void fileDownloadError(@NonNull String message, @NonNull String name, int resId);

    void filePending();

    void fileProgress(int progress, int total);

    void fileUnZipError(@NonNull String log, @NonNull String name);

    void onPrepareFailed(@NonNull String message);

    void unZipProgress(int progress);

}
