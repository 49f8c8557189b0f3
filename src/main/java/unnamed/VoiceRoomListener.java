/*
 * Callback base for a voice room. Most methods are empty hooks or return null or zero, so a
 * subclass overrides only what it needs. isSelfOnMic, isRoomLocked, onMicClosed and
 * onPositionChanged are abstract and must be implemented. The hooks receive room events such as
 * user updates, mic and position changes, gifts, emojis, notices, lock changes and camp data. The
 * getters let callers ask for the current user and the user list.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import com.zalvotec.who.voiceroom.bean.IntimatePositionInfoBean;
import com.zalvotec.who.voiceroom.bean.RemoveGiftOnMicInfo;
import com.zalvotec.who.voiceroom.bean.UserInfosBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceGuessNumberBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;

import java.util.HashMap;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public abstract class VoiceRoomListener {

    public void onRefresh() {
    }

    public void onReset() { }

    public void onUserInfosUpdated(UserInfosBean userInfosBean) {

    }

    /**
     * Returns null unless overridden, so callers must cope with having no current user.
     */
    public UserInfo getCurrentUser() {
        return null;
    }

    /**
     * The default is null, not an empty list.
     */
    public List<UserInfo> getUserList() {
        return null;
    }

    /**
     * The default is zero, and it is not derived from getUserList.
     */
    public int getUserCount() {
        return 0;
    }

    /**
     * Hands the listener a container view; the default ignores it.
     */
    public void attachView(FrameLayout chatContent) {
    }

    /**
     * The parameters are an AudioVolumeInfo array and a total volume.
     */
    public void onGiftsReceived(AudioVolumeInfo[] volumeInfos, int totalVolume) {
    }

    public void onExpressionSelected(ExpressionBean expressionBean) {

    }

    public void onClear() {

    }

    /**
     * Each subclass must report whether the current user is on the mic.
     */
    public abstract boolean isSelfOnMic();

    public abstract boolean isRoomLocked();

    /**
     * The response is marked non-null; the default does nothing with it.
     */
    public void onMicOpened(@NotNull OnMicShowResponse onMicShowResponse) {
    }

    public abstract void onMicClosed();

    public void onMicResponseUpdated(@NotNull OnMicShowResponse onMicShowResponse) {}

    /**
     * The parameter is named uid but is an AudioCamp.Position.
     */
    public abstract void onPositionChanged(AudioCamp.Position uid);

    public void onIntimatePositionUpdated(IntimatePositionInfoBean intimatePositionInfoBean) {

    }

    public void onGiftsRemovedFromMic(List<RemoveGiftOnMicInfo> removeGiftOnMicInfoList) {

    }

    public void onRoomNotice(String noticeText) {

    }

    public void onRoomInfoUpdated(VoiceRoomBasic voiceRoomBasic) {


    }

    public void onVChatMessage(VChatMessage roomMessage, String nameText) {

    }

    public void onEmojiReceived(VoiceEmojiBean voiceEmojiBean) {

    }

    /**
     * effectPrice and the vibration data come with the mic items, and data may be null.
     */
    public void onGiftPlayed(List<GiftBean.MicItemInfo> micItems,
                             long effectPrice,
                             @Nullable GiftBean.VibrationInfo data) {

    }

    public void onGuessNumberUpdated(VoiceGuessNumberBean guessNumberBean) {

    }

    public void onStringsChanged(String defaultChange, String msg) {

    }

    /**
     * The isNew flag is passed along with the map; the default ignores both.
     */
    public void onUserMapUpdated(HashMap<String, Integer> hashMap, boolean isNew) {

    }

    public void onViewerUpdated(AudioRoomViewer result) {

    }


    public void onLockChanged(boolean bolLock) {

    }

    public void onCampUpdated(AudioCamp result) {

    }

    public void onCreateInfoUpdated(AudioCreateInfo result) {

    }
}
