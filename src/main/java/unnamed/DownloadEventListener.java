/*
 * Callback contract for a download task: the event methods each receive a FileDownloader
 * MessageSnapshot for begin, connect, progress, block completion, completion, error, warning,
 * retry, pause and over, lifecycle hooks mark start and stop, and boolean queries report paused,
 * running and downloading state.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadEventListener {
   void onBegin(MessageSnapshot snapshot);

   void onConnected(MessageSnapshot snapshot);

   void onProgress(MessageSnapshot snapshot);

   void onBlockComplete(MessageSnapshot snapshot);

   boolean isPaused();

   void onStart(DownloadTask.TaskListener runner, DownloadTask.StateCallback listener);

   void onStarted();

   void onStopped();

   boolean isRunning();

   void onCompleted(MessageSnapshot snapshot);

   void onError(MessageSnapshot snapshot);

   void onWarn(MessageSnapshot snapshot);

   void onRetry(MessageSnapshot snapshot);

   boolean isDownloading();

   void onPausedEvent(MessageSnapshot snapshot);

   void onOver(MessageSnapshot snapshot);
}
