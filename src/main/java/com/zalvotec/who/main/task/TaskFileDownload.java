/*
 * Configures file downloading at startup. execute() calls FileDownloader.setup and then builds an
 * OkDownload instance with breakpoint data kept in the default database. That instance uses URL
 * connections from a configured factory and reports through WBDownloadMonitor, and it becomes the
 * OkDownload singleton. WBDownloadMonitor logs each task that ends without completing to
 * DcsLogHelper. WBDownloadLog maps OkDownload's logger interface onto android.util.Log.
 */
package com.zalvotec.who.main.task;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.DownloadMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;
import com.zalvotec.sdk.task.TaskNode;

import java.net.Proxy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DcsLogHelper;

public class TaskFileDownload extends TaskNode {
    private static final boolean SHOW_LOG = false;

    /**
     * Only taskEnd does any work; the start and breakpoint callbacks are empty.
     */
    public static class WBDownloadMonitor implements DownloadMonitor {
        @Override
        public void taskDownloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo blockInfo, @Nullable ResumeFailedCause cause) {
        }

        @Override
        public void taskDownloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo blockInfo) {
        }

        @Override
        public void taskStart(DownloadTask task) {
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, @Nullable Exception exception) {
            // Every end cause except COMPLETED is reported, including ERROR and CANCELED. Example:
            // URL U, cause ERROR and a null exception give info "U endCause: ERROR Exception: ".
            if (cause != EndCause.COMPLETED) {
                JSONObject param = new JSONObject();
                try {
                    String exceptionMsg = exception!= null? exception.getMessage() : "";
                    // The info text joins task.getUrl(), the end cause and the exception message.
                    param.put("info", task.getUrl()+" endCause: "+ cause.toString() + " Exception: " +exceptionMsg);
                } catch (JSONException e) {
                    // If put fails, the object stays empty and "{}" is still logged below.
                    e.printStackTrace();
                }
                DcsLogHelper.error("downloader", param.toString(), "TaskFileDownload", "taskEnd");
            }
        }
    }

    /**
     * Each level writes under the fixed tag "FileDownloader" with the caller's tag placed before
     * the message; e() logs only this text, not the exception.
     */
    public static class WBDownloadLog implements Util.Logger {
        @Override
        public void i(String tag, String msg) {
            Log.i("FileDownloader", tag + " " + msg);
        }

        @Override
        public void d(String tag, String msg) {
            Log.d("FileDownloader", tag + " " + msg);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w("FileDownloader", tag + " " + msg);
        }

        @Override
        public void e(String tag, String msg, Exception e) {
            Log.e("FileDownloader", tag + " " + msg);
        }
    }

    @Override
    public void execute() {
        FileDownloader.setup(context);
        OkDownload.Builder builder = new OkDownload.Builder(context);
        // The database store keeps breakpoint info, so a later task can resume from a breakpoint
        // instead of starting from the beginning.
        builder.downloadStore(Util.createDefaultDatabase(context));
        DownloadUrlConnection.Configuration configuration = new DownloadUrlConnection.Configuration();
        // Connect and read timeouts of 5000 ms; Proxy.NO_PROXY makes
        // connections ignore system proxy settings.
        configuration
                .connectTimeout(5000)
                .readTimeout(5000)
                .proxy(Proxy.NO_PROXY);
        builder.connectionFactory(new DownloadUrlConnection.Factory(configuration));
        builder.monitor(new WBDownloadMonitor());
        // Installs the built instance as the singleton that later OkDownload downloads use.
        OkDownload.setSingletonInstance(builder.build());
    }
}
