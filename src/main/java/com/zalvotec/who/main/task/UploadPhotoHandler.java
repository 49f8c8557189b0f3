/*
 * Handles a bridge request from a web page to pick and upload a photo. handler parses the request
 * data into an OpenPlatformUploadPhotoModel and, when the web view's context is an Activity, opens
 * a single-select image picker with a crop mode taken from the model. The first chosen album
 * photo, or the camera photo, is uploaded through ImageUrlUtil if the network is available;
 * otherwise a network error toast is shown. On upload success the page's uploadPhotoCallBack
 * handler receives the resulting URL, and on success and failure alike the loading dialog is
 * dismissed.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.hybrid.bean.OpenPlatformUploadPhotoModel;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import unnamed.BridgeCallback;
import unnamed.IBridgeWebView;
import unnamed.GsonHolder;
import unnamed.ImageUrlUtil;
import unnamed.LoadingDialogManager;
import unnamed.NetworkUtils3;
import unnamed.ToastUtil;
import unnamed.VerifyCallback;

class UploadPhotoHandler extends VerifyCallback.TicketOnlyVerifier {
    final TaskWBCoreHybrid hybrid;

    public UploadPhotoHandler(TaskWBCoreHybrid hybrid) {
        this.hybrid = hybrid;
    }

    private void uploadPhoto(final Activity activity, final IBridgeWebView webView, OpenPlatformUploadPhotoModel model) {
        // maps the page's crop type (0 or 1) to the picker's crop mode; anything else means no crop mode
        int cropType = 0;
        switch (model.cropType) {
            case 0:
                cropType = 2;
                break;
            case 1:
                cropType = 1;
                break;
        }
        // The activity and web view are captured by the result listener so that the later upload
        // and toast can use them after the picker returns.
        CyrabexPickerImage.withActivity(activity).setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, cropType).setCropOptions(false, 1, 4).setPreviewOptions(false, true).setResultListener(new CyrabexPickerImage.ResultListener() {
            @Override // com.zalvotec.common.widget.pickerimage.CyrabexPickerImage.ResultListener
            public void onAlbumResult(List<String> photoList) {
                // An empty album result does nothing, and with several entries only the first path
                // is uploaded.
                if (photoList.size() > 0) {
                    if (NetworkUtils3.isNetworkAvailable(activity)) {
                        UploadPhotoHandler.this.uploadPhotoToQiniu(webView, photoList.get(0));
                    } else {
                        ToastUtil.show(activity, R.string.tips_network_error);
                    }
                }
            }

            @Override // com.zalvotec.common.widget.pickerimage.CyrabexPickerImage.ResultListener
            public void onCameraResult(String photoPath) {
                // A null camera path is ignored.
                if (photoPath != null) {
                    if (NetworkUtils3.isNetworkAvailable(activity)) {
                        UploadPhotoHandler.this.uploadPhotoToQiniu(webView, photoPath);
                    } else {
                        ToastUtil.show(activity, R.string.tips_network_error);
                    }
                }
            }
        }).build().start();
    }

    private void uploadPhotoToQiniu(final IBridgeWebView webView, String filePath) {
        ImageUrlUtil.upload(filePath, new ImageUrlUtil.UploadCallback() {
            // The hash is recorded with QiniuUtils and turned into a URL, which is sent to the
            // page's uploadPhotoCallBack handler as an object with code 0 and url holding a
            // one-element array.
            @Override // unnamed.ImageUrlUtil.UploadCallback
            public void success(String hash) {
                QiniuUtils.recordKey(hash);
                String url = ImageUrlUtil.buildUrl(hash);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", 0);
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(url);
                    jsonObject.put("url", jsonArray);
                    webView.callHandler("uploadPhotoCallBack", jsonObject.toString(), new BridgeCallback() {
                        // The page's reply to this callback is not used.
                        @Override // unnamed.BridgeCallback
                        public void onCallBack(String s) {
                        }
                    });
                } catch (JSONException e) {
                    // A JSON failure is only logged; the loading dialog is still dismissed below.
                    e.printStackTrace();
                }
                LoadingDialogManager.getInstance().dismiss();
            }

            // On failure the page receives no callback; only the loading dialog is closed.
            @Override // unnamed.ImageUrlUtil.UploadCallback
            public void fail(ResponseInfo responseInfo) {
                LoadingDialogManager.getInstance().dismiss();
            }
        });
    }

    /**
     * Returns true once the picker has been started, and false without parsing when the web view's
     * context is not an Activity, leaving the request unhandled here.
     */
    @Override
    public boolean handler(@NonNull IBridgeWebView webView, @NonNull String name, String data, @NonNull BridgeCallback callback) {
        if (webView.getContextWrapper() instanceof Activity) {
            OpenPlatformUploadPhotoModel photoModel = GsonHolder.getGson().fromJson(data, OpenPlatformUploadPhotoModel.class);
            uploadPhoto((Activity) webView.getContextWrapper(), webView, photoModel);
            return true;
        }
        return false;
    }
}
