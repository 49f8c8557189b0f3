/*
 * Implements every FileDownloader.Listener callback as an empty method, so a subclass overrides
 * only the events it cares about.
 */
package unnamed;

import java.io.File;

public class DownloadListenerAdapter
        implements FileDownloader.Listener {
    @Override
    public void onStart() {}

    @Override
    public void onFinish() {}

    @Override
    public void onFileStart(int callbackIndex, File file) {}

    @Override
    public void onFileComplete(int callbackIndex, File file) {}

    @Override
    public void onProgress(int callbackIndex) {}

    @Override
    public void onError(Exception e) {}

    @Override
    public void onSuccess(File file) {}
}
