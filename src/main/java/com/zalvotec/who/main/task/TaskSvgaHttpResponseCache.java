/*
 * Sets up the SVGA cache in file mode and installs the platform HTTP response cache in the private
 * SVGA download directory.
 */
package com.zalvotec.who.main.task;

import android.net.http.HttpResponseCache;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.sdk.svga.SVGACache;
import com.zalvotec.sdk.task.TaskNode;

import java.io.File;
import java.io.IOException;

public class TaskSvgaHttpResponseCache extends TaskNode {
    @Override
    public void execute() {
        SVGACache.INSTANCE
                .init(WBContext.getContext(), SVGACache.Type.FILE);
        final File httpCacheDir = new File(
                WBStorageDirectoryManager.getPrivateDownloadSvgaDir());
        try {
            // 128 * 1024 * 1024 = 134,217,728 bytes, computed in int without overflow and widened
            // to long; an IOException leaves no HTTP cache installed.
            long httpCacheSize = 128 * 1024 * 1024; // 128 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
