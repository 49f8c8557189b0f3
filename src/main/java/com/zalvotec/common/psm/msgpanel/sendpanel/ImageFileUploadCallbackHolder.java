package com.zalvotec.common.psm.msgpanel.sendpanel;

import com.qiniu.android.http.ResponseInfo;

import unnamed.ImageUrlUtil;

/**
 * Upload result of an image sent from a panel that has no chat to put it in: only the progress
 * events of the file go out, 0 with value 100 when done, 3 on failure or 4 when refused (HTTP 403).
 */
public class ImageFileUploadCallbackHolder implements ImageUrlUtil.UploadCallback {
    private final InputPanelFragment fragment;
    private final String fileName;

    public ImageFileUploadCallbackHolder(InputPanelFragment fragment, String fileName) {
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public void success(String key) {
        fragment.notifyUploadProgress(fileName, 0, 100);
    }

    @Override
    public void fail(ResponseInfo info) {
        fragment.notifyUploadProgress(fileName, info != null && info.statusCode == 403 ? 4 : 3, 0);
    }
}
