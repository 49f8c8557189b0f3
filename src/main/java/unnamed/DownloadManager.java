package unnamed;

import com.liulishuo.filedownloader.FileDownloadListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide download listeners (StatusBarHelper.registerDownloadListener adds its skin listener,
 * which filters events by task). The downloads themselves run on FileDownloader with the listener
 * set per task, and nothing reads this list yet, so it only keeps the listeners.
 */
public class DownloadManager {

    public static final DownloadManager INSTANCE = new DownloadManager();

    public final List<FileDownloadListener> listeners = new CopyOnWriteArrayList<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void addListener(FileDownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
