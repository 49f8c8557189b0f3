/*
 * Builds and drives the auction layout of a voice room. bind inflates the layout once, looks up
 * the views and wires the clicks, then pushes auction data through updateInfo and seat data
 * through updateCamp. Later server events (bid steps, action lists, gifts, emoji, chat, volume
 * reports, guess numbers) come in through public methods that find the matching seat view by uid
 * or sid and update it. The methods share state that later calls read: auctionInfo, audioCamp,
 * bidList, ownerView, lastRoundStatus and countingDown. Because every view field stays null until
 * bindViews runs, bind must come before any method that touches views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioCamp.Camp;
import com.zalvotec.who.voiceroom.bean.AudioCamp.Position;
import com.zalvotec.who.voiceroom.bean.RemoveGiftOnMicInfo;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceGuessNumberBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.bean.auction.AuctionBidStepInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionBtnInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionInfo;
import com.zalvotec.who.voiceroom.bean.auction.AuctionItem;
import com.zalvotec.who.voiceroom.bean.auction.BidDetail;
import com.zalvotec.who.voiceroom.bean.auction.ReservePrice;
import com.zalvotec.who.voiceroom.bean.auction.SimpleBidInfo;
import com.zalvotec.who.voiceroom.bean.auction.User;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.fragment.auction.AuctionPriceDialogFragment;
import com.zalvotec.who.voiceroom.fragment.auction.AuctionSetDialogFragment;
import com.zalvotec.who.voiceroom.manager.playcontroller.playmanager.AudioRoomAuctionModule;
import com.zalvotec.who.voiceroom.widget.InteractiveExpreesionView;
import com.zalvotec.who.voiceroom.widget.VoicePlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 竞拍视图管理类
 * <p>
 * 负责管理竞拍房间的UI视图，包括：
 * - 拍卖信息展示（价格、出价者等）
 * - 麦位管理
 * - 操作按钮
 * - 倒计时和表情动画
 * </p>
 */
public class AuctionView {

    /**
     * Entries 0 to 2 belong to currency types 1 to 3 through getCurrencyIcon, so reordering this
     * array changes which icon each type shows.
     */
    public static final int[] CURRENCY_ICONS = new int[]{
            R.drawable.small_cion,
            R.drawable.small_diamond,
            R.drawable.small_doudou
    };

    /**
     * Several methods cast this to FragmentActivity or Activity to open dialogs and pages, so it
     * is expected to be an activity. getRoomFragment only finds a fragment when it is an
     * AudioRoomActivity.
     */
    public Context context;

    /**
     * Stays null until the first bind, and bind checks it so that the layout is inflated and the
     * clicks are wired only once.
     */
    public View rootView;

    /**
     * layout start
     */

    public TextView settingButton;

    public TextView bidButton;

    public TextView failButton;

    public View dealGroup;

    public View dealButton;

    public TextView dealText;

    public ImageView highestUserAvatar;

    public TextView highestUserName;

    public View highestPriceLayout;

    public ImageView highestPriceIcon;

    public TextView highestPriceText;

    /**
     * Fed by refreshHostSeat with the first camp's type-1 position. findSeatById returns it for
     * sid 1000. It is made INVISIBLE when the room owner is also the auction host.
     */
    public VoicePlayerView auctionOwnerFView;
    /**
     * 房主为主持人时显示的房主视图
     */
    public VoicePlayerView auctionOwnerFakeView;
    /**
     * 房主视图
     */
    public VoicePlayerView auctionOwnerView;


    /**
     * Filled by bindViews in a fixed order of eight views. Index i always mirrors position i of
     * the first camp, and index 0 is the seller view.
     */
    public VoicePlayerView[] seatViews;
    /**
     * 拍卖者位置（seatViews[0]）
     */
    public VoicePlayerView sellerView;

    public SVGAPlayerImageView countdownView;

    public TextView promiseText;

    public ImageView relationIcon;

    public TextView relationTimeText;

    public View addButton;

    public View infoBackground;

    public View infoEmptyBackground;

    public TextView infoSettingButton;

    public View frontGroup;

    public View frontView;

    public TextView priceCount;

    public ImageView priceGiftIcon;

    public View priceLayout;

    public View helpButton;

    /**
     * layout end
     */

    public AuctionInfo auctionInfo;

    public VoiceRoomBasic roomInfo;

    public AudioCamp audioCamp;

    /**
     * An empty value means there is no highest bidder. updateHighestBid resets it to empty, and
     * onHighestAvatarClick then ignores taps.
     */
    public String highestUid = "";

    public InteractiveExpreesionView expressionView;

    /**
     * Taken from the auction info. isOwnerHost compares it with roomOwnerUid to decide which owner
     * view is shown.
     */
    public String hostUid;

    public String roomOwnerUid;

    /**
     * Holds the game id from the previous updateInfo call. It is null before the first call, so
     * the first update never counts as a game switch.
     */
    public String gameId;

    /**
     * Starts at -1 so that the first update cannot look like a change from round 0 to round 1 and
     * start the countdown by mistake.
     */
    public int lastRoundStatus = -1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object. It is
     * used to stagger the expression flights and the voice toast.
     */
    public final Handler handler = new Handler();

    /**
     * Per-bidder totals, replaced as a whole by onBidStepUpdate and updateInfo and read by
     * refreshReservePrice to draw the gift counts on seats.
     */
    public List<SimpleBidInfo> bidList;

    /**
     * While true, refreshButtons hides every action button. startCountdown sets it, and the end of
     * the animation clears it.
     */
    public boolean countingDown;

    /**
     * 当前显示的房主视图（auctionOwnerView 或 auctionOwnerFakeView）
     */
    public VoicePlayerView ownerView;


    /**
     * Only stores the context. No view exists until bind is called.
     */
    public AuctionView(Context context) {
        this.context = context;
    }

    /**
     * 根据货币类型获取图标资源，未知类型返回0
     */
    public static int getCurrencyIcon(int type) {
        // Example: type 2 returns CURRENCY_ICONS[1]. Types outside 1 to 3, such as 0 or 4, return
        // 0, which callers must treat as no icon.
        if (type == 1) {
            return CURRENCY_ICONS[0];
        }
        if (type == 2) {
            return CURRENCY_ICONS[1];
        }
        if (type == 3) {
            return CURRENCY_ICONS[2];
        }
        return 0;
    }

    /**
     * 获取可见的主持人视图
     */
    public VoicePlayerView getVisibleHostView() {
        // Returns null when the host view is INVISIBLE or GONE, which bindViews and updateInfo
        // cause when the room owner is the host.
        if (auctionOwnerFView.getVisibility() == View.VISIBLE) {
            return auctionOwnerFView;
        }
        return null;
    }

