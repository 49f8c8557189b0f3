package unnamed;

/**
 * Finds the QueueDownloadTask an okdownload task was built by; null if the registry has none.
 */
public class DownloadTaskConverter {

    public static QueueDownloadTask fromTask(com.liulishuo.okdownload.DownloadTask task) {
        for (QueueDownloadTask queueTask : DownloadTaskRegistry.getInstance().tasks) {
            if (queueTask.getTask() == task) {
                return queueTask;
            }
        }
        return null;
    }
}
