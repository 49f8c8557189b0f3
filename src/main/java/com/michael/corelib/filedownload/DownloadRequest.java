/*
 * Immutable pair of a download address and the listener that FileDownloader reports progress and
 * the final result to.
 */
package com.michael.corelib.filedownload;

/**
 * 一个文件下载请求：地址和接收进度、结果的回调
 */
public class DownloadRequest {

    /**
     * Both methods run on the thread performing the download, and progress calls come before the
     * finish call.
     */
    public interface DownloadListener {
        /** 已知大小时 fileSize 为文件字节数，否则为 -1 */
        void onDownloadProcess(int fileSize, int downloadSize);

        /** status 为 HTTP 状态码（连不上时为 -1）；成功时 response 是 DownloadResponse，失败时为 null */
        void onDownloadFinished(int status, Object response);
    }

    private final String url;
    private final DownloadListener listener;

    public DownloadRequest(String url, DownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public DownloadListener getListener() {
        return listener;
    }
}
