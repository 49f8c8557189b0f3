/*
 * Builds and shows the confirmation dialog shown before leaving the current audio room. Setters
 * store a message, the target room id and the dialog listeners. When no message was set,
 * showDialog picks one by comparing the target room with two other ids: the user's stored current
 * room id from UserInfoSPManager, and the user's own room id from LiveRoomHelper. It also takes
 * team membership and the mic-queue state into account. getLeaveRoomTip is a static variant of the
 * same room logic without the team branch; it returns a (title, message) pair. The title is always
 * the same fixed text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

public class LeaveRoomDialogBuilder {
    public CharSequence message;
    public String roomId;
    public SystemDialogFragment.ButtonListener positiveListener;
    public SystemDialogFragment.ButtonListener negativeListener;
    public BaseDialogFragment.DismissListener dismissListener;
    public BaseDialogFragment.CancelListener cancelListener;

    public static LeaveRoomDialogBuilder create() {
        return new LeaveRoomDialogBuilder();
    }

    public LeaveRoomDialogBuilder() {
    }

    public LeaveRoomDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public LeaveRoomDialogBuilder setDismissListener(BaseDialogFragment.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public LeaveRoomDialogBuilder setNegativeListener(SystemDialogFragment.ButtonListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public LeaveRoomDialogBuilder setCancelListener(BaseDialogFragment.CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public LeaveRoomDialogBuilder setPositiveListener(SystemDialogFragment.ButtonListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public LeaveRoomDialogBuilder setCurrentRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    /**
     * The message stays empty when roomId is set and equals the stored current room. Example:
     * target "A", current "B", own room "A" gives the start-my-live text. Target "C", current "B",
     * own room "B" gives the close-my-room text.
     */
    public static Pair<String, String> getLeaveRoomTip(String roomId) {
        String title = "温馨提示";
        String msg = "";
        String mineRoomId = UserInfoSPManager.getInstance().getAudioRoomId();

        // With no target room, only whether the current room is the user's own room decides the
        // text.
        if (!TextUtils.isEmpty(roomId)) {
            if (!TextUtils.equals(roomId, mineRoomId)) {
                if (TextUtils.equals(roomId, LiveRoomHelper.getMyRoomId())) {
                    msg = "确定退出当前房间，开始我的直播？";
                } else {
                    if (TextUtils.equals(mineRoomId, LiveRoomHelper.getMyRoomId())) {
                        msg = "你确定要关闭当前所在房间，进入其它房间";
                    } else {
                        if (FeatureSwitch.INSTANCE.isInQueue()) {
                            msg = "你正在排麦序，确定进入其他房间吗?";
                        } else {
                            msg = "你确定要退出当前所在房间，进入其它房间";
                        }
                    }
                }
            }
        } else {
            if (TextUtils.equals(mineRoomId, LiveRoomHelper.getMyRoomId())) {
                msg = "你确定要关闭当前所在房间，进入新的房间吗?";
            } else {
                msg = "确定退出当前所在房间，进入新的房间吗?";
            }
        }
        return Pair.create(title, msg);
    }

    /**
     * Shows nothing when the context is not a FragmentActivity or the activity is already
     * destroyed. No error is reported in that case.
     */
    public void show(Context context) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (!activity.isDestroyed()) {
                showDialog(context, activity.getSupportFragmentManager());
            }
        }
    }

    /**
     * The default message is chosen only while the field is empty and is then written into the
     * field. A second showDialog call on the same builder therefore reuses it, even if the room
     * state has changed.
     */
    public final void showDialog(Context context, FragmentManager fragmentManager) {
        String mineRoomId = UserInfoSPManager.getInstance().getAudioRoomId();

        if (TextUtils.isEmpty(message)) {
            // The team branch is checked before roomId is examined. If roomId equals the current
            // room id (including both being null, since TextUtils.equals treats two nulls as
            // equal), no message is chosen and the dialog content stays empty.
            if (GameInviteTeamManager.INSTANCE.isInCurrentTeam()) {
                if (!TextUtils.equals(roomId, mineRoomId)) {
                    if (TextUtils.equals(mineRoomId, LiveRoomHelper.getMyRoomId())) {
                        message = "你当前为房主，是否关闭直播并离开组队，继续？";
                    } else if (FeatureSwitch.INSTANCE.isInQueue()) {
                        message = "你正在排麦序，是否退出房间并离开组队，继续？";
                    } else {
                        message = "你正在直播间，是否退出房间并离开组队，继续？";
                    }
                }
            } else if (!TextUtils.isEmpty(roomId)) {
                if (!TextUtils.equals(roomId, mineRoomId)) {
                    if (TextUtils.equals(roomId, LiveRoomHelper.getMyRoomId())) {
                        message = "确定退出当前房间，开始我的直播？";
                    } else if (TextUtils.equals(mineRoomId, LiveRoomHelper.getMyRoomId())) {
                        message = "你确定要关闭当前所在房间，进入其它房间";
                    } else if (FeatureSwitch.INSTANCE.isInQueue()) {
                        message = "你正在排麦序，确定进入其他房间吗?";
                    } else {
                        message = "你确定要退出当前所在房间，进入其它房间";
                    }
                }
            } else {
                if (TextUtils.equals(mineRoomId, LiveRoomHelper.getMyRoomId())) {
                    message = "你确定要关闭当前所在房间，进入新的房间吗?";
                } else {
                    message = "确定退出当前所在房间，进入新的房间吗?";
                }
            }
        }
        ((SystemDialogFragment.Builder) SystemDialogFragment.createBuilder(context, fragmentManager).setTitle("温馨提示").setContent(message).setDismissListener(dismissListener).setButtonListeners(negativeListener, positiveListener).setCancelListener(cancelListener)).show();
    }
}
