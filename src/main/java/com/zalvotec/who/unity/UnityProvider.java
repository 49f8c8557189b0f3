/*
 * Starts the Unity game in its own process and forwards scene data, share models and text messages
 * to it. startUnityGame only registers a connection callback for the UNITY process. When that
 * process reports success, the callback leaves the live room, disbands the team, pushes HTTP
 * config, an event and the shared context, marks the join as started, and navigates to
 * "/unity/enter" with the config. The other three methods pass their argument through unchanged.
 */
package com.zalvotec.who.unity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.psm.provider.IUnityProvider;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gameinvite.provider.ITeamInviteProvider;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.liveroom.ILiveRoomProvider;
import com.zalvotec.core.share.WBShareModel;

import unnamed.PolarisLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import unnamed.ConnectionListener;
import unnamed.ProcessMessenger;
import unnamed.GameIpcClient;
import unnamed.PolarisIpcApi;
import unnamed.ActivityUtils;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Registered with ARouter under this path, so callers look it up by path, the same way this class
 * looks up the live room and team providers.
 */
@Route(path = "/unity/provider")
public class UnityProvider implements IUnityProvider {
    @Override // com.zalvotec.common.psm.provider.IUnityProvider
    public void init(Context context) {
    }

    @Override // com.zalvotec.common.psm.provider.IUnityProvider
    public void startUnityGame(final GameStartConfig config) {
        // The callback captures config and uses it only after a successful connection. On failure
        // connectFail just logs, so no navigation happens and the start-join flag is not set.
        PolarisIpcApi.setProcessCallback(com.zalvotec.core.base.polaris.Process.UNITY, new ConnectionListener() {
            @Override // unnamed.ConnectionListener
            public void connectSuccess(String processName) {
                PolarisLogger.InfoLogger.logDebug("[UnityProvider] connect process : " + processName + " success");
                ((ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation()).leaveRoom();
                ((ITeamInviteProvider) ARouter.getInstance().build("/team/invite").navigation()).disbandTeam();
                // Both sends name the target process with the same string, so a change to it must
                // be made in both calls.
                ProcessMessenger.getInstance().sendHttpConfigToProcess("cyrabexRiverUnity");
                ProcessMessenger.getInstance().sendEvent30000ByProcessName("cyrabexRiverUnity");
                ProcessMessenger.getInstance().sendObjectToProcess(WBContext.getInstance());
                // The state is set to 1 only after messaging is wired. Anything reading
                // GameStateManager.getGameStatus() therefore sees it only once binding and
                // registration have run.
                WBRouterGameStateManager.getInstance().setStartJoinGameProcess(true);
                // Navigation starts from the current top activity. The config is passed as a
                // Parcelable under the key "com.zalvotec.who.gameConfig", which the "/unity/enter"
                // target has to read back using that same key.
                Activity activity = ActivityUtils.getTopActivity();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.zalvotec.who.gameConfig", config);
                Postcard postcard = ARouter.getInstance().build("/unity/enter").with(bundle);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the game screen opens without a
                // transition animation.
                postcard.withFlags(65536);
                postcard.navigation(activity);
            }

            @Override // unnamed.ConnectionListener
            public void connectFail(String processName, int errorCode, String errorMsg) {
                PolarisLogger.ErrorLogger.logError("[UnityProvider] connect unity process error code : " + errorCode + " , errorMessage : " + errorMsg);
            }
        });
    }

    @Override // com.zalvotec.common.psm.provider.IUnityProvider
    public void loadUnityScene(String data) {
        // The JSON string is sent as given, with no parsing or validation here.
        GameIpcClient.getInstance().sendJson(data);
    }

    @Override // com.zalvotec.common.psm.provider.IUnityProvider
    public void shareUnity(WBShareModel share) {
        GameIpcClient.getInstance().sendShareModel(share);
    }

    @Override // com.zalvotec.common.psm.provider.IUnityProvider
    public void sendUnityMessage(String s) {
        // Uses ProcessMessenger, while loadUnityScene and shareUnity go through GameIpcClient.
        ProcessMessenger.getInstance().sendDataMessage(s);
    }
}
