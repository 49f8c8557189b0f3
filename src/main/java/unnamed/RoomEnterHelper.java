package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;
import com.zalvotec.core.gamestart.entrance.JoinGameCenterService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enters a voice room by its id from the home and game pages, as the room lists do (AudioRoomManager.joinRoom with
 * the room's config). The source and the uid of the friend followed in only describe where the entry came from.
 */
public final class RoomEnterHelper {
    public static final RoomEnterHelper INSTANCE = new RoomEnterHelper();

    private RoomEnterHelper() {
    }

    public void enterRoom(Context context, String roomId) {
        enterRoom(context, roomId, null, null);
    }

    /**
     * Does nothing without a room id or when the context is not a FragmentActivity.
     */
    public void enterRoom(Context context, String roomId, String source, String followUid) {
        if (TextUtils.isEmpty(roomId) || !(context instanceof FragmentActivity)) {
            return;
        }
        GameConfVoiceRoom room = new GameConfVoiceRoom();
        room.roomId = roomId;
        room.source = source;
        AudioRoomManager.getInstance().joinRoom((FragmentActivity) context, room);
    }

    /**
     * A game push (launch or new intent extras gameType + gameinfo): joins the game through the
     * join-game service's joingame/byinfo route (as a full cyrabex://{host}/joingame/byinfo link: the service reads
     * the group and page from the path), whose info object is {gameType, gameinfo}
     * (JoinGameConf reads both). Nothing happens without a game type.
     */
    public static void startByGameType(FragmentActivity activity, String gameType, String gameInfo) {
        if (activity == null || TextUtils.isEmpty(gameType)) {
            return;
        }
        try {
            JSONObject info = new JSONObject();
            info.put("gameType", gameType);
            if (!TextUtils.isEmpty(gameInfo)) {
                info.put("gameinfo", new JSONObject(gameInfo));
            }
            String encoded = android.util.Base64.encodeToString(info.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    android.util.Base64.NO_WRAP);
            JoinGameCenterService service = (JoinGameCenterService) ARouter.getInstance().build("/gamelauncher/joingame").navigation();
            if (service != null) {
                service.launchGame(activity, UrlBuilder.toFullUrl("cyrabex://joingame/byinfo?_info=" + android.net.Uri.encode(encoded)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
