// Stand-in for com.tencent.smtt.sdk.TbsListener (Tencent TBS/X5 web view SDK): the X5 core's download and install
// callbacks. No core is downloaded here, so none arrives.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
