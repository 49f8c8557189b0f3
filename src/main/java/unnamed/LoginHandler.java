package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.core.openplatform.bean.PBMessageOPPanda;
import com.zalvotec.proto.gateway.GatewayMessage;

/**
 * The engine's login: the open-platform login of the running game, under its app key, answered
 * with an access token and open id (no response type asks for an auth code).
 */
public class LoginHandler implements ActionHandler<PBMessageOPEngine.OPLoginReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPLoginReq request, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        PBMessageOPPanda.OpenPlatformLoginReq loginReq = PBMessageOPPanda.OpenPlatformLoginReq.newBuilder()
                .setAppKey(ResponseHelper.nullToEmpty(GameStartState.getAppKey()))
                .build();
        new OpenPlatformLoginHandler().handle(context, loginReq, pageInfo, callback);
    }
}
