/*
 * Decides whether a game may start while the user is in an invite team, and reports the answer
 * through the callback rather than only through the return value. A user in no team continues at
 * once. A team from a private or temporary group chat is left without asking. Any other team,
 * including a null one, brings up a two-button dialog whose choice later calls onContinue or
 * onCancel. Team state lives in the shared GameInviteTeamManager singleton.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

public class GameStartGuard implements StartGameCondition {

  public final String tag;

  public GameStartGuard(String tag) {
    this.tag = tag;
  }

  /**
   * Returns true only when onContinue has already been called synchronously. False covers both an
   * immediate cancel and a dialog that is still waiting for an answer, so callers must wait for
   * the callback.
   */
  @Override
  public boolean accepts(StartGameCallback callback) {
    GameInviteTeamManager teamManager = GameInviteTeamManager.INSTANCE;
    if (teamManager.isInCurrentTeam()) {
      Activity activity = ActivityChecker.getInstance().getCurrentActivity();
      // Without a current activity no dialog can be shown, so the start is cancelled.
      if (activity == null) {
        callback.onCancel();
        return false;
      }
      Team team = teamManager.getCurrentTeam();
      if (team != null) {
        String sceneCode = team.getSceneCode();
        if (TextUtils.equals(sceneCode, "single_chat") || TextUtils.equals(sceneCode, "temp_group")) {
          GameLog.logDebug("检测到已经在组队中了额，并且当前所在组队是私聊、临时群聊组队，所以直接退出.....");
          // The team master disbands the team by its id as a string; other members only close it.
          if (team.isTeamMaster(UserSession.getUserId())) {
            teamManager.disbandTeam(team.getId() + "");
          } else {
            teamManager.closeTeam();
          }
          // Clears the manager's current team before continuing.
          teamManager.setCurrentTeam(null);
          callback.onContinue();

          return true;
        }
      }
      // The activity must be a FragmentActivity or this cast throws. The left button and a
      // dismissed dialog both run the optional cancel action and then onCancel.
      DialogBuilder.create(activity, ((FragmentActivity) activity).getSupportFragmentManager())
          .setContent("你当前已在组队中，是否退出当前组队开始游戏")
          .setLeftText("保留组队")
          .setRightText("开始游戏")
          .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                                @Override
                                public void onButtonClick(SystemDialogFragment dialogFragment, int buttonId) {
                                  if (callback.getCancelAction() != null) {
                                    callback.getCancelAction().run();
                                  }
                                  callback.onCancel();
                                }
                              },
              new SystemDialogFragment.ButtonListener() {
                @Override
                public void onButtonClick(SystemDialogFragment dialogFragment, int buttonId) {
                  GameInviteTeamManager.INSTANCE.closeTeam();
                  callback.onContinue();
                }
              })
          .setCancelListener(new BaseDialogFragment.CancelListener() {
            @Override
            public void onCancel(BaseDialogFragment baseDialogFragment) {
              if (callback.getCancelAction() != null) {
                callback.getCancelAction().run();
              }
              callback.onCancel();
            }
          }).show();

      return false;
    }

    callback.onContinue();
    return true;
  }
}
