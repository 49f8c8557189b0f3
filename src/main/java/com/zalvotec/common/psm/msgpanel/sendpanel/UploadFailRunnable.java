/*
 * Posted to the UI thread by ImageUploadCallback.fail, it passes that callback's key to its
 * fragment's notifyUploadProgress with fixed arguments.
 */
package com.zalvotec.common.psm.msgpanel.sendpanel;

public class UploadFailRunnable implements Runnable {
    private final ImageUploadCallback callback;

    public UploadFailRunnable(ImageUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.fragment.notifyUploadProgress(this.callback.key, 3, 0.0d);
    }
}
