/*
 * Resumes a download held back for the pre-download prompt. On confirm it builds the same
 * observable prepareDownloadList would have built: the dialog path without a file listener, the
 * file-callback path with one. It adds that observable to the manager's current subscription.
 * Cancel starts nothing.
 */
package unnamed;

public class GameStartCallback implements CocosDownloadManager.DownloadPromptCallback{

    public final GameStartRunnable runnable;

    public GameStartCallback(GameStartRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    public void onConfirm() {
        if (runnable.listener == null) {
            runnable.manager.subscription.add(
                    runnable.manager.buildDownloadObservable(runnable.context, runnable.gameName, runnable.taskList,
                            runnable.bean, runnable.extraParams, true, runnable.callback));
        } else {
            runnable.manager.subscription.add(runnable.manager.buildPluginObservable(runnable.context, runnable.taskList,
                    runnable.bean, runnable.bean.gamePath.substring(1), runnable.bean.gameType, runnable.listener));
        }
    }

    @Override
    public void onCancel() {
    }
}
