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

/**
 * Base of the native games' end-of-round result dialogs. initView reads the arguments a game page
 * puts ("users": uid to UserInfo, "room_info", "game_stage", as NativeGamePaintActivity's
 * showResultDialog) and fills users in award order, each with its money, rank and score text, the
 * way NativePaintResultDialogFragment's bindResultData does. The dialog closes itself after
 * countdownSeconds.
 */
public abstract class BaseResultDialogFragment extends BaseDialogFragment {
    public ArrayList<UserInfo> users = new ArrayList<>();
    public int extraScore;
    public String selfUid = UserSession.getUid();
    public int countdownSeconds = 3;

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        HashMap<String, UserInfo> uids = (HashMap<String, UserInfo>) bundle.getSerializable("users");
        NativeGameRoomInfo roomInfo = (NativeGameRoomInfo) bundle.getSerializable("room_info");
        NativeGameAction.NativeGameStage stage = (NativeGameAction.NativeGameStage) bundle.getSerializable("game_stage");
        if (uids != null && stage != null && stage.awards != null) {
            for (NativeGameAction.Award award : stage.awards) {
                UserInfo user = uids.get(roomInfo.positions.get(award.sid).uid);
                if (user != null) {
                    // Positive and zero amounts get an explicit sign; a negative award score shows
                    // the user's gameScore instead.
                    user.money = award.money < 0 ? String.valueOf(award.money) : "+" + award.money;
                    user.rank = award.getRank();
                    user.score = award.score < 0 ? String.valueOf(user.gameScore) : "+" + award.score;
                    user.isLocalFriend = FriendService.getInstance().isFriend(user.uid);
                    users.add(user);
                }
            }
            extraScore = stage.extraScore;
        }
    }
}
