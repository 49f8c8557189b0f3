package com.zalvotec.core.pickimage.crop;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.yalantis.ucrop.util.FileUtils;

import java.io.IOException;

/**
 * Copies the input file to the output path on a worker thread, then finishes the activity on the
 * main thread.
 */
public class FileCopyTask implements Runnable {
    public final UCropActivity activity;
    public final Uri inputUri;
    public final Uri outputUri;

    public FileCopyTask(UCropActivity activity, Uri inputUri, Uri outputUri) {
        this.activity = activity;
        this.inputUri = inputUri;
        this.outputUri = outputUri;
    }


    @Override
    public void run() {
        try {
            // Uses file paths taken from the Uris, so this only works for file-backed Uris. If an
            // IOException occurs, the activity is finished without a result (cancelled).
            FileUtils.copyFile(inputUri.getPath(), outputUri.getPath());
            new Handler(Looper.getMainLooper()).post(new FinishRunnable(this));
        } catch (IOException e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }
}
