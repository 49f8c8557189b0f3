/*
 * Enters a voice room for the route /gamestart/voiceroomnew, shown with a transparent theme.
 * prepareEnterRoom either jumps straight into the current audio room and dismisses itself, or
 * queues pre-check, init, loading, prepare, connection and completion tasks. The join JSON for the
 * connection task is built from ext, gameType and the game state. getEnterRoomParams normalises
 * the injected strings, treating the text "null" as missing, pushes roomEntrance and broadcastId
 * into AppEnvironment, and returns a flat map that extraConfig can extend. The ARouter inject step
 * must fill the fields before both methods.
 */
package com.zalvotec.core.gamestart.fragment;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.gamestart.task.LiveRoomConnectionProcessTask;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvironment;
import unnamed.CheckPreEnterRoomTask;
import unnamed.InitTask;
import unnamed.JoinCompleteTask;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupFragment;
import unnamed.PrepareRoomTask;
import unnamed.ShowLoadingTask;
import unnamed.Tracker;

@Route(path = "/gamestart/voiceroomnew")
public final class WBGameLauncherNewVoiceRoomFragment extends WBGameStartBaseFragment implements PopupFragment {

    /**
     * Set in prepareEnterRoom to the connection task it adds; it stays null when the early-return
     * shortcut is taken.
     */
    @Nullable
    public LiveRoomConnectionProcessTask connectionTask;


    @Keep
    @Autowired
    @Nullable
    public String roomUid;

    @Keep
    @Autowired
    @Nullable
    public String roomId;
    @Keep
    @Autowired
    @Nullable
    public String recommendId;
    @Keep
    @Autowired
    @Nullable
    public String gameType;
    @Keep
    @Autowired
    @Nullable
    public String ext;
    @Keep
    @Autowired
    @Nullable
    public String isVoiceMaster;
    @Keep
    @Autowired
    @Nullable
    public String roomEntrance;
    @Keep
    @Autowired
    @Nullable
    public String extraConfig;
    @Keep
    @Autowired
    @Nullable
    public String isChecked;
    @Keep
    @Autowired
    @Nullable
    public String isOpenRoom;
    @Keep
    @Autowired
    @Nullable
    public String broadcastId;
    @Keep
    @Autowired
    @Nullable
    public String isFromWander;         //是否来源于流浪


    /**
     * 采用透明主题
     */
    @Override
    public boolean isTransparent() {
        return true;
    }

    /**
     * 语音房ID
     */
    public final String getVoiceRoomId() {
        // Reads AppEnvironment on every call instead of caching, so each comparison uses the
        // current audio room id.
        return AppEnvironment.INSTANCE.getAudioRoomId();
    }

    public final boolean isAudioRoomActive() {
        return AppEnvironment.INSTANCE.isAudioFloatServiceRunning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracker.logError("WBGameStartNewVoiceRoomFragment  #  onDestroy()");
    }

