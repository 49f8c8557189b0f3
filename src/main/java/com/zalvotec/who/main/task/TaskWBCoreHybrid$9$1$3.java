/*
 * Result of uploading a recorded voice file. Both outcomes cancel the recorder. On success, it
 * builds the reply as code 0 plus a data object holding the full URL of the uploaded key, then
 * sends the reply text through the bridge callback. On failure, it only shows a toast asking the
 * user to record again, and the page gets no reply.
 */
package com.zalvotec.who.main.task;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.sdk.log.WBLogger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BridgeCallback;
import unnamed.ImageUrlUtil;
import unnamed.AppToastUtil;

class TaskWBCoreHybrid$9$1$3 implements ImageUrlUtil.UploadCallback {
    final /* synthetic */ TaskWBCoreHybrid$9$1 parent;
    final /* synthetic */ JSONObject request;
    final /* synthetic */ JSONObject response;
    final /* synthetic */ BridgeCallback val$callback;

    public TaskWBCoreHybrid$9$1$3(TaskWBCoreHybrid$9$1 parent, JSONObject jSONObject, JSONObject jSONObject2, BridgeCallback bridgeCallback) {
        this.parent = parent;
        this.request = jSONObject;
        this.response = jSONObject2;
        this.val$callback = bridgeCallback;
    }

    @Override
    public void fail(ResponseInfo responseInfo) {
        // The recorder is cancelled before the toast, and no reply goes to the bridge on this
        // path.
        SoundRecorder.getInstance().cancel();
        AppToastUtil.show("上传失败，请重新录制!");
    }

    @Override
    public void success(String key) {
        SoundRecorder.getInstance().cancel();
        try {
            // The reply has the shape {"code":0,"data":{"url":<full url>}}. The request field
            // holds the outer reply, and the response field holds its data object.
            this.request.put("code", 0);
            this.response.put("url", ImageUrlUtil.getFullUrl(key));
            this.request.put("data", this.response);
            // A null bridge callback skips sending, but the URL is still logged.
            if (this.val$callback != null) {
                this.val$callback.onCallBack(this.request.toString());
            }
            WBLogger.Local.tag("TaskWBCoreHybrid").d("sotpVoice----->" + ImageUrlUtil.getFullUrl(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
