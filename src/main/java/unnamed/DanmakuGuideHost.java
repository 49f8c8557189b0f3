package unnamed;

import android.widget.ImageView;

import com.zalvotec.core.liveroom.bean.AppInfo;

/**
 * The voice room page (AudioRoomActivity) as its panels, adapters, dialogs and voiceRoom links
 * see it: each call asks the page to open, close or toggle one of its parts.
 */
public interface DanmakuGuideHost {
    void onDanmakuGuideShown();

    void closeGiftPanel();

    void onRedDotsCleared();

    // chat list
    void onEventClick(String event);

    void onWishGiftClick(int giftId, String recvUid, int giftPrice, String giftName);

    void onImageClick(ImageView image, String imgUrl, String smallImgUrl);

    // seats and mic queue
    void showUserProfile(String uid);

    /** action is "take" (onto seatIndex) or "remove". */
    void handleMicQueue(String action, String uid, int type, int seatIndex);

    void joinFansClub(String costDesc, String clubName);

    void onCloseRoom();

    void onCloseGm();

    void onTipSelected(int tag);

    void onAppClick(AppInfo app);

    void onPlacardSave(String content, int state);

    void onRankClick(String uid);

    // voiceRoom links (RoomUriRouter)
    void refreshPage();

    void openRoomSet();

    void openIntimacy();

    void cancelFollow();

    void openShare();

    void toggleAllVoice();

    void openHighQualityVoice();

    void openMicLocation();

    void openVideoPreview();

    void openPaper();

    void openPubScreen();

    void openGangUp();

    void startRecording();

    void toggleMute();

    void openCrossRoomPk();

    void openVideoLink();

    void openDecorate();

    void onDefaultRoute();
}