    /**
     * Checks ownerView first, then the host view, then the seats in order. Only the first view
     * whose uid matches gets the bubble. A message carrying that view is then posted to the
     * fragment's voicePlayerHandler after bubbleStayTime seconds; a stay time of 3 gives a 3000 ms
     * delay. When ownerView is null, no bubble is shown at all.
     */
    public void showChatBubble(VChatMessage vChatMessage, String bubbleText) {
        if (ownerView != null) {
            // The owner branch is skipped while ownerView holds no user data yet.
            if (ownerView.getUserInfo() != null && ownerView.getUserInfo().uid.equals(vChatMessage.getUid())) {
                bubbleText = NumberFormatter.truncateText(bubbleText);
                ownerView.showChatBubble(bubbleText);
                Message message = Message.obtain();
                message.obj = ownerView;
                AudioRoomFragment audioRoomFragment = getRoomFragment();
                if (audioRoomFragment != null) {
                    audioRoomFragment.voicePlayerHandler.sendMessageDelayed(message, vChatMessage.getBubbleStayTime() * 1000);
                }
            } else if (auctionOwnerFView.getUserInfo() != null && TextUtils.equals(auctionOwnerFView.getUserInfo().uid, vChatMessage.getUid())) {
                bubbleText = NumberFormatter.truncateText(bubbleText);
                auctionOwnerFView.showChatBubble(bubbleText);
                Message message = Message.obtain();
                message.obj = auctionOwnerFView;
                AudioRoomFragment audioRoomFragment = getRoomFragment();
                if (audioRoomFragment != null) {
                    audioRoomFragment.voicePlayerHandler.sendMessageDelayed(message, vChatMessage.getBubbleStayTime() * 1000);
                }
            } else {
                // With no seat views bound yet, a sender who is neither owner nor host gets no
                // bubble.
                if (seatViews == null || seatViews.length <= 0) {
                    return;
                }
                for (VoicePlayerView seatView : seatViews) {
                    if (seatView.getUserInfo() != null) {
                        if (seatView.getUserInfo().uid.equals(vChatMessage.getUid())) {
                            bubbleText = NumberFormatter.truncateText(bubbleText);
                            seatView.showChatBubble(bubbleText);
                            Message message = Message.obtain();
                            message.obj = seatView;
                            AudioRoomFragment audioRoomFragment = getRoomFragment();
                            if (audioRoomFragment != null) {
                                audioRoomFragment.voicePlayerHandler.sendMessageDelayed(message, vChatMessage.getBubbleStayTime() * 1000);
                            }
                            // Returning here means that a uid sitting on two seats only gets a
                            // bubble on the first one.
                            return;
                        }
                    }
                }
            }


        }
    }


    public void showSettingText(String desc) {
        settingButton.setVisibility(View.VISIBLE);
        settingButton.setText(desc);
    }

    /**
     * Scans the first camp's positions and returns the first one with type 1. When there is no
     * camp, or no position matches, a new empty Position is returned, so refreshHostSeat always
     * gets a non-null object whose user may be null.
     */
    public Position getSellerPosition() {
        Position positionTemp = null;

        if (null != audioCamp && null != audioCamp.camps && !audioCamp.camps.isEmpty()) {
            for (int k = 0; k < audioCamp.camps.get(0).positions.size(); k++) {
                positionTemp = audioCamp.camps.get(0).positions.get(k);
                if (positionTemp.type == 1) {
                    return positionTemp;
                }
            }
        } else {
            return new Position();
        }

        return new Position();
    }

