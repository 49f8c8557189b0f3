/*
 * Shows a game invite dialog when the "/internalpush/gameinvite" route is called with the invite
 * as a JSON string. show does nothing while a join-game launch is marked, a game is running or the
 * feature switch is enabled. It also does nothing when the current activity is null, is the battle
 * match screen, is not a FragmentActivity or is not alive. Otherwise it parses the JSON into
 * GameInviteSnackBarData and shows the dialog fragment under the tag "GameInviteDialog".
 */
package com.zalvotec.common.psm.provider;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.dialog.IDialogProvider;
import com.zalvotec.core.internalpush.snack.strategy.gameinvite.GameInviteDialogFragment;
import com.zalvotec.core.internalpush.snack.strategy.gameinvite.GameInviteSnackBarData;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import unnamed.FeatureSwitch;
import unnamed.JoinGameLauncher;
import unnamed.GsonHolder;
import unnamed.ActivityUtils;
import unnamed.ActivityChecker;

@Route(path = "/internalpush/gameinvite")
public final class GameInviteDialogProvider implements IDialogProvider<String> {
   @Override
   public void init(Context context) {
   }

   @Override
   public void show(String params) {
      if (JoinGameLauncher.companion.getInstance().isLaunched()) {
         return;
      }
      if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
         return;
      }
      // An enabled switch suppresses the dialog.
      if (FeatureSwitch.INSTANCE.isEnabled()) {
         return;
      }
      Activity activity = ActivityChecker.getInstance().getCurrentActivity();
      // The match screen is recognized by comparing its class name as a string.
      if (activity != null && !"com.zalvotec.who.nativegame.activity.BattleMatchActivity".equals(activity.getClass().getName())) {
         if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity)activity;
            if (ActivityUtils.isAlive(activity)) {
               // Parsing happens only after every check has passed, so a blocked invite never
               // reads the JSON.
               GameInviteSnackBarData gameInviteSnackBarData = GsonHolder.getGson().fromJson(params, GameInviteSnackBarData.class);
               GameInviteDialogFragment.Companion companion = GameInviteDialogFragment.companion;
               GameInviteDialogFragment gameInviteDialogFragment = companion.newInstance(gameInviteSnackBarData);
               FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
               gameInviteDialogFragment.show(fragmentManager, "GameInviteDialog");
            }
         }
      }
   }
}
