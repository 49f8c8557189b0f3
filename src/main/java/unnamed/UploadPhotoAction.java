/*
 * Starts a photo pick-and-upload exchange and reports its outcome through ProtoCallbackRegistry
 * under the pair "photo" and "uploadPhoto". handle stores the caller's callback under that pair
 * and opens ChoosePicEmptyActivity for a result. uploadPhoto later sends a chosen path to
 * ImageUrlUtil, and its callback builds a response and dispatches it to the same pair. Both
 * success and failure report result "0"; they differ only in whether file and CDN paths are
 * present.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.core.openplatform.bean.PBMessageOPPhoto;
import com.zalvotec.openplatform.activity.ChoosePicEmptyActivity;
import com.zalvotec.proto.gateway.GatewayMessage;

public class UploadPhotoAction implements ActionHandler<PBMessageOPPhoto.OPUploadPhotoReq> {
    /**
     * Same value as the literal request code that handle passes to startActivityForResult.
     */
    public static final int REQUEST_CODE = 1008;

    private static class UploadResultCallback implements ImageUrlUtil.UploadCallback {
        /**
         * Local path of the upload, echoed back in the success response.
         */
        private final String path;

        public UploadResultCallback(String filePath) {
            this.path = filePath;
        }

        @Override
        public void fail(ResponseInfo responseInfo) {
            // A failed upload still reports result "0", just without a file path or CDN path.
            UploadPhotoAction.sendEmptyResult();
        }

        @Override
        public void success(String url) {
            // TextUtils.isEmpty treats null as empty, so a null path or key is sent as an empty
            // string.
            String pathFromUrl = ImageUrlUtil.getKey(url);
            PBMessageOPPhoto.OPUploadPhotoRes res = PBMessageOPPhoto.OPUploadPhotoRes.newBuilder().setResult("0").addFilePath(TextUtils.isEmpty(this.path) ? "" : this.path).addCdnPath(TextUtils.isEmpty(pathFromUrl) ? "" : pathFromUrl).build();
            ProtoCallbackRegistry.dispatchMessage("photo", "uploadPhoto", res);
        }
    }

    public static void sendEmptyResult() {
        PBMessageOPPhoto.OPUploadPhotoRes res = PBMessageOPPhoto.OPUploadPhotoRes.newBuilder().setResult("0").build();
        ProtoCallbackRegistry.dispatchMessage("photo", "uploadPhoto", res);
    }

    public static void uploadPhoto(String path) {
        // Each call gets its own callback holding its path, so every result reports the path that
        // was actually uploaded.
        ImageUrlUtil.upload(path, new UploadResultCallback(path));
    }

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPPhoto.OPUploadPhotoReq opUploadPhotoReq, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 responseCallback) {
        // Only an Activity can start the picker for a result; any other context, including null,
        // takes the warning branch.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            int type = opUploadPhotoReq.getType();
            int imageType = opUploadPhotoReq.getImageType();
            float ratio = opUploadPhotoReq.getRatio();
            // The callback is stored under the same pair that sendEmptyResult and the upload
            // callback dispatch to.
            ProtoCallbackRegistry.addCallback("photo", "uploadPhoto", responseCallback);
            Intent imgIntent = new Intent(context, ChoosePicEmptyActivity.class);
            // type, imageType and ratio are copied from the request into the picker's extras.
            imgIntent.putExtra("type", type);
            imgIntent.putExtra("imageType", imageType);
            imgIntent.putExtra("ratio", ratio);
            act.startActivityForResult(imgIntent, 1008);
        } else {
            responseCallback.onWarning(ErrorCode2.CODE_D, "uploadPhoto: pageInfo can not match activity.");
        }
    }
}
