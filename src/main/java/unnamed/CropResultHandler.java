package unnamed;

import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.core.openplatform.bean.PBMessageOPPhoto;

/**
 * The photo picker's result (request 1008) on the Unity game page: the picked file is uploaded and
 * the game's pending "photo"/"uploadPhoto" request is answered, as UploadPhotoAction (not yet in
 * the build) does for the open-platform bridge. A cancelled pick or a failed upload answers result
 * "0" without paths.
 */
public final class CropResultHandler {

    private CropResultHandler() {
    }

    public static void onCropSuccess(final String path) {
        ImageUrlUtil.upload(path, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String key) {
                PBMessageOPPhoto.OPUploadPhotoRes res = PBMessageOPPhoto.OPUploadPhotoRes.newBuilder()
                        .setResult("0")
                        .addFilePath(TextUtils.isEmpty(path) ? "" : path)
                        .addCdnPath(TextUtils.isEmpty(key) ? "" : key)
                        .build();
                ProtoCallbackRegistry.dispatchMessage("photo", "uploadPhoto", res);
            }

            @Override
            public void fail(ResponseInfo info) {
                onCropCancel();
            }
        });
    }

    public static void onCropCancel() {
        PBMessageOPPhoto.OPUploadPhotoRes res = PBMessageOPPhoto.OPUploadPhotoRes.newBuilder().setResult("0").build();
        ProtoCallbackRegistry.dispatchMessage("photo", "uploadPhoto", res);
    }
}
