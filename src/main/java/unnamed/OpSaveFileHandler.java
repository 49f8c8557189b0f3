/*
 * Handles a save-file request by uploading the local file through ImageUrlUtil and replying with
 * an OPSaveFileRes that holds the file path, a CDN path and a result code: 0 on success, 1 on
 * failure. A null request or an empty file path gets a failure reply with an empty file path at
 * once, with no upload. Otherwise the reply is sent from the upload callbacks.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;

public class OpSaveFileHandler implements ActionHandler<PBMessageOPEngine.OPSaveFileReq> {
    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPSaveFileReq opSaveFileReq, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 responseCallback) {
        if (opSaveFileReq == null || TextUtils.isEmpty(opSaveFileReq.getFilePath())) {
            // The request's CDN path is sent back when a request exists, otherwise an empty
            // string.
            buildAndSendResult("", opSaveFileReq == null ? "" : opSaveFileReq.getCdnPath(), 1, responseCallback);
            return;
        }
        uploadFile(opSaveFileReq.getFilePath(), opSaveFileReq.getCdnPath(), responseCallback);
    }

    public final void uploadFile(final String filePath, final String cdnPath, final ResponseCallback2 responseCallback) {
        ImageUrlUtil.upload(filePath, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String key) {
                // This local cdnPath shadows the parameter. On success the reply carries the URL
                // built from the uploaded key; on failure it carries the requester's original
                // cdnPath.
                String cdnPath = ImageUrlUtil.toCdnUrl(key);
                sendSaveResult(OpSaveFileHandler.this, filePath, cdnPath, 0, responseCallback);
            }

            @Override
            public void fail(ResponseInfo info) {
                sendSaveResult(OpSaveFileHandler.this, filePath, cdnPath, 1, responseCallback);
            }
        });
    }

    public static void sendSaveResult(OpSaveFileHandler handler, String filePath, String cdnPath, int result, ResponseCallback2 responseCallback) {
        handler.buildAndSendResult(filePath, cdnPath, result, responseCallback);
    }

    public final void buildAndSendResult(String filePath, String cdnPath, int result, ResponseCallback2 responseCallback) {
        PBMessageOPEngine.OPSaveFileRes.Builder builder = PBMessageOPEngine.OPSaveFileRes.newBuilder();
        builder.setFilePath(filePath);
        builder.setCdnPath(cdnPath);
        builder.setResult(result);
        responseCallback.onMessage(builder.build());;
    }
}
