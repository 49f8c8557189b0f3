/*
 * Runs on the UI thread after a failed upload-only send. It broadcasts an upload failure when the
 * fragment has no listener, and in every case reports state 3 with value 0 for the path.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;

class GalleryUploadFailRunnable implements Runnable {
    private final GalleryUploadCallback callback;

    GalleryUploadFailRunnable(GalleryUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (null == callback.fragment.listener) {
            AppEventObserveManager.getInstance().notifyUploadFail();
        }
        GalleryPluginFragment.postUploadState(callback.fragment, callback.path, 3, 0);
    }
}
