package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPPhoto;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The game's photo upload ("photo"): the player picks a photo on the game page's activity; the
 * uploaded paths come back to the callback.
 */
public class PhotoBridge {

    public static void uploadPhoto(@Nullable PBMessageOPPhoto.OPUploadPhotoReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectMissingMessage(req, callback)) {
            return;
        }
        new UploadPhotoAction().handle(ResponseHelper.findActivityByIdentify(pageInfo), req, pageInfo, callback);
    }
}