    /**
     * Only ever switches speaking on, and only for volumes above 10; resetSpeakingViews, called
     * from refreshReservePrice, switches it off. A report whose uid, as a string, equals the room
     * owner lights ownerView. For other reports the first camp's positions are scanned, and a
     * position's index k is also its index in seatViews.
     */
    public void updateSpeakingState(AudioVolumeInfo[] audioVolumeInfos, int totalVolume) {
        if (roomInfo == null || audioCamp == null || audioCamp.camps == null || audioCamp.camps.size() == 0 || rootView == null) {
            return;
        }
        if (audioVolumeInfos == null || audioVolumeInfos.length == 0) {
            return;
        }
        for (int i = 0; i < audioVolumeInfos.length; i++) {
            AudioVolumeInfo audioVolumeInfo = audioVolumeInfos[i];

            if (TextUtils.equals(String.valueOf(audioVolumeInfo.uid), roomInfo.owner)) {
                if (audioVolumeInfo.volume > 10) {
                    ownerView.setSpeakingState(true);
                }
            } else {
                // With no positions in the first camp, only an admin's report can light ownerView.
                // Every other report is dropped.
                if (audioCamp.camps.get(0).positions.isEmpty()) {
                    if (isAdmin()) {
                        if (audioVolumeInfo.volume > 10) {
                            ownerView.setSpeakingState(true);
                        }
                    }
                } else {
                    for (int k = 0; k < audioCamp.camps.get(0).positions.size(); k++) {
                        Position position = audioCamp.camps.get(0).positions.get(k);
                        //麦序音量呼入值为0的需要特殊处理头像
                        if (audioVolumeInfo.uid == 0) {
                            //主持人
                            if (position.type == 1 && position.user != null && UserInfoSPManager.getInstance().isCurrentUser(position.user.uid)) {
                                if (audioVolumeInfo.volume > 10) {
                                    auctionOwnerFView.setSpeakingState(true);
                                }
                                break;
                            } else if (isAdmin()) {//房间管理员
                                if (audioVolumeInfo.volume > 10) {
                                    ownerView.setSpeakingState(true);
                                }
                                break;
                            } else if (position.user != null && UserInfoSPManager.getInstance().isCurrentUser(position.user.uid)) {//座位麦上
                                // The check on k guards against the first camp holding more
                                // positions than the eight seat views.
                                if (audioVolumeInfo.volume > 10 && seatViews != null && k < seatViews.length) {
                                    seatViews[k].setSpeakingState(true);
                                    break;
                                }
                            }
                        } else if (position.user != null && TextUtils.equals(position.user.uid, String.valueOf(audioVolumeInfo.uid))) {
                            if (audioVolumeInfo.volume > 10) {
                                if (position.type == 1) {
                                    auctionOwnerFView.setSpeakingState(true);
                                    break;
                                } else {
                                    if (seatViews != null && k < seatViews.length) {
                                        seatViews[k].setSpeakingState(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null only when roomInfo is null. The position uses sid -1, which findSeatById and
     * playExpression map to ownerView, and status 1. Its user is the cached UserInfo, or else a
     * bare UserInfo that holds only the owner's uid.
     */
    @Nullable
    public Position buildOwnerPosition() {
        if (roomInfo == null) {
            return null;
        }
        UserInfo ownerUserInfo = findUserInfo(roomInfo.owner);
        if (ValidationUtils.isNotNull(ownerUserInfo)) {
            Position ownerPosition = new Position();
            ownerPosition.sid = -1;
            ownerPosition.status = 1;
            ownerPosition.user = ownerUserInfo;
            return ownerPosition;
        }
        Position position = new Position();
        position.sid = -1;
        position.status = 1;
        UserInfo userInfo = new UserInfo();
        userInfo.uid = roomInfo.owner;
        position.user = userInfo;
        return position;
    }


    /**
     * Plays the countdown asset once. When it finishes, countingDown is cleared and refreshButtons
     * brings back the buttons that were hidden during playback.
     */
    public void startCountdown() {
        countingDown = true;
        countdownView.setLoops(1);
        countdownView.loadAsset("auction_countdown.svga").play();
        countdownView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFinished() {
                countingDown = false;
                refreshButtons();
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }
        });
    }

    public VoicePlayerView getOwnerView() {
        return ownerView;
    }


    /**
     * A sid of -1 means ownerView; any other sid goes through findSeatById. Both avatar screen
     * positions are read before the image loads, so each flight uses the layout as it was when
     * this method was called. If either view is not found, nothing plays.
     */
    public void playExpression(ExpressionBean expressionBean) {

        if (seatViews == null || expressionBean == null) {
            return;
        }

        final VoicePlayerView startView = expressionBean.getUidSid() == -1 ? ownerView : findSeatById(expressionBean.getUidSid());
        final VoicePlayerView endView = expressionBean.getToUidSid() == -1 ? ownerView : findSeatById(expressionBean.getToUidSid());

        if (startView == null || endView == null) {
            return;
        }

        final int[] startLocation = new int[2];
        final int[] endLocation = new int[2];

        startView.getVipImageLayout().getAvatarIv().getLocationOnScreen(startLocation);
        endView.getVipImageLayout().getAvatarIv().getLocationOnScreen(endLocation);

        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(expressionBean.getImage())
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                ImageTransition<? super Bitmap> transition) {
                        // Each flight is posted 150 ms after the previous one. For a count of 3
                        // the delays are 0, 150 and 300 ms.
                        for (int i = 0; i < expressionBean.getCount(); i++) {
                            final int finalI = i;
                            handler.postDelayed(() ->
                                    flyExpression(finalI, expressionBean, endView, resource,
                                            startView, startLocation, endLocation), i * 150L);
                        }
                        // With a single flight, the voice and toast are played once after 100 ms.
                        // With several flights, each flight plays them itself in flyExpression.
                        if (expressionBean.getCount() == 1) {
                            //显示语音
                            handler.postDelayed(() -> {
                                // The toast shows the last path segment of the voice path; for
                                // example, "a/b/c.mp3" gives "c.mp3".
                                String[] voiceName = expressionBean.getVoice().split("/");
                                String showName = voiceName[voiceName.length - 1];
                                BaseView audioRoomExpressionModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomExpressionModule");
                                if (audioRoomExpressionModule instanceof AudioRoomExpressionView) {
                                    AudioRoomExpressionView audioRoomExpressionView = (AudioRoomExpressionView) audioRoomExpressionModule;
                                    audioRoomExpressionView.onRoomEvent(expressionBean.getVoice());
                                    audioRoomExpressionView.showToast(showName);
                                }
                            }, 100L);
                        }
                    }

                    /**
                     * 飞的位图
                     * @param finalI
                     * @param expressionBean
                     * @param endView
                     * @param resource
                     * @param startView
                     * @param startLocation
                     * @param endLocation
                     */
                    public final void flyExpression(final int finalI, final ExpressionBean expressionBean, VoicePlayerView endView, Bitmap resource, final VoicePlayerView startView, int[] startLocation, int[] endLocation) {
                        // Each flight gets a new view in the fragment's expression container. The
                        // expressionView field keeps only the latest one. If the fragment or its
                        // binding is missing, the view is never attached.
                        expressionView = new InteractiveExpreesionView(context);
                        AudioRoomFragment audioRoomFragment = getRoomFragment();
                        if (audioRoomFragment != null && audioRoomFragment.binding != null) {
                            audioRoomFragment.binding.expreesion.addView(expressionView);
                        }
                        // Only the last flight registers the end listener, so the target's SVGA
                        // and the container cleanup run once per expression.
                        if (finalI == expressionBean.getCount() - 1) {
                            expressionView.setOnAnimationEndListener(() -> finishExpression(endView, expressionBean));
                        }
                        String[] voicePathParts = expressionBean.getVoice().split("/");
                        String showName = voicePathParts[voicePathParts.length - 1];
                        //显示语音
                        if (expressionBean.getCount() != 1) {
                            BaseView audioRoomExpressionModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomExpressionModule");
                            if (audioRoomExpressionModule instanceof AudioRoomExpressionView) {
                                AudioRoomExpressionView audioRoomExpressionView = (AudioRoomExpressionView) audioRoomExpressionModule;
                                audioRoomExpressionView.onRoomEvent(expressionBean.getVoice());
                                audioRoomExpressionView.showToast(showName);
                            }
                        }
                        //表情飞起来
                        boolean isSpeedMode = RoomModeManager.INSTANCE.isSpeedMode();
                        expressionView.setRotationType(expressionBean.getRotate());
                        expressionView.setArcHeight(DensityUtils.dp2px(context, 50.0F));
                        expressionView.setBitmap(resource);
                        // When the owner seat (sid -1) is used in speed mode, the avatar is
                        // divided by 4 instead of 2. Example: avatar x 100, width 200 and bitmap
                        // width 40 give 100 + 100 - 20 = 180 normally, and 100 + 50 - 20 = 130 in
                        // speed mode.
                        int denominatorStart = startView.position.sid == -1 && isSpeedMode ? 4 : 2;
                        expressionView.setStart(
                                startLocation[0] + startView.getVipImageLayout().getAvatarIv().getWidth() / denominatorStart - resource.getWidth() / 2,
                                startLocation[1] + startView.getVipImageLayout().getAvatarIv().getHeight() / denominatorStart - resource.getHeight() / 2);
                        int denominatorEnd = endView.position.sid == -1 && isSpeedMode ? 4 : 2;
                        expressionView.setEnd(
                                endLocation[0] + endView.getVipImageLayout().getAvatarIv().getWidth() / denominatorEnd - resource.getWidth() / 2,
                                endLocation[1] + endView.getVipImageLayout().getAvatarIv().getHeight() / denominatorEnd - resource.getHeight() / 2);
                        expressionView.startFlight();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }


    /**
     * Plays the expression's SVGA on the target view. The expression container is emptied only
     * when none of its children is still animating, so overlapping expressions are not cut off.
     * The cast expects the container to hold only InteractiveExpreesionView children.
     */
    private void finishExpression(VoicePlayerView view, ExpressionBean expressionBean) {
        view.playSvgaOnce(expressionBean.getAnimation());
        AudioRoomFragment fragment = getRoomFragment();
        if (fragment == null || fragment.binding == null) {
            return;
        }
        boolean isShouldClear = true;
        for (int i = 0; i < fragment.binding.expreesion.getChildCount(); i++) {
            InteractiveExpreesionView childView = (InteractiveExpreesionView) fragment.binding.expreesion.getChildAt(i);
            if (childView.animating) {
                isShouldClear = false;
            }
        }
        if (isShouldClear) {
            fragment.binding.expreesion.removeAllViews();
        }
    }

    /**
     * Returns null for any other context, and every caller skips its fragment work in that case.
     */
    public AudioRoomFragment getRoomFragment() {
        if (context instanceof AudioRoomActivity) {
            return ((AudioRoomActivity) context).getAudioRoomFragment();
        }
        return null;
    }


    /**
     * Replaces bidList with the step's list. The stored highest bid is overwritten only when the
     * step carries one, yet updateHighestBid still gets the step's value, so a null value shows
     * the placeholder while auctionInfo keeps the earlier detail.
     */
    public void onBidStepUpdate(AuctionBidStepInfo stepInfo) {
        bidList = stepInfo.getBidList();
        BidDetail stepHighest = stepInfo.getHighestBidDetail();

        if (auctionInfo != null && stepHighest != null) {
            auctionInfo.setHighestBidDetail(stepHighest);
        }

        refreshReservePrice();
        updateHighestBid(stepHighest);
    }

    public View getRootView() {
        return rootView;
    }


    /**
     * Looks up the dialog by the same tag that showPriceDialog uses, so only an already open price
     * dialog is updated. The detail passed on may be null.
     */
    public void refreshPriceDialog(BidDetail bidDetail) {

        String tag = "AuctionPriceDialog";

        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof AuctionPriceDialogFragment) {
            ((AuctionPriceDialogFragment) fragment).updateBidDetail(bidDetail);
        }
    }

    @Nullable
    public UserInfo findUserInfo(@NonNull String uid) {
        return UserInfoCache.INSTANCE.getUserInfo(uid);
    }

    /**
     * First clears every speaking state. It then shows the starting price, with counts of zero or
     * below shown as 1 (0 gives "起始价:1"), and draws each bidder's total with the reserve gift
     * image on the seat that bidder occupies. Bidders on no seat are skipped. Nothing is drawn
     * when auctionInfo or its reserve price is null.
     */
    public void refreshReservePrice() {

        resetSpeakingViews();

        if (auctionInfo != null) {
            ReservePrice reservePrice = auctionInfo.getReservePrice();
            if (reservePrice != null) {
                int count = reservePrice.getCount();
                count = count <= 0 ? 1 : count;
                priceCount.setText("起始价:" + count);
                String currencyImgUrl = reservePrice.getGiftImg();
                //显示底座图片
                ImageLoader.loadUrl(context, reservePrice.getGiftImg(), priceGiftIcon);
                //显示每个出价者的出价
                String giftImgUrl = currencyImgUrl;
                if (bidList != null) {
                    for (SimpleBidInfo bidInfo : bidList) {
                        String bidUid = bidInfo.getUid();
                        int bidCount = bidInfo.getTotalPrice();
                        VoicePlayerView playerView = findViewByUid(bidUid);
                        if (playerView != null) {
                            playerView.showGiftCount(bidCount, giftImgUrl);
                        }
                    }
                }
            }
        }
    }

    public VoicePlayerView[] getSeatViews() {
        return seatViews;
    }

    /**
     * Ignored until updateInfo has stored an auction. Otherwise the new list replaces the stored
     * actions, and the buttons are rebuilt from it.
     */
    public void setActions(List<AuctionBtnInfo> list) {
        if (auctionInfo == null) {
            return;
        }
        auctionInfo.setActions(list);

        refreshButtons();
    }

    public void showFrontGroup() {
        frontGroup.setVisibility(View.VISIBLE);
    }

    /**
     * A view counts as occupied only when it holds a gift. onRemoveGifts relies on this before it
     * reads position.user.giftInfo.
     */
    public boolean isSeatOccupied(VoicePlayerView voicePlayerView) {
        return voicePlayerView != null && voicePlayerView.hasGift();
    }

    /**
     * Navigates to the rule page only while a FragmentActivity is at least RESUMED, so the
     * automatic call from updateInfo does nothing in the background. Contexts that are not a
     * FragmentActivity skip this check.
     */
    public void showRules() {
        if (auctionInfo == null) {
            return;
        }
        if (context instanceof FragmentActivity) {
            if (!((FragmentActivity) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
        }
        RouteNavigator.navigate(context, auctionInfo.getRuleUrl());
    }

    public void resetSpeakingViews() {
        ownerView.setSpeakingState(false);
        for (VoicePlayerView voicePlayerView : seatViews) {
            voicePlayerView.setSpeakingState(false);
        }
    }

    /**
     * Room info and camp are re-read from the global holders on every call. hostUid and
     * roomOwnerUid must be set before bindViews, because bindViews calls isOwnerHost to pick the
     * owner view. updateInfo runs before updateCamp so that auctionInfo is in place when
     * updateCamp redraws the reserve price.
     */
    public void bind(final AuctionInfo auctionInfoTemp) {
        roomInfo = AppConfig.INSTANCE.getRoomBasic();
        audioCamp = AudioCampHolder.INSTANCE.getAudioCamp();
        if (auctionInfoTemp != null && roomInfo != null) {
            hostUid = auctionInfoTemp.getHostUid();
            roomOwnerUid = roomInfo.owner;
        }
        if (rootView == null) {

            rootView = LayoutInflater.from(context).inflate(R.layout.auction_layout, null, false);

            bindViews(rootView);

            bindClicks();
        }

        updateInfo(auctionInfoTemp);


        updateCamp(audioCamp);
    }


    public boolean isAdmin() {
        return AppConfig.INSTANCE.isAdmin(UserSession.getUid());
    }

    /**
     * True when the current user is the auction's host or occupies the position shown in the host
     * view. The second check also covers the time before auction info arrives.
     */
    public boolean isHost() {
        if (auctionInfo != null && TextUtils.equals(auctionInfo.getHostUid(), UserSession.getUid())) {
            return true;
        }
        if (auctionOwnerFView != null && auctionOwnerFView.position != null && auctionOwnerFView.position.user != null && TextUtils.equals(auctionOwnerFView.position.user.uid, UserSession.getUid())) {
            return true;
        }
        return false;
    }

    /**
     * The clicked view is ignored. The position is read from the current ownerView, which
     * updateInfo may have switched.
     */
    public void onOwnerClick(VoicePlayerView v) {
        onPositionClick(ownerView.position);
    }

    public void onOwnerFClick(VoicePlayerView v) {
        onPositionClick(auctionOwnerFView.position);
    }

    /**
     * The seat index captured in bindClicks selects the position, so seatViews must not be rebuilt
     * after the clicks are bound.
     */
    public void onSeatClick(int position, VoicePlayerView v) {
        onPositionClick(seatViews[position].position);
    }

    public void onSettingClick(TextView v) {
        showSetDialog();
    }

    public void onBidClick(TextView v) {
        showPriceDialog();
    }

    public void onFailClick(TextView v) {
        requestAuctionSetting();
    }


    /**
     * Only asks the auction module to reload the auction info, through requestAuctionDeal.
     */
    public void onDealClick(View v) {
        requestAuctionDeal();
    }

    /**
     * Sends a click-tracking event with fixed button, page and game type values plus the room id,
     * then opens the rules.
     */
    public void onRulesClick(View v) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", "auction_rules");
        map.put("page_name", "liveroom_auction");
        map.put("gameTypeId", "2000");
        map.put("room_id", AppConfig.INSTANCE.getRoomId());
        WBDataStatisticsManager.trackEvent("onUserClick", map);
        showRules();
    }

    /**
     * Ignored until updateHighestBid has stored a bidder's uid.
     */
    public void onHighestAvatarClick(ImageView v) {
        if (TextUtils.isEmpty(highestUid)) {
            return;
        }
        GameRouter.openUserProfileFromEntry((android.app.Activity) context, highestUid, "");
    }


    /**
     * The sid may be -1 for the owner or 1000 for the host, as well as a seat sid. Unknown sids
     * are ignored.
     */
    public void updateResourceUrl(@NonNull OnMicShowResponse userInfo) {

        VoicePlayerView playerView = findSeatById(userInfo.getSid());

        if (playerView == null) {
            return;
        }

        //播放pag特效
        playerView.loadPag(userInfo.getResourceUrl());
    }

    /**
     * False whenever the room owner's uid is empty, even when hostUid is also empty.
     */
    public boolean isOwnerHost() {
        return !TextUtils.isEmpty(roomOwnerUid) && TextUtils.equals(roomOwnerUid, hostUid);
    }

    /**
     * The owner is matched first. Otherwise the dice result is stored on the matching Position and
     * shown on the seat view at the same index. The host view is only used for a type-1 position
     * whose index lies beyond the eight seat views.
     */
    public void onGuessNumber(VoiceGuessNumberBean voiceGuessNumberBean) {
        if (TextUtils.equals(roomInfo.owner, voiceGuessNumberBean.uid)) {
            ownerView.showGuessNumber(voiceGuessNumberBean);
        } else {
            if (audioCamp == null || audioCamp.camps == null || audioCamp.camps.isEmpty()) {
                return;
            }

            for (int k = 0; k < audioCamp.camps.get(0).positions.size(); k++) {
                Position position = audioCamp.camps.get(0).positions.get(k);
                if (position.user == null) {
                    continue;
                }
                if (TextUtils.equals(position.user.uid, voiceGuessNumberBean.uid)) {
                    position.diceNum = voiceGuessNumberBean.guessResult;
                    position.isShowDice = true;
                    if (seatViews.length > k) {
                        seatViews[k].showGuessNumber(voiceGuessNumberBean);
                        return;
                    }
                    if (position.type == 1) {
                        auctionOwnerFView.showGuessNumber(voiceGuessNumberBean);
                        return;
                    }
                }
            }
        }
    }


    /**
     * Gives seat i the position at index i, so the first camp must hold at least as many positions
     * as there are seat views. The owner and host views are then refreshed.
     */
    public void refreshSeats() {
        Camp camp = audioCamp.camps.get(0);
        if (camp == null || camp.positions == null) {
            return;
        }

        for (int i = 0; i < seatViews.length; i++) {
            seatViews[i].setData(audioCamp.camps.get(0).positions.get(i));
        }

        refreshOwnerAndSeats();
    }

    /**
     * The host seat is refreshed only when the owner is not the host, because the host view is
     * hidden in that case. The owner seat is always rebuilt.
     */
    public void refreshOwnerAndSeats() {
        if (!isOwnerHost()) {
            refreshHostSeat();
        }
        refreshOwnerSeat();
    }

    /**
     * Searches ownerView and then the seats; the host view is not searched. Returns null when the
     * bidder sits on no seat.
     */
    public VoicePlayerView findViewByUid(String bidUid) {

        UserInfo userInfo = ownerView.getUserInfo();

        if (userInfo != null && TextUtils.equals(userInfo.uid, bidUid)) {
            return ownerView;
        }

        for (VoicePlayerView view : seatViews) {
            userInfo = view.getUserInfo();
            if (userInfo != null && TextUtils.equals(userInfo.uid, bidUid)) {
                return view;
            }
        }
        return null;
    }

    /**
     * A view's gift is cleared only when both the uid and the end time match. The end time is
     * turned into a string by concatenation, so it must equal the server's text form exactly. The
     * same check runs for the owner view, the host view and every seat.
     */
    public void onRemoveGifts(List<RemoveGiftOnMicInfo> removeGiftOnMicInfoList) {
        if (isSeatOccupied(ownerView)) {
            for (RemoveGiftOnMicInfo info : removeGiftOnMicInfoList) {
                if (TextUtils.equals(ownerView.position.user.uid, info.getUid()) && TextUtils.equals(info.getEndTime(), ownerView.position.user.giftInfo.endTime + "")) {
                    ownerView.clearGiftInfo();
                }
            }
        }
        if (isSeatOccupied(auctionOwnerFView)) {
            for (RemoveGiftOnMicInfo info : removeGiftOnMicInfoList) {
                if (TextUtils.equals(auctionOwnerFView.position.user.uid, info.getUid()) && TextUtils.equals(info.getEndTime(), auctionOwnerFView.position.user.giftInfo.endTime + "")) {
                    auctionOwnerFView.clearGiftInfo();
                }
            }
        }
        for (VoicePlayerView voicePlayerView : seatViews) {
            if (isSeatOccupied(voicePlayerView)) {
                for (RemoveGiftOnMicInfo info : removeGiftOnMicInfoList) {
                    if (TextUtils.equals(voicePlayerView.position.user.uid, info.getUid()) && TextUtils.equals(info.getEndTime(), voicePlayerView.position.user.giftInfo.endTime + "")) {
                        voicePlayerView.clearGiftInfo();
                    }
                }
            }
        }
    }

    /**
     * The owner's role tag depends on isOwnerHost. The seller at index 0 gets the seller tag,
     * seats 1 to 3 get the VIP tag, and seats 4 to 7 get no tag.
     */
    public void refreshPlayerStates() {
        ownerView.showRoleTag(isOwnerHost());
        auctionOwnerFView.showHostTag();
        this.sellerView.showSellerTag();

        for (int i = 0; i < seatViews.length; i++) {
            if (i >= 1 && i <= 3) {
                seatViews[i].showVipTag();
            }
        }
    }


    public void setNameMaxEms() {
        ownerView.setNameMaxEms(5);
        auctionOwnerFView.setNameMaxEms(5);
        for (VoicePlayerView voicePlayerView : seatViews) {
            voicePlayerView.setNameMaxEms(5);
        }
    }


    public void updateViewSizes() {

        auctionOwnerFakeView.setAuctionViewSize();
        auctionOwnerView.setAuctionViewSize();
        auctionOwnerFView.setAuctionViewSize();
        for (VoicePlayerView voicePlayerView : seatViews) {
            voicePlayerView.setAuctionViewSize();
        }
    }

    /**
     * commitNowAllowingStateLoss adds the dialog at once and does not throw if the activity's
     * state has already been saved.
     */
    public void showSetDialog() {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(AuctionSetDialogFragment.newInstance(), "auctionSetDialogFragment")
                .commitNowAllowingStateLoss();
    }

    /**
     * A null info clears auctionInfo and returns, leaving the views as they were. Otherwise it may
     * switch the owner view, auto-show the rules, start the countdown, switch the info panel by
     * round status, rebuild the buttons, and redraw prices and the highest bid.
     */
    public void updateInfo(final AuctionInfo info) {

        auctionInfo = info;

        if (info == null) {
            return;
        }

        hostUid = info.getHostUid();
        //gameId 变化时重新切换房主视图
        boolean isSwitch = !TextUtils.isEmpty(gameId) && !gameId.equals(info.getGameId());
        if (isSwitch) {
            Log.d("wb_audio_room", "gameId改变了.....   ");
            if (isOwnerHost()) {
                auctionOwnerFakeView.setVisibility(View.VISIBLE);
                auctionOwnerView.setVisibility(View.GONE);
                ownerView = auctionOwnerFakeView;
                auctionOwnerFView.setVisibility(View.INVISIBLE);
            } else {
                auctionOwnerFakeView.setVisibility(View.GONE);
                auctionOwnerView.setVisibility(View.VISIBLE);
                ownerView = auctionOwnerView;
                auctionOwnerFView.setVisibility(View.VISIBLE);
            }
            refreshOwnerAndSeats();
            // The owner view may now be the other instance, so its click handler is registered
            // again.
            ClickUtils.setOnClick(ownerView, this::onOwnerClick);
        }
        gameId = info.getGameId();
        //当前轮次状态
        int roundStatus = info.getRoundStatus();
        //开始竞拍第一次轮次彈出規則頁面
        if (info.getScene() != 1 && PaiPaiManager.getInstance().getRoundStatus() == -1) {
            if (roundStatus == 0) {
                //未竞拍，彈出規則頁面
                showRules();
            }
        }
        // The countdown starts only on a change from 0 to 1 between two consecutive updates. A
        // first update that is already at 1 does not start it.
        if (lastRoundStatus == 0 && roundStatus == 1) {
            //倒计时确认时
            startCountdown();
        }
        lastRoundStatus = roundStatus;
        PaiPaiManager.getInstance().setRoundStatus(roundStatus);

        // The front group is hidden on every update. Only showFrontGroup shows it again.
        if (frontGroup.getVisibility() != View.GONE) {
            frontGroup.setVisibility(View.GONE);
        }

        // Statuses other than 0 and 1 leave the info panel as it was.
        switch (roundStatus) {
            case 0: {//空轮次
                showEmptyState();
                break;
            }
            case 1: {//已设置物品
                showItemState();
                break;
            }
            default:
                break;
        }

        refreshButtons();

        BidDetail highestBidDetail = info.getHighestBidDetail();
        // bidList must be set before refreshReservePrice, which reads it to draw the per-seat
        // totals.
        bidList = info.getBidList();


        refreshReservePrice();
        updateHighestBid(highestBidDetail);
    }


    /**
     * 显示空物品背景
     */
    public void showEmptyBackground() {
        infoEmptyBackground.setVisibility(View.VISIBLE);

        addButton.setVisibility(View.VISIBLE);

        promiseText.setVisibility(View.GONE);

        relationIcon.setVisibility(View.GONE);

        relationTimeText.setVisibility(View.GONE);

        infoSettingButton.setVisibility(View.GONE);

        infoBackground.setVisibility(View.INVISIBLE);
    }


    /**
     * Called only after updateInfo has stored a non-null auctionInfo. An item with no image shows
     * its name as text; otherwise the image and the expiry time are shown.
     */
    public void showItemState() {
        AuctionItem auctionItem = auctionInfo.getAuctionItem();
        if (auctionItem == null) {
            return;
        }
        // showPromiseText and showRelationTime immediately make infoBackground VISIBLE and
        // infoEmptyBackground INVISIBLE, so these two settings last only until that call.
        infoBackground.setVisibility(View.GONE);
        infoEmptyBackground.setVisibility(View.VISIBLE);
        priceLayout.setVisibility(View.VISIBLE);
        String relationIconUrl = auctionItem.getImg();
        String guardName = auctionItem.getName();

        if (TextUtils.isEmpty(relationIconUrl)) {
            showPromiseText(guardName);
        } else {
            showRelationTime(relationIconUrl, auctionItem.getExpireTime());
        }
    }

    /**
     * The add button is shown when no auctioneer is set or when the current user is the
     * auctioneer. Everyone else sees the setting text instead.
     */
    public void showEmptyState() {
        if (auctionInfo == null) {
            return;
        }

        String uid = auctionInfo.getAuctioneerUid();

        String currentUserUid = UserSession.getUid();

        boolean isEmpty = TextUtils.isEmpty(uid);

        boolean isAuctioneer = (!isEmpty && TextUtils.equals(uid, currentUserUid));

        infoEmptyBackground.setVisibility(View.VISIBLE);
        if (isEmpty || isAuctioneer) {
            addButton.setVisibility(View.VISIBLE);
            infoSettingButton.setVisibility(View.GONE);
        } else {
            addButton.setVisibility(View.GONE);
            infoSettingButton.setVisibility(View.VISIBLE);
        }
        promiseText.setVisibility(View.GONE);
        relationIcon.setVisibility(View.GONE);
        relationTimeText.setVisibility(View.GONE);
        infoBackground.setVisibility(View.INVISIBLE);
        priceLayout.setVisibility(View.GONE);
    }

    public void showPromiseText(String text) {
        infoBackground.setVisibility(View.VISIBLE);
        promiseText.setVisibility(View.VISIBLE);
        promiseText.setText(text);
        infoEmptyBackground.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.GONE);
        relationIcon.setVisibility(View.GONE);
        relationTimeText.setVisibility(View.GONE);
        infoSettingButton.setVisibility(View.GONE);
    }

    public void showRelationTime(String iconUrl, String time) {
        infoBackground.setVisibility(View.VISIBLE);
        relationIcon.setVisibility(View.VISIBLE);
        relationTimeText.setVisibility(View.VISIBLE);
        // A null or empty time is shown as an empty string.
        if (TextUtils.isEmpty(time)) {
            time = "";
        }
        relationTimeText.setText(time);
        ImageLoader.loadUrl(context, iconUrl, relationIcon);
        infoEmptyBackground.setVisibility(View.INVISIBLE);
        addButton.setVisibility(View.GONE);
        promiseText.setVisibility(View.GONE);
        infoSettingButton.setVisibility(View.GONE);
    }

    public void showBidText(String desc) {
        bidButton.setVisibility(View.VISIBLE);
        bidButton.setText(desc);
    }

    /**
     * Every button is hidden first and then only the listed ones are shown, so a type missing from
     * the list disappears. Types 0 to 3 map to setting, bid, deal and fail. Other types are
     * ignored, and when a type appears twice, the last description wins.
     */
    public void refreshButtons() {

        hideButtons();

        if (auctionInfo == null || countingDown) {
            return;
        }
        List<AuctionBtnInfo> actions = auctionInfo.getActions();
        if (actions == null || actions.isEmpty()) {
            return;
        }
        for (AuctionBtnInfo btnInfo : actions) {
            if (btnInfo.getType() == 0) {//设置
                showSettingText(btnInfo.getDesc());
            }
            if (btnInfo.getType() == 1) {//竞拍
                showBidText(btnInfo.getDesc());
            }
            if (btnInfo.getType() == 2) {//成交
                showDealText(btnInfo.getDesc());
            }
            if (btnInfo.getType() == 3) {//流拍
                showFailText(btnInfo.getDesc());
            }
        }
    }


    /**
     * The last action of type 1 is passed to the dialog, or null when there is none. The dialog is
     * shown under the tag that refreshPriceDialog later looks up.
     */
    public void showPriceDialog() {
        if (auctionInfo == null) {
            return;
        }
        AuctionBtnInfo auctionBtn = null;
        if (auctionInfo.getActions() != null) {
            for (AuctionBtnInfo info : auctionInfo.getActions()) {
                if (info.getType() == 1) {
                    auctionBtn = info;
                }
            }
        }
        AuctionPriceDialogFragment
                .newInstance(auctionInfo.getReservePrice(), auctionInfo.getHighestBidDetail(), auctionBtn)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "AuctionPriceDialog");
    }

    /**
     * 更新阵位数据
     *
     * @param audioCampTemp
     */
    public void updateCamp(final AudioCamp audioCampTemp) {

        audioCamp = audioCampTemp;

        if (null != audioCamp && null != audioCamp.camps && !audioCamp.camps.isEmpty()) {

            Camp camp = audioCamp.camps.get(0);
            if (camp != null && camp.positions != null && !camp.positions.isEmpty()) {
                refreshOwnerAndSeats();
                PaiPaiManager.getInstance().setHost(isHost());

                for (int i = 0; i < seatViews.length; i++) {
                    VoicePlayerView voicePlayerView = seatViews[i];
                    if (i < camp.positions.size()) {
                        Position position = camp.positions.get(i);
                        voicePlayerView.setData(position);
                        // The name background of the seller seat at index 0 follows whether that
                        // position has a user.
                        if (i == 0) {
                            // 拍卖者位置
                            if (position == null || position.user == null) {
                                voicePlayerView.clearAuctionNameBg();
                            } else {
                                voicePlayerView.loadAuctionNameBg();
                            }
                        }
                    }
                }
                refreshReservePrice();
            }
        }
    }

    public void bindClicks() {
        // 绑定点击事件
        ClickUtils.setOnClick(ownerView, this::onOwnerClick);
        ClickUtils.setOnClick(auctionOwnerFView, this::onOwnerFClick);

        for (int i = 0; i < seatViews.length; i++) {
            // A final copy of the index is needed so that each lambda captures its own seat index
            // and not the loop variable.
            final int position = i;
            ClickUtils.setOnClick(seatViews[i], view -> onSeatClick(position, view));
        }
        ClickUtils.setOnClick(settingButton, this::onSettingClick);
        ClickUtils.setOnClick(bidButton, this::onBidClick);
        ClickUtils.setOnClick(failButton, this::onFailClick);
        ClickUtils.setOnClick(dealButton, this::onDealClick);
        ClickUtils.setOnClick(helpButton, this::onRulesClick);

        ClickUtils.setOnClick(frontView, v -> {
        });

        ClickUtils.setOnClick(highestUserAvatar, this::onHighestAvatarClick);
    }

    public void showDealText(String desc) {
        dealGroup.setVisibility(View.VISIBLE);
        dealText.setText(desc);
    }

    /**
     * The owner view is chosen through isOwnerHost, which reads the uids that bind set beforehand.
     * sellerView is also stored as seatViews[0]. Sizing and tagging come last because they iterate
     * seatViews.
     */
    public void bindViews(View root) {

        settingButton = root.findViewById(R.id.auction_btn_setting);
        bidButton = root.findViewById(R.id.auction_btn_bid);
        bidButton.setVisibility(View.VISIBLE);
        failButton = root.findViewById(R.id.auction_btn_fail);
        dealButton = root.findViewById(R.id.auction_btn_deal);
        dealGroup = root.findViewById(R.id.auction_btn_deal_group);
        dealText = root.findViewById(R.id.auction_btn_deal_text);
        highestUserAvatar = root.findViewById(R.id.highest_user_avatar);
        highestUserName = root.findViewById(R.id.highest_user_name_tv);
        highestPriceLayout = root.findViewById(R.id.highest_price_layout);
        highestPriceIcon = root.findViewById(R.id.highest_price_icon);
        highestPriceText = root.findViewById(R.id.highest_price_tv);
        countdownView = root.findViewById(R.id.countdown);
        promiseText = root.findViewById(R.id.auction_info_item_promise);
        relationIcon = root.findViewById(R.id.auction_info_item_relation);
        relationTimeText = root.findViewById(R.id.auction_info_item_relation_time);
        addButton = root.findViewById(R.id.auction_info_item_add);
        infoBackground = root.findViewById(R.id.auction_info_item_bkg);
        infoEmptyBackground = root.findViewById(R.id.auction_info_item_bkg_empty);
        infoSettingButton = root.findViewById(R.id.auction_info_item_setting);
        frontGroup = root.findViewById(R.id.auction_item_front_group);
        frontView = root.findViewById(R.id.auction_item_front);

        priceLayout = root.findViewById(R.id.price_layout);
        priceCount = priceLayout.findViewById(R.id.price_count);
        priceGiftIcon = priceLayout.findViewById(R.id.price_gift_icon);

        helpButton = root.findViewById(R.id.auction_help);

        auctionOwnerFView = root.findViewById(R.id.auction_owner_f);
        auctionOwnerFakeView = root.findViewById(R.id.auction_owner_fake);
        auctionOwnerFakeView.loadAuctionNameBg();
        auctionOwnerView = root.findViewById(R.id.auction_owner);

        if (isOwnerHost()) {
            auctionOwnerView.setVisibility(View.GONE);
            auctionOwnerFakeView.setVisibility(View.VISIBLE);
            ownerView = auctionOwnerFakeView;
            auctionOwnerFView.setVisibility(View.INVISIBLE);
        } else {
            ownerView = auctionOwnerView;
        }


        sellerView = root.findViewById(R.id.auction_seller);
        // This order fixes the index of every seat, and that index is used against camp positions
        // throughout the class.
        seatViews = new VoicePlayerView[]{
                sellerView,
                root.findViewById(R.id.voice_pager_view1),
                root.findViewById(R.id.voice_pager_view2),
                root.findViewById(R.id.voice_pager_view3),
                root.findViewById(R.id.voice_pager_view4),
                root.findViewById(R.id.voice_pager_view5),
                root.findViewById(R.id.voice_pager_view6),
                root.findViewById(R.id.voice_pager_view7)
        };


        setNameMaxEms();

        updateViewSizes();

        refreshPlayerStates();
    }


    /*
     *播放表情
     */
    public void onEmojiReceived(VoiceEmojiBean voiceEmojiBean) {
        if (voiceEmojiBean == null || roomInfo == null) {
            return;
        }

        if (TextUtils.equals(voiceEmojiBean.fromUid, roomInfo.owner)) {
            ownerView.showEmoji(voiceEmojiBean);
            return;
        }

        for (VoicePlayerView voicePlayerView : seatViews) {
            if (voicePlayerView.getUserInfo() != null && TextUtils.equals(voiceEmojiBean.fromUid, voicePlayerView.getUserInfo().uid)) {
                voicePlayerView.showEmoji(voiceEmojiBean);
                return;
            }
        }
        //主持人位置
        if (auctionOwnerFView.getUserInfo() != null && TextUtils.equals(voiceEmojiBean.fromUid, auctionOwnerFView.getUserInfo().uid)) {
            auctionOwnerFView.showEmoji(voiceEmojiBean);
            return;
        }

    }

    public void clearPositionNames() {
        if (seatViews != null && seatViews.length > 0) {
            for (VoicePlayerView voicePlayerView : seatViews) {
                voicePlayerView.setPositionName(null);
            }
        }
    }

    public void showFailText(String desc) {
        failButton.setVisibility(View.VISIBLE);
        failButton.setText(desc);
    }

    /**
     * 点击阵位回调   空阵位 or 有人的阵位
     */
    public void onPositionClick(Position position) {
        if (position == null) {
            return;
        }
        if (position.user == null) {
            BaseView audioRoomCampSettingModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomCampSettingModule");
            if (audioRoomCampSettingModule instanceof PositionSettingProvider) {
                PositionSettingProvider audioRoomCampSettingView = (PositionSettingProvider) audioRoomCampSettingModule;
                if (AppConfig.INSTANCE.isManager() || RoomRoleManager.getInstance().isGm() || isHost()) {
                    audioRoomCampSettingView.buildOptions(position);
                } else {
                    audioRoomCampSettingView.handlePositionClick(position.sid);
                }
            }
        } else {
            BaseView audioRoomUserModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
            if (audioRoomUserModule instanceof VoiceRoomUserCallback) {
                VoiceRoomUserCallback callback = (VoiceRoomUserCallback) audioRoomUserModule;
                callback.clearSeat(position);
            }
        }
    }

    /**
     * 给麦上用户设置礼物信息
     *
     * @param list
     * @param serverTime
     * @param vibrationInfo
     */
    public void applyGifts(List<GiftBean.MicItemInfo> list, long serverTime, @Nullable GiftBean.VibrationInfo vibrationInfo) {
        if (ownerView != null && ownerView.position != null && ownerView.position.user != null) {
            for (GiftBean.MicItemInfo micItemInfo : list) {
                if (TextUtils.equals(ownerView.position.user.uid, micItemInfo.uid)) {
                    UserInfo.GiftInfo giftInfo = new UserInfo.GiftInfo(micItemInfo, serverTime, vibrationInfo);
                    ownerView.setGift(giftInfo);
                }
            }
        }
        if (auctionOwnerFView != null && auctionOwnerFView.position != null && auctionOwnerFView.position.user != null) {
            for (GiftBean.MicItemInfo micItemInfo : list) {
                if (TextUtils.equals(auctionOwnerFView.position.user.uid, micItemInfo.uid)) {
                    UserInfo.GiftInfo giftInfo = new UserInfo.GiftInfo(micItemInfo, serverTime, vibrationInfo);
                    auctionOwnerFView.setGift(giftInfo);
                }
            }
        }

        for (VoicePlayerView voicePlayerView : seatViews) {
            if (voicePlayerView != null && voicePlayerView.position != null && voicePlayerView.position.user != null) {
                for (GiftBean.MicItemInfo micItemInfo : list) {
                    if (TextUtils.equals(voicePlayerView.position.user.uid, micItemInfo.uid)) {
                        UserInfo.GiftInfo giftInfo = new UserInfo.GiftInfo(micItemInfo, serverTime, vibrationInfo);
                        voicePlayerView.setGift(giftInfo);
                    }
                }
            }
        }
    }


    /**
     * Does nothing if no auction module is registered under this name.
     */
    public void requestAuctionDeal() {
        BaseView audioRoomAuctionModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomAuctionModule");
        if (audioRoomAuctionModule instanceof AudioRoomAuctionModule) {
            AudioRoomAuctionModule audioRoomDeprecatedAuctionView = (AudioRoomAuctionModule) audioRoomAuctionModule;
            audioRoomDeprecatedAuctionView.loadAuctionInfo();
        }
    }

    /**
     * Without a detail, a user or auction info, the placeholder avatar and "虚位以待" are shown and
     * highestUid is reset. Otherwise the count is shown through formatWanCn, and the name takes
     * the VIP color for a member level above 0, with white as the fallback. An open price dialog
     * is refreshed in both cases.
     */
    public void updateHighestBid(BidDetail bidDetail) {

        if (bidDetail == null || bidDetail.getUser() == null || auctionInfo == null) {
            highestPriceLayout.setVisibility(View.INVISIBLE);
            highestUid = "";
            highestUserAvatar.setImageResource(R.drawable.auction_highest_default_avatar);
            highestUserName.setText("虚位以待");
            highestUserName.setTextColor(Color.WHITE);
        } else {
            highestPriceLayout.setVisibility(View.VISIBLE);

            ReservePrice reservePrice = auctionInfo.getReservePrice();
            if (reservePrice != null) {
                //显示底座图片
                ImageLoader.loadUrl(context, reservePrice.getGiftImg(), highestPriceIcon);
            }
            highestPriceText.setText("x" + NumberFormatter.formatWanCn(bidDetail.getCurrentCount()));

            User user = bidDetail.getUser();

            highestUid = user.getUid();

            ImageLoader.loadUrlWithFallback(context, user.getHeaderUrl(), highestUserAvatar);

            highestUserName.setText(user.getUserName());

            int memberLevel = user.getMemberLevel();
            if (memberLevel > 0) {
                String topColorHex = VipMemberManager.getInstance().getNameColorDark(memberLevel, "#FFFFFF");
                int topColor = ServerColorParser.parseColor(topColorHex, "#FFFFFF");
                highestUserName.setTextColor(topColor);
            } else {
                highestUserName.setTextColor(Color.WHITE);
            }
        }

        refreshPriceDialog(bidDetail);
    }

    public void onStop() {

    }

    /**
     * Uses the first camp's type-1 position, or an empty Position when there is none, and shows
     * the name background only when that position has a user.
     */
    public void refreshHostSeat() {
        // type 为 1 的主持位
        Position position = getSellerPosition();
        if (position.user != null) {
            auctionOwnerFView.loadAuctionNameBg();
        } else {
            auctionOwnerFView.clearAuctionNameBg();
        }
        auctionOwnerFView.setData(position);
    }


    /**
     * Asks the auction module to reload the round. Nothing happens if the module is not
     * registered.
     */
    public void requestAuctionSetting() {
        BaseView audioRoomAuctionModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomAuctionModule");
        if (audioRoomAuctionModule instanceof AudioRoomAuctionModule) {
            AudioRoomAuctionModule audioRoomDeprecatedAuctionView = (AudioRoomAuctionModule) audioRoomAuctionModule;
            audioRoomDeprecatedAuctionView.loadAuctionRound();
        }
    }

    public void hideButtons() {
        settingButton.setVisibility(View.GONE);
        bidButton.setVisibility(View.GONE);
        dealGroup.setVisibility(View.GONE);
        failButton.setVisibility(View.GONE);
    }


    /**
     * 获取阵位view
     *
     * @param sid
     */
    public VoicePlayerView findSeatById(int sid) {
        if (sid == -1) {
            return ownerView;
        }

        if (sid == 1000) {
            return auctionOwnerFView;
        }

        if (seatViews == null) {
            return null;
        }
        for (VoicePlayerView voicePlayerView : seatViews) {
            if (sid == voicePlayerView.position.sid) {
                return voicePlayerView;
            }
        }

        return null;
    }

    /**
     * 刷新房主位
     */
    public void refreshOwnerSeat() {
        Position ownerTypePosition = buildOwnerPosition();
        if (ownerTypePosition != null) {
            VoicePlayerView voicePlayerView = getOwnerView();
            voicePlayerView.setData(ownerTypePosition);
            if (RoomModeManager.INSTANCE.isOwnerSpeaking()) {
                voicePlayerView.setSpeakingState(true);
            }
        }

    }

}
