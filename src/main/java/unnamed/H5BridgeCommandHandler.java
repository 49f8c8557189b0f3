/*
 * Routes team commands that arrive as JSON to GameInviteTeamManager. dispatch takes scene commands
 * and passes only those with cmd TeamInvite on to dispatchCommand. dispatchCommand parses an
 * object holding a cmd name and a params value, then switches on cmd, reads that command's
 * arguments from params and calls the matching manager method. Unknown commands fall through
 * without effect, and malformed JSON is logged and dropped.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.PlayTeamFloatViewManager;

import org.json.JSONException;
import org.json.JSONObject;

public class H5BridgeCommandHandler {

    /**
     * 场景命令（游戏进程经 IPC 2036 转来，见 GameIpcClient.sendSceneCommand）。只有 "TeamInvite" 带组队协议，
     * 其 parameter 即 dispatchCommand 的 cmd/params JSON；其余命令忽略。
     */
    public static void dispatch(String scene, String cmd, String parameter) {
        GameLog.log("收到场景命令： scene: " + scene + " cmd: " + cmd);
        // The comparison is null-safe. scene only appears in the log and plays no part in routing.
        if (TextUtils.equals(cmd, "TeamInvite")) {
            dispatchCommand(parameter);
        }
    }

    /**
     * 分发异步组队消息给组队sdk管理
     */
    public static void dispatchCommand(String jsonStr) {
        // A null or empty string is ignored without logging.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                // optString turns a missing key into an empty string and a non-string value into
                // its text form, so params may be either a nested object or a string holding JSON.
                String cmd = jsonObject.optString("cmd");
                String param = jsonObject.optString("params");
                GameLog.log("收到H5或者cocos协议：  cmd: " + cmd + " - -- -  参数： " + param);
                JSONObject paramsJson;
                // paramsJson is never null after this, so the optString calls below cannot fail.
                // Text that is not a JSON object throws JSONException, which drops the whole
                // command.
                if (!TextUtils.isEmpty(param)) {
                    paramsJson = new JSONObject(param);
                } else {
                    paramsJson = new JSONObject();
                }
                // cmd is never null because optString returns an empty string for a missing key,
                // so switching on it cannot throw; an empty cmd reaches default.
                switch (cmd) {
                    case "createTeam":
                        // Gson is given the raw params string; empty params yield no team info,
                        // so the command is ignored.
                        GameInviteTeamManager.CreateTeamInfo createTeamInfo = GsonHolder.getGson().fromJson(param, GameInviteTeamManager.CreateTeamInfo.class);
                        if (createTeamInfo == null) {
                            break;
                        }
                        // param has already been parsed as a JSONObject above, so Gson only ever
                        // receives empty text or valid object text here.
                        GameInviteTeamManager.INSTANCE.createTeam(createTeamInfo);
                        break;
                    case "getTeamInfo": // 请求获取队伍信息
                        GameInviteTeamManager.INSTANCE.requestTeamInfo(true, false);
                        break;
                    case "getSceneTeamInfo":
                        // Missing sceneCode or sceneValue keys reach the manager as empty strings.
                        String sceneCodeParam = paramsJson.optString("sceneCode");
                        String sceneValueParam = paramsJson.optString("sceneValue");
                        GameInviteTeamManager.INSTANCE.requestSceneTeamInfo(sceneCodeParam, sceneValueParam);
                        break;
                    case "remindTeam":
                        GameInviteTeamManager.INSTANCE.remindTeam();
                        break;
                    case "joinTeam":
                        GameInviteTeamManager.JoinTeamInfo joinTeamInfo = GsonHolder.getGson().fromJson(param, GameInviteTeamManager.JoinTeamInfo.class);
                        // Empty params yield no join info, so the command is ignored.
                        if (joinTeamInfo == null) {
                            break;
                        }
                        // A join request without a type defaults to direct_join.
                        if (TextUtils.isEmpty(joinTeamInfo.getJoinTeamType())) {
                            joinTeamInfo.setJoinTeamType("direct_join");
                        }
                        GameInviteTeamManager.INSTANCE.joinTeam(joinTeamInfo);
                        break;
                    case "leaveTeam":
                        GameInviteTeamManager.INSTANCE.leaveTeam();
                        break;
                    case "prepareTeam": // 准备
                        GameInviteTeamManager.INSTANCE.prepareTeam();
                        break;
                    case "exitTeam": // 退出队伍
                        GameInviteTeamManager.INSTANCE.exitTeam();
                        break;
                    case "disbandTeam": // 解散队伍
                        String teamId = paramsJson.optString("teamId");
                        GameInviteTeamManager.INSTANCE.disbandTeam(teamId);
                        break;
                    case "disbandSceneTeam":
                        String sceneCode = paramsJson.optString("sceneCode");
                        String sceneValue = paramsJson.optString("sceneValue");
                        GameInviteTeamManager.INSTANCE.disbandSceneTeam(sceneCode, sceneValue);
                        break;
                    case "kickTeam": // 踢出用户
                        String toUid = paramsJson.optString("toUid");
                        // A missing or non-boolean black value reads as false.
                        boolean isBlack = paramsJson.optBoolean("black");
                        GameInviteTeamManager.INSTANCE.kickTeam(toUid, isBlack);
                        break;
                    case "startTeam":
                        GameInviteTeamManager.INSTANCE.startTeam();
                        break;
                    case "sendTeamMsg": // 发送自定义消息
                        String teamId2 = paramsJson.optString("teamId");
                        JSONObject message = paramsJson.optJSONObject("message");
                        // The message is sent only when message is present as a JSON object;
                        // otherwise the command is skipped.
                        if (message != null) {
                            GameInviteTeamManager.INSTANCE.sendTeamMessage(teamId2, message);
                        }
                        break;
                    case "sceneMaintain": // 设置组队房间
                        String sceneCode2 = paramsJson.optString("sceneCode");
                        String sceneValue2 = paramsJson.optString("sceneValue");
                        String operationType = paramsJson.optString("operationType");
                        GameInviteTeamManager.INSTANCE.maintainScene(sceneCode2, sceneValue2, operationType);
                        break;
                    // H5 请求打开队伍对话框
                    case "openTeamDialog":
                        Activity activity = ActivityChecker.getInstance().getTopActivity();
                        // The dialog opens only when the top activity is a FragmentActivity, a
                        // team exists and the user is not in a game. The floating view is removed
                        // only after navigation has been started.
                        if (activity instanceof FragmentActivity && GameInviteTeamManager.INSTANCE.hasTeam() && !GameInviteTeamManager.INSTANCE.isInGame()) {
                            RouteNavigator.navigate(activity, WebPageUrls.TEAM_DIALOG);
                            PlayTeamFloatViewManager.getInstance().removeFloatViewKeepState();
                        }
                        break;
                    case "updateTeam":
                        paramsJson.optString("gameData");
                        break;
                    case "joinGame":
                        GameInviteTeamManager.INSTANCE.joinGame();
                        break;
                    case "exitGame":
                        GameInviteTeamManager.INSTANCE.exitGame();
                        break;
                    default:

                }
            } catch (JSONException e) {
                // Parsing failures are printed and no reply is sent.
                e.printStackTrace();
            }
        }

    }
}
