package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.core.protocol.http.service.ApiServiceProvider;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

import org.json.JSONObject;

import rx.schedulers.Schedulers;

/**
 * Main-process end of a game's status message 30004 (GameIpcClient.sendLevel,
 * PageEventSender.sendStatusEvent): the web receiver resets on it, the unity receiver answers it
 * with sendMessageForUA. The tree holds no main-process state or reply for this message, so both
 * only log that it arrived.
 */
public class GameManager {

    public static volatile GameManager instance;

    public static GameManager getInstance() {
        if (instance == null) {
            synchronized (GameManager.class) {
                if (instance == null) {
                    instance = new GameManager();
                }
            }
        }
        return instance;
    }

    public void reset() {
        WBLogger.Local.tag("GameManager").d("reset (30004)");
    }

    public void sendMessageForUA() {
        WBLogger.Local.tag("GameManager").d("sendMessageForUA (30004)");
    }

    // Kick push (PushMessageHandler, type 2017 with kickType "app" or "game")

    public volatile String kickType;
    public volatile String kickMsgId;

    /**
     * Keeps the last kick.
     */
    public void saveKickInfo(String kickType, String kickMsgId) {
        this.kickType = kickType;
        this.kickMsgId = kickMsgId;
    }

    /**
     * Confirms the kick to the online center (kickSuccess); the answer is not read. kickResult "1":
     * the tree shows no value for it.
     */
    public void reportKick(String kickType, String kickMsgId) {
        ApiServiceProvider.getInstance().providerNetworkApiService()
                .kickSuccess(UserSession.getUid(), kickMsgId, kickType, "1")
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, Throwable::printStackTrace);
    }

    /**
     * The push's title and content in a one-button dialog on the top activity (as the push
     * handler's other notice dialogs), on the main thread.
     */
    public void showKickDialog(final JSONObject data) {
        if (data == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            String content = data.optString("content", data.optString("msg", ""));
            if (!(activity instanceof FragmentActivity) || TextUtils.isEmpty(content)) {
                return;
            }
            DialogBuilder.create(activity, ((FragmentActivity) activity).getSupportFragmentManager())
                    .setTitle(data.optString("title", ""))
                    .setContent(content)
                    .setNegativeText(null)
                    .setConfirmText(android.R.string.ok)
                    .setListeners(null, (dialog, which) -> {
                    })
                    .show();
        });
    }

    // Cocos game process (OldCocosGameController)

    /**
     * The Cocos game was left with these quit params; like 30004 above, the tree holds no state for
     * it, so it is only logged.
     */
    public void exit(java.util.Map<String, String> params) {
        WBLogger.Local.tag("GameManager").d("exit " + params);
    }

    /**
     * The game told it was kicked ("kick_game"): the last kick kept by saveKickInfo is confirmed.
     */
    public void kickOut() {
        reportKick(kickType, kickMsgId);
    }

    /**
     * The game panel's quit (its share channel): the game provider exits the game.
     */
    public void exitGame() {
        com.zalvotec.common.psm.game.util.GameUtils.triggerGameProviderAction();
    }

    /**
     * The voice room closes (game type "2000" = the room). No game runs in this process to close,
     * so it is only logged.
     */
    public void closeGame(String gameTypeId, boolean channelActive) {
        WBLogger.Local.tag("GameManager").d("closeGame " + gameTypeId + " " + channelActive);
    }

    /**
     * The room's kick message. The room service already handles it (handleKickMessage); with
     * showDialog the push's title and content also show in the kick dialog.
     */
    public void onKickMessage(String content, boolean showDialog) {
        WBLogger.Local.tag("GameManager").d("onKickMessage " + content);
        if (showDialog && !TextUtils.isEmpty(content)) {
            try {
                showKickDialog(new JSONObject(content));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A kick on the match channel. No game this manager runs takes it over, so the match page
     * shows it itself (false).
     */
    public boolean handleKickMessage(String body) {
        WBLogger.Local.tag("GameManager").d("handleKickMessage " + body);
        return false;
    }

    /**
     * Whether the user is in the room with this id: the room the game and voice room pages keep as the current one
     * (UserInfoSPManager's room id). CHOICE: that stored id is taken as "the room the user is in".
     */
    public boolean isInRoom(String roomId) {
        return !TextUtils.isEmpty(roomId) && roomId.equals(UserInfoSPManager.getInstance().getRoomId());
    }
}
