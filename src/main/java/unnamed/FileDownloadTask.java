/*
 * A download task keyed by a URL string that turns raw progress counts into a whole-number
 * percent.
 */
package unnamed;

import java.io.File;

/**
 * 文件下载任务
 */
public abstract class FileDownloadTask extends AsyncFileTask<String, File> {
    public FileDownloadTask(String url) {
        super(url);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long retryCount, long totalCount) {
        // Float division then truncation, e.g. 3 of 8 gives 37.5, cast to 37.
        int percent = (int) (((float) retryCount / totalCount) * 100f);
        onProgressPercent(percent);
    }

    public abstract void onProgressPercent(int percent);
}
