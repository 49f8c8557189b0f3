/*
 * Downloads a URL with OkHttp on a CustomThreadPool thread and streams the body into a
 * temp-directory file named by the URL's MD5 hex. download reports progress after each chunk and
 * ends through finish. finish passes a DownloadResponse on success, and null on HTTP failure, a
 * missing body, an I/O error or a malformed address.
 */
package com.michael.corelib.filedownload;

import com.michael.corelib.coreutils.CustomThreadPool;
import com.michael.corelib.internet.core.util.InternetStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 在后台线程下载文件，存到应用的临时目录（文件名取地址的 MD5），回调在下载线程上
 */
public class FileDownloader {

    private static final String SUB_DIR = "filedownload";

    /**
     * Created lazily by the synchronized getInstance, so all callers share one OkHttpClient.
     */
    private static FileDownloader sInstance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized FileDownloader getInstance() {
        if (sInstance == null) {
            sInstance = new FileDownloader();
        }
        return sInstance;
    }

    public void postRequest(final DownloadRequest request) {
        CustomThreadPool.asyncWork(new Runnable() {
            @Override
            public void run() {
                download(request);
            }
        });
    }

    private void download(DownloadRequest request) {
        DownloadRequest.DownloadListener listener = request.getListener();
        // Stays -1 when the call fails before any response arrives, and that is the status the
        // listener then gets.
        int status = -1;
        try (Response response = client.newCall(new Request.Builder().url(request.getUrl()).build()).execute()) {
            status = response.code();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                finish(listener, status, null);
                return;
            }
            File dir = new File(System.getProperty("java.io.tmpdir"), SUB_DIR);
            dir.mkdirs();
            // The same address gives the same name, so a repeat download overwrites the earlier
            // file.
            File file = new File(dir, InternetStringUtils.MD5Encode(request.getUrl()));
            // contentLength is -1 when the server sends no length, which is why listeners see -1
            // for an unknown size.
            int fileSize = (int) body.contentLength();
            int downloaded = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    if (listener != null) {
                        listener.onDownloadProcess(fileSize, downloaded);
                    }
                }
            }
            finish(listener, status, new DownloadResponse(file.getAbsolutePath()));
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException comes from Request.Builder.url rejecting a malformed
            // address.
            finish(listener, status, null);
        }
    }

    private static void finish(DownloadRequest.DownloadListener listener, int status, DownloadResponse response) {
        if (listener != null) {
            listener.onDownloadFinished(status, response);
        }
    }
}
