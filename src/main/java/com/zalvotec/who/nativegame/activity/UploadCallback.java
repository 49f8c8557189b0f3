/*
 * Handles the result of uploading a saved paint image. Both outcomes delete the local file. A
 * failure dismisses the loading view and shows a toast, and a success turns the returned id into
 * an image URL for the share dialog.
 */
package com.zalvotec.who.nativegame.activity;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.core.storage.file.FileUtils;

import unnamed.ImageUrlUtil;
import unnamed.AppToastUtil;

public class UploadCallback implements ImageUrlUtil.UploadCallback {
    public final UploadImageAction uploadImageAction;
    public final String path;

    public UploadCallback(UploadImageAction uploadImageAction, String path) {
        this.uploadImageAction = uploadImageAction;
        this.path = path;
    }

    @Override
    public void fail(ResponseInfo responseInfo) {
        FileUtils.deleteFile(path);

        uploadImageAction.activity.dismissLoading();
        AppToastUtil.show("上传图片失败");
    }

    @Override
    public void success(String id) {
        FileUtils.deleteFile(path);
        String url = ImageUrlUtil.buildImageUrl(id);

        NativeGameActivity.accessCreateShareDialog(uploadImageAction.activity, uploadImageAction.saveInfo, url);
    }
}
