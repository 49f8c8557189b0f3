/*
 * Router provider that starts team sharing by opening the friend-selection screen for a game
 * invite. The team's id, game type and subtype go into a share model, which is wrapped in an
 * invite config and passed to that screen as extras.
 */
package com.zalvotec.common.support.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.share.ITeamShareProvider;
import com.zalvotec.core.share.WBShareModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.FragmentLocator;
import androidx.annotation.Nullable;
import com.alibaba.android.arouter.core.LogisticsCenter;

@Route(path = "/teams/share")
public final class TeamShareProvider implements ITeamShareProvider {

    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void shareTeam(@Nullable Context context, @Nullable Team team) {
        // A null team or a context that is not a FragmentActivity ends the call quietly.
        if (!(context instanceof FragmentActivity) || team == null) {
            return;
        }
        WBShareModel shareStageModel = new WBShareModel();
        shareStageModel.teamId = team.getId();
        shareStageModel.gameTypeId = team.getGameType();
        // The subtype is stored as a string while the team id and game type are copied as they
        // are.
        shareStageModel.gameSubType1 = String.valueOf(team.getSubType());
        shareStageModel.setSharePlatform(14);
        GameInviteFriendConfig config = new GameInviteFriendConfig();
        config.businessType = 2;
        config.source = 1;
        config.extraMsg = shareStageModel;
        Bundle data = new Bundle();
        data.putSerializable("config", config);
        data.putSerializable("share_model", shareStageModel);
        // The share id is left empty and is_send_msg is set to true.
        data.putString("sid", "");
        data.putBoolean("is_send_msg", true);
        // The screen is started from the current fragment, so its result reaches that fragment
        // under request code 9059; if no fragment is found, nothing is launched.
        Fragment f = FragmentLocator.findCurrentFragment((FragmentActivity) context);
        if (f == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/selectfriend/gameinvite");
        // completion resolves the route's destination class so a plain Intent can be used with
        // startActivityForResult.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(context, postcard.getDestination());
        intent.putExtras(data);
        f.startActivityForResult(intent, 9059);
    }

}
