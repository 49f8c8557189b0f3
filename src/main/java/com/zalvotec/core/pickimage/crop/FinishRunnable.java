/*
 * Posted to the main thread after a file copy. It returns the copied output Uri as the activity
 * result and finishes, unless the activity is already finishing.
 */
package com.zalvotec.core.pickimage.crop;

public class FinishRunnable implements Runnable {
    public final FileCopyTask task;

    public FinishRunnable(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.activity.isFinishing()) {
            task.activity.finishWithResult(task.outputUri);
            task.activity.finish();
        }
    }
}