    /**
     * 创建准备房间的各个子Task
     */
    @Override
    public void prepareEnterRoom() {

        //悬浮窗开启,进入的是悬浮窗语音房
        if (AppEnvironment.INSTANCE.isAudioFloatServiceRunning() && TextUtils.equals(roomId, getVoiceRoomId())) {
            // TextUtils.equals treats two nulls as equal, so a null roomId matches when no audio
            // room id is set. This path adds no tasks, and connectionTask stays null.
            Tracker.logError("WBGameStartNewVoiceRoomFragment--悬浮窗模式开启，并且尝试进入悬浮窗语音房，直接进入");
            AppEnvironment.INSTANCE.enterCurrentAudioRoom();
            dismissAllowingStateLoss();
            return;
        }

        // 检查是否可以进入房间
        if (!TextUtils.equals(isChecked, "1") && roomId != null && recommendId != null) {
            // This check is added only when isChecked is not "1" and both ids are non-null; the
            // text "null" still counts as present here, unlike in getEnterRoomParams.
            CheckPreEnterRoomTask task = new CheckPreEnterRoomTask(roomId, recommendId, this.getSubscriptions());
            this.getController().addTask(task);
        }

        // 初始化
        InitTask initTask = new InitTask();
        this.getController().addTask(initTask);

        // 展示Loading
        ShowLoadingTask showLoadingTask = new ShowLoadingTask(true);
        this.getController().addTask(showLoadingTask);

        // 准备状态
        PrepareRoomTask prepareRoomTask = new PrepareRoomTask();
        this.getController().addTask(prepareRoomTask);

        JSONObject joinParam = new JSONObject();

        try {
            joinParam.put("joinRoomType", "joinVoiceRoom");
            JSONObject ext = new JSONObject();
            if (!TextUtils.isEmpty(this.ext)) {
                // Invalid ext JSON throws JSONException, which the catch below absorbs; joinParam
                // then holds only joinRoomType, with no ext or spds.
                ext = new JSONObject(this.ext);
            }
            // ext is put into joinParam before roomEntrance is added to it; org.json stores the
            // object reference, so the later put still shows up inside joinParam.
            joinParam.put("ext", ext);

            // When a game other than the audio room is running, the stored double game type
            // replaces gameType as the entrance; either way it overwrites any roomEntrance key in
            // the incoming ext.
            if (WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom()) {
                ext.put("roomEntrance", UserInfoSPManager.getInstance().getDoubleGameType());
            } else {
                ext.put("roomEntrance", gameType);
            }

            String spds = AppEnvironment.INSTANCE.getSpds();
            if (!TextUtils.isEmpty(spds)) {
                joinParam.put("spds", spds);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //聊天房间连接
        connectionTask = new LiveRoomConnectionProcessTask(roomId, "joinRoom", this.getSubscriptions(), joinParam);
        // joinParam is passed as built, so a JSON failure above still yields a connection task
        // with a partial join object.
        this.getController().addTask(connectionTask);

        // 加入完成
        JoinCompleteTask joinCompleteTask = new JoinCompleteTask();
        this.getController().addTask(joinCompleteTask);
    }

    /**
     * 获取进房所需要的参数
     */
    @Nullable
    @Override
    public Map<String, Object> getEnterRoomParams() {

        // roomEntrance is stored before the validity checks below, so it is set even when this
        // method returns null.
        if (!TextUtils.isEmpty(roomEntrance)) {
            AppEnvironment.setRoomEntrance(roomEntrance);
        }

        // isVoiceMaster is first normalised from the text "null" to "0", then forced to "1" when
        // roomUid matches AppEnvironment's audio room uid; otherwise null or empty stays as is.
        if (Intrinsics.areEqual("null", isVoiceMaster)) {
            isVoiceMaster = "0";
        }

        // 如果是自己的房间，则进房身份一定是1，保证每次打开自己房间都是房主身份
        if (!TextUtils.isEmpty(roomUid) && !Intrinsics.areEqual("null", roomUid) && TextUtils.equals(roomUid, AppEnvironment.INSTANCE.getAudioRoomUid())) {
            isVoiceMaster = "1";
        }

        // flag is true when neither roomId nor recommendId is usable, meaning empty or the text
        // "null". Example: roomId "null", recommendId "r1" and gameType "2" pass, while roomId ""
        // with recommendId "null" returns null. Any empty or "null" gameType also returns null.
        boolean flag = (TextUtils.isEmpty(roomId) || Intrinsics.areEqual("null", roomId)) && (TextUtils.isEmpty(recommendId) || Intrinsics.areEqual("null", recommendId));
        if (flag || TextUtils.isEmpty(gameType) || Intrinsics.areEqual("null", gameType)) {
            return null;
        }
        if (Intrinsics.areEqual("null", ext))
            ext = null;

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("roomUid", roomUid);
        paramMap.put("gameType", gameType);
        paramMap.put("roomId", roomId);
        paramMap.put("recommendId", recommendId);
        // ext may be null after the "null" check; HashMap keeps null values, so null roomUid,
        // roomId or recommendId also keep their keys.
        paramMap.put("ext", ext);
        paramMap.put("isOpenRoom", isOpenRoom);
        paramMap.put("isChecked", isChecked);
        paramMap.put("isVoiceMaster", isVoiceMaster);
        // Only the exact text "true" gives Boolean true; "1" or "TRUE" give false.
        paramMap.put("isFromWander", TextUtils.equals("true", isFromWander));
        //进语音房
        if (TextUtils.equals(roomId, getVoiceRoomId())) {
            paramMap.put("source", 1);
        }

        // broadcastId goes only to AppEnvironment and is not added to the map.
        if (!TextUtils.isEmpty(broadcastId) && !Intrinsics.areEqual("null", broadcastId)) {
            AppEnvironment.setBroadcastId(broadcastId);
        }

        AppEnvironment environment = AppEnvironment.INSTANCE;
        //语音房事件
        if (TextUtils.equals(roomId, getVoiceRoomId())) {
            // Final source: a roomId matching the current voice room id gives 2, otherwise 1 when
            // no audio room is playing or active, otherwise no key. For example, roomId "a" with
            // voice room "b" and an audio room playing leaves source absent.
            paramMap.put("source", 2);
        } else if ( !(AppEnvironment.isAudioRoomPlaying() || isAudioRoomActive())) {
            paramMap.put("source", 1);
        }

        //把extraConfig里的键值放到参数表里面
        if (this.extraConfig != null) {
            // extraConfig entries are copied last, so a key such as source or gameType overrides
            // the value set above. Text that is not a JSON object throws before any copy, and the
            // map is returned without extra keys. Nested values keep their org.json types.
            try {
                JSONObject jsonObject = new JSONObject(this.extraConfig);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = jsonObject.get(key);
                    paramMap.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return paramMap;
    }
}
