// Stand-in for com.tencent.smtt.sdk.DownloadListener (Tencent TBS/X5 web view SDK): told when a page starts a download.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
