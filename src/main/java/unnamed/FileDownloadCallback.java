/*
 * Reports download and unzip progress, completion, the pending state and errors for a file fetched
 * by URL.
 */
package unnamed;

public interface FileDownloadCallback {
    void fileCompleted(String url, String fileName);

    void onPrepareFailed(String url);

    void fileDownloadError(String code, String errorMsg, int num);

    void unZipProgress(int progress);

    void fileProgress(int count, int size);

    void fileUnZipError(String url, String error);

    void filePending();
}
