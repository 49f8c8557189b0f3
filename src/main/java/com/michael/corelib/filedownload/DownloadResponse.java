/*
 * Holds the absolute path of a finished download, handed to DownloadListener.onDownloadFinished as
 * the response.
 */
package com.michael.corelib.filedownload;

/**
 * 下载完成的文件在本地的路径
 */
public class DownloadResponse {

    private final String rawLocalPath;

    public DownloadResponse(String rawLocalPath) {
        this.rawLocalPath = rawLocalPath;
    }

    public String getRawLocalPath() {
        return rawLocalPath;
    }
}
