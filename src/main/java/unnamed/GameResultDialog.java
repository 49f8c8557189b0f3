/*
 * Base class for game-result dialogs. initView calls handleArgs, then sets sessionId from
 * SessionIdUtil.generate(). handleArgs reads the watch and paint flags, the player map, the room
 * info and the game stage from the fragment arguments, and applyAwards merges each stage award
 * into the matching UserInfo to build players. The key constants name the Bundle entries a caller
 * must supply.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class GameResultDialog extends BaseDialogFragment {

    /**
     * Bundle keys read by handleArgs; the users entry must be a HashMap from uid string to
     * UserInfo, and room_info and game_stage must hold NativeGameRoomInfo and NativeGameStage, or
     * the casts throw ClassCastException.
     */
    public static final String GAME_STAGE_KEY = "game_stage";
    public static final String USERS_KEY = "users";
    public static final String ROOM_INFO_KEY = "room_info";
    public ArrayList<UserInfo> players;
    public int extraScore;
    public boolean isWatching;
    public String sessionId;
    public boolean isPainting;
    public int stageDelay;
    public static final String IS_WATCH_KEY = "is_watch";
    public static final String IS_PAINT_KEY = "is_paint";

    @Override
    public void initView(View view) {
        handleArgs();
        sessionId = SessionIdUtil.generate();
    }

    public void handleArgs() {
        // The arguments Bundle must have been set before initView, because it is read without a
        // null check.
        Bundle bundle = getArguments();
        isWatching = bundle.getBoolean(IS_WATCH_KEY);
        isPainting = bundle.getBoolean(IS_PAINT_KEY);
        HashMap<String, UserInfo> users = (HashMap<String, UserInfo>) bundle.getSerializable(USERS_KEY);
        NativeGameRoomInfo roomInfo = (NativeGameRoomInfo) bundle.getSerializable(ROOM_INFO_KEY);
        NativeGameAction.NativeGameStage stage = (NativeGameAction.NativeGameStage) bundle.getSerializable(GAME_STAGE_KEY);
        // stageDelay is never below 3: a stage delay of 1 gives 3, a delay of 5 gives 5, and a
        // missing stage gives 3.
        stageDelay = stage != null ? Math.max(3, stage.delay) : 3;
        applyAwards(users, roomInfo, stage);
    }

    public void applyAwards(HashMap<String, UserInfo> userMap, NativeGameRoomInfo roomInfo, NativeGameAction.NativeGameStage stage) {
        players = new ArrayList<>();
        // With no user map, stage or award list, players stays empty and a toast is shown;
        // extraScore is still copied whenever a stage exists.
        if (userMap == null || stage == null || stage.awards == null) {
            AppToastUtil.showToast("无游戏数据");
        } else {
            for (int i = 0; i < stage.awards.size(); i++) {
                NativeGameAction.Award award = stage.awards.get(i);
                // award.sid picks a seat in roomInfo.positions, and that seat's uid is the key
                // into userMap; roomInfo must be non-null whenever awards are present, and awards
                // whose uid has no UserInfo are skipped.
                UserInfo userInfo = userMap.get(roomInfo.positions.get(award.sid).uid);
                if (userInfo != null) {
                    // The UserInfo objects are changed in place, so the entries in the passed map
                    // also carry the new money, rank, score and friend flag.
                    userInfo.money = "" + award.money;
                    if (award.money < 0) {
                        userInfo.money = award.money + "";
                    }
                    userInfo.rank = award.rank;
                    userInfo.score = "" + award.score;
                    // A negative award score falls back to the user's existing gameScore: score -1
                    // with gameScore 40 shows "40".
                    if (award.score < 0) {
                        userInfo.score = String.valueOf(userInfo.gameScore);
                    }
                    userInfo.isLocalFriend = FriendService.getInstance().isFriend(userInfo.uid);
                    userInfo.suitId = award.suitId;
                    players.add(userInfo);
                }
            }
        }
        if (stage != null) {
            extraScore = stage.extraScore;
        }
    }
}
