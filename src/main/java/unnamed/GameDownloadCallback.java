package unnamed;

/**
 * Progress and outcome callbacks for a download followed by an unzip step.
 */
public interface GameDownloadCallback {

    void onFinished();

    void onCancelled();

    void fileDownloadError(@NonNull2 String message, @NonNull2 String name, int resId);

    void filePending();

    void fileProgress(int progress, int total);

    void fileUnZipError(@NonNull2 String log, @NonNull2 String name);

    void onPrepareFailed(@NonNull2 String message);

    void unZipProgress(int progress);

}
