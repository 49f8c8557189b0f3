package com.zalvotec.core.gameinvite.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.router.provider.DialogProvider;

import java.util.Map;

import unnamed.GameLog;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppToastUtil;

/**
 * Description: 加入组队房间
 */
@Route(path = "/team/joinTeam")
public final class JoinTeamProvider implements DialogProvider {

    /**
     * Does nothing. Joining only happens through showDialogWithParams.
     */
    @Override
    public void showDialog(@Nullable Activity context, @Nullable  String token) {
    }

    /**
     * While a game runs, the request stops here with a toast and the params are never read.
     */
    @Override
    public void showDialogWithParams(@Nullable Activity context, @Nullable Map<String,String> params) {

        if (WBRouterGameStateManager.getInstance().checkIsGameRunning()){
            GameLog.log("正在游戏中，不能再加入组队了");
            AppToastUtil.show("正在游戏中了，不能再加入组队了");
            return;
        }
        // Null params do nothing and show no message.
        if (params != null) {
            String joinTeamType = params.get("joinTeamType");
            // A missing or empty joinTeamType falls back to "invite_card".
            if (TextUtils.isEmpty(joinTeamType)) {
                joinTeamType = "invite_card";
            }
            String frameworkTypeStr = params.get("frameworkType");

            // Used when frameworkType is absent. An empty or non-numeric value makes parseInt
            // throw NumberFormatException.
            int type = 1;
            if (frameworkTypeStr != null) {
                type = Integer.parseInt(frameworkTypeStr);
            }
            String gameName = params.get("gameName");
            Intrinsics.checkNotNull(gameName);
            String gameType = params.get("gameType");
            Intrinsics.checkNotNull(gameType);
            String subType = params.get("subType");
            String teamId = params.get("teamId");
            Intrinsics.checkNotNull(teamId);
            // A teamId that is not a valid long throws NumberFormatException.
            long parsedTeamId = Long.parseLong(teamId);
            Intrinsics.checkNotNull(joinTeamType);
            GameInviteTeamManager.JoinTeamInfo joinTeamGameInfo = new GameInviteTeamManager.JoinTeamInfo(gameName,
                    gameType,
                    subType,
                    0, parsedTeamId,
                    joinTeamType,
                    type,
                    false);
            GameInviteTeamManager.INSTANCE.joinTeam(joinTeamGameInfo);
        }
    }


    @Override
    public void init(@Nullable  Context context) {

    }
}
