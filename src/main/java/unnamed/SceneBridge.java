package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPScene;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The game's purchase scenes: the quick pay of a missing amount and the member renewal page,
 * each on the activity on top.
 */
public class SceneBridge {

    public static void shortCutPay(@Nullable PBMessageOPScene.OPShortCutPay req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectMissingMessage(req, callback)) {
            return;
        }
        new ShortCutPayHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
    }

    public static void memberRenewal(@Nullable PBMessageOPScene.OPMemberRenewalReq req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        if (ResponseHelper.rejectMissingMessage(req, callback)) {
            return;
        }
        new MemberRenewalHandler().handle(ResponseHelper.getTopActivity(), req, pageInfo, callback);
    }
}
