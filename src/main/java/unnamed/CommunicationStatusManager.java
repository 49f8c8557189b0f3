/*
 * Tracks this device's phone and environment status in a lazily created singleton and decides
 * whether another activity already occupies audio. The static checks combine router game state,
 * stored game types and a coexistence check to decide whether a game that is being joined or is
 * running blocks a call. isCommunicating joins those checks with team membership, a voice-room
 * provider and environmentStatus 1. Both status ints are volatile and are written through
 * synchronized setters. setPhoneStatus broadcasts a JSON state message when the value changes, and
 * it pushes every value to the friend chat API.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gamestart.util.DoubleOpeningUtil;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 通信状态管理器
 */
public class CommunicationStatusManager {
    /**
     * True only while the router reports a join in progress and the coexistence check rejects the
     * current launcher game type. The same stored value is passed as both coexistence arguments.
     */
    public static boolean isJoiningGame() {
        if (!WBRouterGameStateManager.getInstance().isStartJoinGameProcess()) {
            return false;
        }
        String launchGameType = AppInfoSpManager.getInstance().getCurrentGameLauncherGameTypeOrAppId();
        boolean canCoexist = DoubleOpeningUtil.INSTANCE.checkCoexistForGameAndPhone(launchGameType, launchGameType);
        if (!canCoexist) {
            return true;
        }
        return false;
    }

    public static boolean isGameRunning() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunningAll()) {
            return false;
        }
        // The double-open game type is preferred. TextUtils.isEmpty treats null as empty, so a
        // null or "" value falls back to the current game type.
        String runningGameType = UserInfoSPManager.getInstance().getDoubleGameType();
        if (TextUtils.isEmpty(runningGameType)) {
            runningGameType = UserInfoSPManager.getInstance().getCurrentGameType();
        }
        // The running game is checked against the stored op app key rather than against its own
        // type.
        String callingId = UserInfoSPManager.getInstance().getOpAppKey();
        boolean canCoexist = DoubleOpeningUtil.INSTANCE.checkCoexistForGameAndPhone(runningGameType, callingId);
        if (!canCoexist) {
            return true;
        }
        return false;
    }

    /**
     * The provider is looked up through ARouter on every call, and its result is used without a
     * null check.
     */
    public static boolean isAudioRoomPlaying2() {
        IVoiceroomProvider voiceroomProvider = (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
        return voiceroomProvider.isAudioRoomPlaying();
    }

    /**
     * Double-checked locking in getInstance relies on this field being volatile, so other threads
     * see a fully built instance.
     */
    public static volatile CommunicationStatusManager instance = null;

    /**
     * A value of 1 or 2 counts as an active voice call. Any value of 1 or more is broadcast as
     * state 1, and anything else as 0.
     */
    public volatile int phoneStatus;
    /**
     * 1 makes isCommunicating true, 2 is set by setVoicingEnvironment, 3 is set by
     * setBusyEnvironment, and 0 is the value after a reset.
     */
    public volatile int environmentStatus;

    public static CommunicationStatusManager getInstance() {
        if (instance == null) {
            synchronized (CommunicationStatusManager.class) {
                if (instance == null) {
                    instance = new CommunicationStatusManager();
                }
            }
        }
        return instance;
    }

    public int getEnvironmentStatus() {
        return environmentStatus;
    }

    public int getPhoneStatus() {
        return phoneStatus;
    }

    /**
     * The checks short-circuit in this order. For example, a user in a team returns true before
     * any router or provider lookup runs.
     */
    public boolean isCommunicating() {
        if (isInGameTeam()
                || isJoiningGame()
                || isGameRunning()
                || isAudioRoomPlaying2()
                || environmentStatus == 1) {
            return true;
        }
        return false;
    }

    public final boolean isInGameTeam() {
        if (GameInviteTeamManager.INSTANCE.isInCurrentTeam()) {
            return true;
        }
        return false;
    }

    public boolean isVoiceCallActive() {
        if (phoneStatus == 1 || phoneStatus == 2) {
            return true;
        }
        return false;
    }

    //重置通信状态
    public void resetStatus() {
        WBLogger.logCustom(2, "phone-find", "CommunicationStatusManager---resetStatus---environment status状态为：" + environmentStatus);
        // Busy (3) survives a reset. Every other value, including 1 and 2, is set back to 0.
        if (environmentStatus == 3) {
            return;
        } else {
            setEnvironmentStatus(0);
        }
    }

    public synchronized void setEnvironmentStatus(int status) {
        WBLogger.Logcat.tag(TAG).d("my phone environment status is :" + status);
        environmentStatus = status;
    }

    private static final String TAG = "CommunicationStatusManager";


    public CommunicationStatusManager()
    {

    }

    public void release()
    {

    }

    public void setBusyEnvironment()
    {
        setEnvironmentStatus(3);
    }

    public void setVoicingEnvironment()
    {
        WBLogger.logCustom(2, "phone-find", "CommunicationStatusManager---setVoiceStatus:设置environment status:" + "CommunicationConstant.ENVIRONMENT_VOICEING");
        setEnvironmentStatus(2);
    }

    public synchronized void setPhoneStatus(int status)
    {
        WBLogger.Logcat.tag(TAG).d("my phone status is :" + status);
        // Change is measured against the old value before it is overwritten. For example, 0→1
        // notifies state 1, 1→2 is suppressed, and 2→1 notifies state 1.
        boolean changed = this.phoneStatus != status;
        //从状态1切换到状态2时不发送通知
        if(this.phoneStatus == 1 && status == 2) {
            changed = false;
        }
        this.phoneStatus = status;
        if(changed) {
            JSONObject resObj = new JSONObject();
            try {
                resObj.put("code", 0);
                resObj.put("msg", "success");
                JSONObject data = new JSONObject();
                // For example, status 2 is reported as 1, and status 0 or a negative value is
                // reported as 0.
                data.put("state", status >= 1 ? 1 : 0);
                resObj.put("data", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response-shaped JSON goes to the "subChatVoiceHandler" handler under the
            // "opDoubleOpening" name through ProcessMessenger.
            ProcessMessenger.getInstance().broadcastProcRss("opDoubleOpening", "subChatVoiceHandler", resObj.toString());
        }

        // This runs whether or not the status changed, so the chat API also receives repeated
        // values and the suppressed 1→2 step.
        IFriendProvider chatProvider = (IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation();
        ChatApi friendApi = chatProvider.getFriendInfoCache();
        friendApi.sendStatus(phoneStatus);
    }

}
