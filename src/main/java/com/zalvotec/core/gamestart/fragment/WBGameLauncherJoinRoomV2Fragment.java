/*
 * Runs game entry for the route /gamestart/inner from one JSON string, args. prepareEnterRoom adds
 * a chain of check, download, connection and scene tasks to the controller. getEnterRoomParams
 * parses args into a JoinGameReqConf, keeps it in joinGameConf together with roomId and gameType,
 * and returns it under a single map key. The two callback overrides reuse joinGameConf to report
 * failed checks through GameStatsReporter, so their reports carry game info only after args has
 * been parsed.
 */
package com.zalvotec.core.gamestart.fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gamestart.api.bean.JoinGameReqConf;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.gamestart.task.V2GameConnectionTask;

import java.util.HashMap;
import java.util.Map;

import unnamed.CheckAudioRoomStatusTask;
import unnamed.CheckGameStatusTask;
import unnamed.CheckPhoneStatusTask;
import unnamed.CheckTeamStatusTask;
import unnamed.V2CocosDownloadTask;
import unnamed.GameStatsReporter;
import unnamed.GsonProvider;
import unnamed.JoinCompleteTask;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RoomErrorEvent;
import unnamed.ServerCheckTask;
import unnamed.SwitchToGameSceneTask;
import unnamed.TaskStepEvent;
import unnamed.Tracker;

@Route(path = "/gamestart/inner")
public final class WBGameLauncherJoinRoomV2Fragment extends WBGameStartBaseFragment {

    @Keep
    @Autowired
    @Nullable
    public String args;

    @Nullable
    public JoinGameReqConf joinGameConf;

    @Nullable
    public String roomId;

    @Nullable
    public String gameType;

    /**
     * 创建准备房间的各个子Task
     */
    @Override
    public void prepareEnterRoom() {
        // Nine tasks are added in this order, with the phone, audio-room and team status checks
        // first.
        CheckPhoneStatusTask checkPhoneStatusTask = new CheckPhoneStatusTask();
        this.getController().addTask(checkPhoneStatusTask);

        CheckAudioRoomStatusTask checkAudioRoomStatusTask = new CheckAudioRoomStatusTask();
        this.getController().addTask(checkAudioRoomStatusTask);

        CheckTeamStatusTask checkTeamStatusTask = new CheckTeamStatusTask();
        this.getController().addTask(checkTeamStatusTask);

        // ServerCheckTask alone receives arguments, namely this fragment and its subscriptions;
        // the other tasks are built without any.
        ServerCheckTask serverCheckTask = new ServerCheckTask(this, this.getSubscriptions());
        this.getController().addTask(serverCheckTask);

        V2CocosDownloadTask cocosDownloadTask = new V2CocosDownloadTask();
        this.getController().addTask(cocosDownloadTask);

        V2GameConnectionTask v2GameConnectionTask = new V2GameConnectionTask();
        this.getController().addTask(v2GameConnectionTask);

        CheckGameStatusTask checkGameStatusTask = new CheckGameStatusTask();
        this.getController().addTask(checkGameStatusTask);

        SwitchToGameSceneTask switchToGameSceneTask = new SwitchToGameSceneTask();
        this.getController().addTask(switchToGameSceneTask);

        JoinCompleteTask joinCompleteTask = new JoinCompleteTask();
        this.getController().addTask(joinCompleteTask);
    }

    /**
     * 获取进房所需要的参数
     */
    @Nullable
    @Override
    public Map<String, Object> getEnterRoomParams() {
        // Gson returns null for a null args string, so a missing argument ends in the null return
        // below; malformed JSON throws JsonSyntaxException instead, which is not caught here.
        joinGameConf = GsonProvider.getGson().fromJson(args, JoinGameReqConf.class);
        // joinGameConf is assigned before this check, so if parsing worked but gameInfo is null,
        // the field still holds the parsed object for the reports below.
        if (joinGameConf == null || joinGameConf.gameInfo == null) {
            return null;
        }

        roomId = joinGameConf != null && joinGameConf.gameInfo != null ? joinGameConf.gameInfo.roomId : null;
        gameType = joinGameConf != null && joinGameConf.gameInfo != null ? joinGameConf.gameInfo.gameType : null;
        // Only both being null fails; an empty string still passes. For example, roomId null with
        // gameType "x" continues and returns a map.
        if (roomId == null && gameType == null) {
            Tracker.logError("roomId 和 gameType 都为空，进房失败。");
            return null;
        }

        Map<String, Object> paramMap = new HashMap<>();

        // The map holds only "req_args" with the whole parsed object; roomId and gameType are kept
        // only in fields.
        paramMap.put("req_args", joinGameConf);

        return paramMap;
    }

    @Override
    public void onNoticeReceived(@NonNull RoomErrorEvent error) {
        // super runs first; this override only adds reporting on top of it.
        super.onNoticeReceived(error);

        // Codes 3, 4 and 12 are reported as a failed check with the error's message; every other
        // code gets only the base handling.
        switch (error.code) {
            case 3:
            case 4:
            case 12:

                // joinGameConf is null until getEnterRoomParams parses args successfully, hence
                // the null-guarded arguments.
                GameStatsReporter.INSTANCE.reportGameCheck(
                        false,
                        error.getMessage(),
                        joinGameConf != null ? joinGameConf.gameInfo : null,
                        joinGameConf != null ? joinGameConf.getSensorExtends() : null);
                break;

            default:
                break;
        }
    }

    @Override
    public void onGameLaunchStep(@NonNull WBGameLauncherTaskStep taskStep, @NonNull TaskStepEvent failInfo) {
        super.onGameLaunchStep(taskStep, failInfo);

        // Only the phone, audio-room and team status steps are reported, with failInfo's message
        // and the same null-guarded game info; all other steps rely on super.
        switch (taskStep) {
            case STEP_CHECK_PHONE_STATUS:
            case STEP_CHECK_AUDIO_ROOM_STATUS:
            case STEP_CHECK_TEAM_STATUS: // 检测组队状态

                GameStatsReporter.INSTANCE.reportGameCheck(
                        false,
                        failInfo.message(),
                        joinGameConf != null ? joinGameConf.gameInfo : null,
                        joinGameConf != null ? joinGameConf.getSensorExtends() : null);
                break;

            default:
                break;
        }
    }
}
