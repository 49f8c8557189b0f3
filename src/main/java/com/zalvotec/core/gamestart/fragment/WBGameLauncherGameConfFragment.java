/*
 * Builds the game-entry flow for the route /gamestart/gameconf from one JSON string, gameConfig.
 * prepareEnterRoom adds a fixed list of tasks to the controller and picks one of two connection
 * tasks by the isFromTeam flag. getEnterRoomParams parses gameConfig into a V2GameConfig and turns
 * its fields, plus fromSource and teamId, into a parameter map. All four fields are filled by
 * WBGameLauncherGameConfFragment$$ARouter$$Autowired.inject from the fragment arguments, so that
 * must happen before either method runs.
 */
package com.zalvotec.core.gamestart.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.task.GameConnectionStartTeamTask;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppEnvironment;
import unnamed.CheckGameStatusTask;
import unnamed.GameConnectionOldProcessTask;
import unnamed.GsonProvider;
import unnamed.InitTask;
import unnamed.JoinCompleteTask;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import unnamed.ShowLoadingTask;
import unnamed.SubscriptionDisposeTask;
import unnamed.SwitchToGameSceneTask;

/**
 * 通过conf方式进入游戏，所有逻辑全部依赖conf字段
 */
@Route(path = "/gamestart/gameconf")
public final class WBGameLauncherGameConfFragment extends WBGameStartBaseFragment {

    @Keep
    @Autowired
    @Nullable
    public String gameConfig;

    @Keep
    @Autowired
    @Nullable
    public String fromSource;

    @Keep
    @Autowired
    @Nullable
    public String isFromTeam;

    @Keep
    @Autowired
    @Nullable
    public String teamId;

    /**
     * 创建准备房间的各个子Task
     */
    @Override
    public void prepareEnterRoom() {
        // Tasks are added in this order: init, loading, subscription disposal, connection,
        // game-status check, scene switch, join complete; only the connection step varies.
        InitTask initTask = new InitTask();
        this.getController().addTask(initTask);

        ShowLoadingTask showLoadingTask = new ShowLoadingTask();
        this.getController().addTask(showLoadingTask);

        SubscriptionDisposeTask subscriptionDisposeTask = new SubscriptionDisposeTask(this.getSubscriptions());
        this.getController().addTask(subscriptionDisposeTask);

        // Only the exact text "1" selects the team task; null, "0", "true" or anything else falls
        // to GameConnectionOldProcessTask.
        if(TextUtils.equals("1",isFromTeam)){
            // 队伍跳转的链接方式加入房间
            GameConnectionStartTeamTask gameConnectionStartTeamTask = new GameConnectionStartTeamTask();
            this.getController().addTask(gameConnectionStartTeamTask);
        }else{
            GameConnectionOldProcessTask gameConnectionProcessTask = new GameConnectionOldProcessTask();
            this.getController().addTask(gameConnectionProcessTask);
        }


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
        // A null or empty gameConfig returns null before any parsing, so the caller gets no map at
        // all rather than an empty one.
        if (TextUtils.isEmpty(gameConfig)) {
            return null;
        }

        Map<String, Object> paramMap = new HashMap<>();

        // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not catch.
        V2GameConfig v2GameConfig = GsonProvider.getGson().fromJson(gameConfig, V2GameConfig.class);
        // Gson can also return null instead of an object, and this guard keeps the field reads
        // below from failing.
        if (v2GameConfig == null) {
            return null;
        }

        // getActivity is checked first because requireActivity throws when the fragment is not
        // attached. A host whose class is named TempGroupChatActivity sets activityPath to 1 on
        // the parsed object, which is later put into the map.
        if(getActivity() != null
                && TextUtils.equals(requireActivity().getClass().getSimpleName(), "TempGroupChatActivity")){
            v2GameConfig.activityPath = 1;
        }

        V2GameConfig.GameConf gameConf = v2GameConfig.gameConf;
        // gameType and roomId are added only when present and non-empty, so the map can lack
        // either key.
        if (gameConf != null && !TextUtils.isEmpty(gameConf.gameTypeId)) {
            // 游戏类型
            paramMap.put("gameType", gameConf.gameTypeId);
        }

        V2GameConfig.RoomInfo roomInfo = v2GameConfig.roomInfo;
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.roomId)) {
            // 房间ID
            paramMap.put("roomId", roomInfo.roomId);
        }

        // 扩展参数
        if (!TextUtils.isEmpty(v2GameConfig.ext)) {
            paramMap.put("ext", v2GameConfig.ext);
            // The ext text is also stored in AppEnvironment, a side effect of building the map.
            AppEnvironment.INSTANCE.setCocosGameExt(v2GameConfig.ext);
        }

        // The literal text "null" counts as absent, just like an empty string.
        if (!TextUtils.isEmpty(fromSource) && !TextUtils.equals(fromSource, "null")) {
            paramMap.put("source", fromSource);
        }

        // The whole parsed object travels under "V2GameConfig", including the activityPath change
        // above.
        paramMap.put("V2GameConfig", v2GameConfig);

        // teamId is put even when null; HashMap accepts the null value, so this key is always
        // present.
        paramMap.put("teamId",teamId);

        return paramMap;
    }
}
