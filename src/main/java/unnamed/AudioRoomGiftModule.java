package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.GiftView;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.fragment.GiftVibrationListener;
import com.zalvotec.who.voiceroom.bean.AudioClubInfo;

import java.util.Collections;
import java.util.List;

/**
 * The voice room's gift module, registered as "AudioRoomGiftModule" (the page also names it
 * GiftPanelModule). It holds the state of the room's gift panel: the height of the panel's mask
 * (taps above it close the panel), whether it is open, and the gift the page last asked to send.
 * The panel opens in the room fragment's gift view (gift_layout) through a GiftPanelManager; its
 * close goes to the page through the callback.
 * No request in the tree sends a gift by price, so a send request is kept as the pending gift.
 */
public class AudioRoomGiftModule extends BaseRoomModule {
    public interface Callback {
        void onClose();
    }

    /** A gift the page asked to send: price, count, target position (-1 none), target user, name. */
    public static final class PendingGift {
        public final int price;
        public final int count;
        public final int position;
        public final String toUid;
        public final String name;

        PendingGift(int price, int count, int position, String toUid, String name) {
            this.price = price;
            this.count = count;
            this.position = position;
            this.toUid = toUid;
            this.name = name;
        }
    }

    private final Context context;
    @Nullable
    private final Callback callback;
    private int maskHeight;
    private boolean panelOpen;
    private boolean auctionShown;
    private boolean bottomShown = true;
    @Nullable
    public PendingGift pendingGift;

    public AudioRoomGiftModule(@NonNull Context context, @Nullable Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomGiftModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public int getMaskHeight() {
        return panelOpen ? maskHeight : 0;
    }

    public void setMaskHeight(int height) {
        maskHeight = height;
    }

    @Nullable
    public GiftPanelManager giftPanelManager;

    public void openGiftPanel() {
        panelOpen = true;
    }

    // The PK a gift counts for: handed to the open panel (GiftPanelManager.setRoomId sets the panel's pk id).
    public void setPkId(long pkId) {
        if (giftPanelManager != null) {
            giftPanelManager.setRoomId(pkId);
        }
    }

    /**
     * Opens the room's gift panel with the user as the receiver.
     */
    public void openGiftPanel(@Nullable UserInfo userInfo) {
        if (giftPanelManager == null && context instanceof AudioRoomActivity) {
            GiftView giftView = ((AudioRoomActivity) context).findViewById(com.zalvotec.who.voiceroom.R.id.gift_layout);
            if (giftView != null) {
                // 麦位礼物震动: the room fragment's seats get the gifts' mic info and vibration
                giftPanelManager = new GiftPanelManager(context, giftView, new MicSeatProvider.Factory() {
                    @NonNull
                    @Override
                    public MicSeatProvider create() {
                        return new GiftVibrationListener(((AudioRoomActivity) context).getAudioRoomFragment());
                    }
                });
            }
        }
        if (giftPanelManager == null || userInfo == null) {
            return;
        }
        GiftReceiverInfo receiverInfo = new GiftReceiverInfo();
        receiverInfo.setAvatarUrl(userInfo.avatarUrl);
        receiverInfo.setHeadDressList(userInfo.headDressList);
        receiverInfo.setToMemberLevel(userInfo.memberLevel);
        receiverInfo.setUid(userInfo.uid);
        receiverInfo.setName(userInfo.name);
        GiftPanelArgs args = new GiftPanelArgs();
        args.setSceneType(GiftPanelArgs.SCENE_TYPE_AUDIO_ROOM);
        args.setGameType("2000");
        args.setRoomUid(AppConfig.getRoomUid());
        args.setRoomId(AppConfig.getRoomId());
        args.setGiftReceiverInfo(receiverInfo);
        args.setPlatform(3);
        args.setGiftPanelPageSize(8);
        giftPanelManager.openGiftPanel(args);
        panelOpen = true;
        // Taps above the panel's column close the panel: the column's top is the mask's height,
        // read once the shown panel is laid out.
        View panel = giftPanelManager.giftPanel;
        panel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View column = panel.findViewById(com.zalvotec.core.gift.R.id.ll_gift_main);
                if (column != null) {
                    int[] at = new int[2];
                    ((View) column.getParent()).getLocationInWindow(at);
                    setMaskHeight(at[1]);
                    panel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    // The page's close (the callback) closes the module again, so only an open panel calls it.
    public void closeGiftPanel() {
        boolean wasOpen = panelOpen;
        panelOpen = false;
        maskHeight = 0;
        if (giftPanelManager != null) {
            giftPanelManager.hidePanelFragment();
        }
        if (wasOpen && callback != null) {
            callback.onClose();
        }
    }

    public boolean isShowing() {
        return panelOpen;
    }

    public void hide() {
        closeGiftPanel();
    }

    public void collapseGiftPanel() {
        panelOpen = false;
    }

    // true also forgets the mask
    public void reset(boolean clearMask) {
        panelOpen = false;
        pendingGift = null;
        if (clearMask) {
            maskHeight = 0;
        }
    }

    public void hideAuction() {
        auctionShown = false;
    }

    public void hideBottom() {
        bottomShown = false;
    }

    public void sendGiftToPosition(int price, int count, int position, String toUid, String name) {
        pendingGift = new PendingGift(price, count, position, toUid, name);
    }

    public void sendGiftToUser(int price, String toUid, int count, String name) {
        pendingGift = new PendingGift(price, count, -1, toUid, name);
    }

    public void quickSendGift(@Nullable AudioClubInfo.QuickSendGift gift) {
        if (gift != null) {
            pendingGift = new PendingGift(gift.giftPrice, gift.giftCount, -1, AppConfig.getRoomUid(), gift.giftName);
        }
    }

    // --- The gift a danmu of barrageType 1 carries (AudioRoomDanmaModule) ---
    @Nullable
    public GiftBean shownGift;

    // No gift view of the room is reachable from the module; the gift is kept for the room's gift view.
    public void showGift(@Nullable GiftBean giftBean) {
        shownGift = giftBean;
    }
}
