/*
 * Callbacks for a download step's start, progress and finish.
 */
package unnamed;

public interface DownloadStepListener {
    void onStepStart(int step);

    void onStepProgress(int progress);

    void onStepFinish(int step);
}
