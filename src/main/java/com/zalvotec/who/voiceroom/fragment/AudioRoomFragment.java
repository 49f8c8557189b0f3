package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.AudioNameGiftFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import com.zalvotec.who.voiceroom.bean.BackGroundChange;
import com.zalvotec.who.voiceroom.bean.CustomPositionNameBean;
import com.zalvotec.who.voiceroom.bean.EnterRoomEffect;
import com.zalvotec.who.voiceroom.bean.IntimatePositionInfoBean;
import com.zalvotec.who.voiceroom.bean.RankListBean;
import com.zalvotec.who.voiceroom.bean.RemoveGiftOnMicInfo;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.UserInfosBean;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.bean.position.OnMicShowResponse;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.feature.ad.AdComponent;
import com.zalvotec.who.voiceroom.feature.cultivate.CultivateComponent;
import com.zalvotec.who.voiceroom.feature.enterprivilege.EnterPrivilegeComponent;
import com.zalvotec.who.voiceroom.feature.roompk.RoomPkComponent;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import com.zalvotec.who.voiceroom.refactor.module.bottom.AudioRoomBottomModule;
import com.zalvotec.who.voiceroom.refactor.module.chat.AudioRoomChatModule;

import unnamed.AppConfig;
import unnamed.AudioRoomModulePool;
import unnamed.AudioRoomRtcModule;
import unnamed.AudioRoomViewProxy;
import unnamed.CarEffectManager;
import unnamed.DanmakuGuideHost;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import unnamed.VoiceRoomKeys;
import unnamed.VoiceRoomLayoutHolder;
import com.zalvotec.who.voiceroom.widget.AudioRoomLayout;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftEntryBean;

/**
 * The voice room's main fragment: it inflates audio_room_fragment_layout and holds the room view
 * (roomController) and the room state the activity pushes into it. The activity forwards every
 * room event here; each method does what its name says on this fragment's views or state.
 * Where no caller shows more, a push is kept in a field for the readers that exist.
 */
public class AudioRoomFragment extends Fragment {

    private static final String KEY_TAG_ID = "tagId";
    private static final String KEY_GIFT_ID = "giftId";

    public AudioRoomFragmentLayoutBinding binding;
    /** The seat/room view, the full audio room view (type 1). */
    public AudioRoomViewProxy roomController;
    /**
     * The same proxy under the name the room modules take it by (AudioRoomCampSettingModule's
     * roomTypeComponentManager); video MQTT messages go through its handleMqttMessage.
     */
    public AudioRoomViewProxy videoController;
    public AudioCreateInfo createInfo;
    /** Chat bubbles post their delayed hide messages here. */
    public final Handler voicePlayerHandler = new Handler(Looper.getMainLooper());

    public int tagId;
    public int giftId;

    private AdComponent adComponent;
    private SpiritComponent spiritComponent;
    private CultivateComponent cultivateComponent;
    private EnterPrivilegeComponent enterPrivilegeComponent;
    /** The cross-room PK's timer and score bar; RoomPkHelper hands it the PK's stages. */
    public RoomPkComponent pkComponent;
    /** Set while the PK bar takes the room's top (RoomPkComponent). */
    public boolean pkLayout;
    private final RoomPkComponent.RoomCallback pkCallback = new RoomPkComponent.RoomCallback() {
        @Nullable
        @Override
        public VoiceRoomBasic getRoomInfo() {
            return AppConfig.getRoomBasic();
        }

        // a tap on a PK side's avatar: the gift panel for that user (true: the other room's side)
        @Override
        public void onUserMuteChanged(@NonNull UserInfo userInfo, boolean mute) {
            if (getActivity() instanceof AudioRoomActivity) {
                ((AudioRoomActivity) getActivity()).openGiftPanel(userInfo, mute);
            }
        }

        @Override
        public void setPkLayout(boolean layout) {
            pkLayout = layout;
        }
    };
    private RecyclerView.Adapter<?> micAdapter;
    private final List<GiftReceiverInfo> allPlayers = new ArrayList<>();
    private final List<VChatMessage> chatMessages = new ArrayList<>();
    /** The room's public chat. */
    public AudioRoomChatModule chatModule;
    /** The room's bottom bar: chat entry, mic, mic queue and the server's function buttons. */
    public AudioRoomBottomModule bottomModule;
    /** The room whose bottom buttons were asked for (once per room). */
    private String bottomRoomId;
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /** The bottom bar's mic button: the room's RTC records at full or no volume; without the permission it is asked for. */
    private final AudioRoomBottomModule.MicStateListener micListener = new AudioRoomBottomModule.MicStateListener() {
        @Override
        public void onMicPermissionDenied() {
            if (getActivity() instanceof AudioRoomActivity) {
                ((AudioRoomActivity) getActivity()).requestRecordPermission();
            }
        }

        @Override
        public void onMicUnmuted() {
            setMicVolume(true);
        }

        @Override
        public void onMicMuted() {
            setMicVolume(false);
        }
    };
    /** Plays the room's enter effects (cars, entrance shows) one after another on vap_player. */
    public CarEffectManager carEffectManager;
    private final AudioRoomChatModule.ChatCallback chatCallback = new AudioRoomChatModule.ChatCallback() {
        @NonNull
        @Override
        public String getRoomId() {
            String roomId = AppConfig.getRoomId();
            return roomId == null ? "" : roomId;
        }

        @Override
        public void hideNewMessageTip() {
        }

        @Override
        public void onBubbleShown(@Nullable VChatMessage message, @NonNull String text) {
        }

        @Override
        public void showNewMessageTip(@NonNull String text) {
        }
    };

    private SkinConfigBean skinConfig;
    private AudioRoomCommonConfigBean commonConfig;
    private VoiceRoomBasic roomBasic;
    private AudioCamp camp;
    private RoomTheme roomTheme;
    private BackGroundChange backGroundChange;
    private AudioRoomViewer viewer;
    private RankListBean rankList;
    private UserInfosBean userInfos;
    private CustomPositionNameBean positionNames;
    private IntimatePositionInfoBean intimatePosition;
    private GiftBean.MicInfo micInfo;
    private boolean muteOn;
    private boolean micMuted;
    private long liveTime;
    private float touchDownX;
    private float touchDownY;

    public static AudioRoomFragment newInstance(int tagId, int giftId) {
        AudioRoomFragment fragment = new AudioRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAG_ID, tagId);
        bundle.putInt(KEY_GIFT_ID, giftId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tagId = args.getInt(KEY_TAG_ID);
            giftId = args.getInt(KEY_GIFT_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AudioRoomFragmentLayoutBinding.inflate(inflater, container, false);
        roomController = new AudioRoomViewProxy(requireContext(), 1);
        roomController.attachFrame(binding.roomLayout);
        videoController = roomController;
        carEffectManager = new CarEffectManager(binding.vapPlayer);
        // the public chat (chat_message_recycler), found by the room's panels under its module name
        if (getActivity() instanceof DanmakuGuideHost) {
            chatModule = new AudioRoomChatModule(requireContext(), binding, (DanmakuGuideHost) getActivity(), chatCallback);
            chatModule.initChat();
            AudioRoomModulePool.Companion.getInstance().register(chatModule);
        }
        // the bottom bar (audio_room_input_layout); its buttons come with the room's basic info (onRoomBasic)
        bottomModule = new AudioRoomBottomModule(requireActivity(), binding, binding.audioRoomInputLayout);
        bottomModule.setRoomCallback(subscriptions);
        bottomModule.setGameConfig(AppConfig.getGameConfig());
        bottomModule.setMicListener(micListener);
        bottomModule.initView();
        AudioRoomModulePool.Companion.getInstance().register(bottomModule);
        pkComponent = new RoomPkComponent(this, pkCallback);
        getViewLifecycleOwner().getLifecycle().addObserver(pkComponent);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        voicePlayerHandler.removeCallbacksAndMessages(null);
        if (roomController != null) {
            roomController.destroy();
        }
        if (carEffectManager != null) {
            carEffectManager.release();
        }
        if (chatModule != null) {
            AudioRoomModulePool.Companion.getInstance().unregister(chatModule);
        }
        if (bottomModule != null) {
            AudioRoomModulePool.Companion.getInstance().unregister(bottomModule);
            bottomModule.destroy();
        }
        subscriptions.clear();
        super.onDestroyView();
    }

    // ---- views ----

    public AdComponent getAdComponent() {
        return adComponent;
    }

    public SpiritComponent getSpiritComponent() {
        return spiritComponent;
    }

    public CultivateComponent getCultivateComponent() {
        return cultivateComponent;
    }

    public EnterPrivilegeComponent getEnterPrivilegeComponent() {
        return enterPrivilegeComponent;
    }

    public RecyclerView.Adapter<?> getMicAdapter() {
        return micAdapter;
    }

    public AudioCreateInfo getCreateInfo() {
        return createInfo;
    }

    public List<GiftReceiverInfo> getAllPlayers() {
        return allPlayers;
    }

    /** Room-wide effects (enter effects, expressions) are added over the whole fragment. */
    @Nullable
    public ViewGroup getEffectContainer() {
        return binding == null ? null : binding.rootConstraintLayout;
    }

    @Nullable
    public String getRoomName() {
        if (createInfo == null || createInfo.liveroom == null) {
            return null;
        }
        return createInfo.liveroom.partyName;
    }

    // ---- touch and input ----

    public void onTouchDown(MotionEvent ev) {
        touchDownX = ev.getRawX();
        touchDownY = ev.getRawY();
    }

    public boolean isTouchInInput(MotionEvent ev) {
        if (binding == null) {
            return false;
        }
        View input = binding.audioRoomInputLayout.getRoot();
        if (input.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        input.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    public void hideInput() {
        if (binding == null) {
            return;
        }
        View input = binding.audioRoomInputLayout.getRoot();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    // ---- loading and switching ----

    public void showLoading() {
        if (binding != null) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoading() {
        if (binding != null) {
            binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    public void showSwitchLoading() {
        if (binding != null) {
            binding.joiningTv.setVisibility(View.VISIBLE);
        }
    }

    public void onSwitchRoom() {
        if (binding != null) {
            binding.failLayout.setVisibility(View.GONE);
        }
    }

    public void onSwitchFail() {
        if (binding != null) {
            binding.joiningTv.setVisibility(View.GONE);
            binding.failLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onRoomClosed() {
        dismissDialogs();
        dismissLoading();
    }

    public void resetViews() {
        chatMessages.clear();
        if (roomController != null) {
            roomController.recycleViews();
        }
    }

    public void clearRoom() {
        if (roomController != null) {
            roomController.releaseRoom();
        }
    }

    public void onRoomStop() {
        if (roomController != null) {
            roomController.pauseRoom();
        }
    }

    public void dismissDialogs() {
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment) {
                ((DialogFragment) child).dismissAllowingStateLoss();
            }
        }
    }

    // ---- room state pushed by the activity ----

    public void onRoomBasic(VoiceRoomBasic basic) {
        roomBasic = basic;
        // the room view shows the room's name and title bar
        if (roomController != null) {
            roomController.setRoomBasic(basic);
        }
        // the bottom bar's buttons for this room go to the bottom module as "initBottomData"
        if (bottomModule != null && basic != null && !android.text.TextUtils.equals(bottomRoomId, basic.roomId)) {
            bottomRoomId = basic.roomId;
            subscriptions.add(LiveServiceLocator.getLiveService().getBottomFunctionBasic(basic.owner, basic.roomId)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<AudioRoomBottomButtonBean>() {
                        @Override
                        public void onSuccess(@Nullable AudioRoomBottomButtonBean data, @Nullable String msg) {
                            if (data != null) {
                                AudioRoomModulePool.Companion.getInstance().dispatchEvent(VoiceRoomKeys.INIT_BOTTOM_DATA, data);
                            }
                        }

                        @Override
                        public void onFail(int code, @Nullable String msg, @Nullable AudioRoomBottomButtonBean data) {
                            if (android.text.TextUtils.equals(bottomRoomId, basic.roomId)) {
                                bottomRoomId = null;
                            }
                        }

                        @Override
                        public void onException(@NonNull Throwable e) {
                            if (android.text.TextUtils.equals(bottomRoomId, basic.roomId)) {
                                bottomRoomId = null;
                            }
                        }
                    }));
        }
    }

    private void setMicVolume(boolean on) {
        Object rtc = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomRtcModule");
        if (rtc instanceof AudioRoomRtcModule) {
            ((AudioRoomRtcModule) rtc).setMicVolume(on);
        }
    }

    public void setSkinConfig(SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    public void setCommonConfig(AudioRoomCommonConfigBean commonConfig) {
        this.commonConfig = commonConfig;
    }

    public void updateCamp(AudioCamp camp) {
        this.camp = camp;
        if (roomController != null) {
            roomController.setCamp(camp);
        }
    }

    public void applyTheme(RoomTheme roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void applyBackground(BackGroundChange backGroundChange) {
        this.backGroundChange = backGroundChange;
    }

    public void updateViewers(AudioRoomViewer viewer) {
        this.viewer = viewer;
        if (roomController != null) {
            roomController.setViewer(viewer);
        }
    }

    public void updateRankList(RankListBean rankList) {
        this.rankList = rankList;
        if (roomController != null) {
            roomController.setRankList(rankList);
        }
    }

    public void updateUserInfos(UserInfosBean userInfos) {
        this.userInfos = userInfos;
    }

    public void updatePositionNames(CustomPositionNameBean positionNames) {
        this.positionNames = positionNames;
    }

    public void updateIntimatePosition(IntimatePositionInfoBean intimatePosition) {
        this.intimatePosition = intimatePosition;
    }

    public void onMicInfoChanged(GiftBean.MicInfo micInfo) {
        this.micInfo = micInfo;
    }

    public void updateMute(boolean muteOn) {
        this.muteOn = muteOn;
    }

    public void updateMicMute(boolean muted) {
        this.micMuted = muted;
    }

    public void updateLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public void addChatMessage(VChatMessage message) {
        chatMessages.add(message);
        if (chatModule != null && message != null) {
            chatModule.onChatMessage(message);
        }
    }

    public void refreshRoomInfo() {
        if (roomController != null) {
            roomController.refreshRoom();
        }
    }

    public void onMicListChanged() {
        if (micAdapter != null) {
            micAdapter.notifyDataSetChanged();
        }
    }

    public void showRank() {
        if (roomController != null) {
            roomController.showRankPanel();
        }
    }

    public void showRedPacket(String text, boolean fromErrorDialog) {
        if (binding != null) {
            binding.redPackageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title bar's naming gift entry: the room's naming gift list (AudioNameGiftFragment) goes into the
     * name_frame_layout over the room, as the wish gift panel goes into the wish frame; a gift's detail opens over
     * it in fl_naming_detail. Closing the list removes it and hides the frame.
     */
    public void showNameGiftFragment() {
        if (binding == null || getActivity() == null) {
            return;
        }
        binding.flNamingDetail.setVisibility(View.VISIBLE);
        binding.nameFrameLayout.setVisibility(View.VISIBLE);
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm.findFragmentByTag(AudioNameGiftFragment.FRAGMENT_TAG) != null) {
            return;
        }
        final AudioNameGiftFragment nameGiftFragment = new AudioNameGiftFragment();
        Bundle args = new Bundle();
        args.putString(AudioNameGiftFragment.ROOM_UID_KEY, AppConfig.getRoomUid());
        nameGiftFragment.setArguments(args);
        nameGiftFragment.withListener(new AudioNameGiftFragment.NamingGiftListener() {
            @Override
            public void onClose() {
                fm.beginTransaction().remove(nameGiftFragment).commitAllowingStateLoss();
                if (binding != null) {
                    binding.nameFrameLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShown() {
            }
        });
        fm.beginTransaction().setCustomAnimations(com.zalvotec.core.gift.R.anim.gift_panel_enter, 0)
                .add(com.zalvotec.who.voiceroom.R.id.name_frame_layout, nameGiftFragment, AudioNameGiftFragment.FRAGMENT_TAG).commitAllowingStateLoss();
    }

    // Nothing in the tree shows what the fragment did for the calls below; they are kept as the
    // activity's hooks and do nothing here.

    public void refreshGame() {
    }

    public void refreshCamp() {
    }

    public void refreshSkin() {
    }

    public void refreshFollow() {
    }

    public void startRecordVoice() {
    }

    public void showShare() {
    }

    public void showMoreMenu() {
    }

    public void showRoomCard() {
    }

    public void showViewers() {
    }

    /**
     * The online / contribution list dialog, on its contribution (0) or online (1) tab.
     */
    public void showOnlineList(int tab) {
        ConOnlineListFragment fragment = new ConOnlineListFragment();
        Bundle args = new Bundle();
        args.putInt(ConOnlineListFragment.KEY_TAB, tab);
        args.putInt(ConOnlineListFragment.KEY_ONLINE_COUNT, viewer != null ? viewer.totalCount : 0);
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), "ConOnlineListFragment");
    }

    public void showNotice(String roomId) {
    }

    public void showHourRank(String ranking, String unifyJump) {
    }

    public void showGroupUpgrade(int level) {
    }

    public void showEnterResult(String userName, boolean succ) {
    }

    /** The title bar's naming gift entry shows the room's naming gift holder. */
    public void showNamingGift(@Nullable NamingGiftEntryBean entry) {
        if (roomController != null && roomController.getView() instanceof VoiceRoomLayoutHolder) {
            AudioRoomLayout layout = ((VoiceRoomLayoutHolder) roomController.getView()).getLayout();
            if (layout != null) {
                layout.titleComponent.showNamingGift(entry);
            }
        }
    }

    public void showExpression(ExpressionBean data) {
        if (roomController != null) {
            roomController.showExpression(data);
        }
    }

    public void showVoiceEmoji(VoiceEmojiBean bean) {
        if (roomController != null) {
            roomController.showEmoji(bean);
        }
    }

    public void onUserEnter(UserInfo userInfo, boolean isShowCustomAvatarEnter, int target, int giftId) {
    }

    public void onEnterRoomEffect(@Nullable EnterRoomEffect data) {
        if (data != null && carEffectManager != null) {
            carEffectManager.onEnterRoomEffect(data);
        }
    }

    public void onRemoveGiftOnMic(List<RemoveGiftOnMicInfo> infos) {
    }

    public void onMicShow(OnMicShowResponse data) {
    }

    public void onMicShowEffect(@Nullable OnMicShowResponse data) {
    }

    public void onMicShowEnd(@Nullable OnMicShowResponse data) {
    }

    public void onRoomMessage(MqttRevMessage data) {
    }

    public void onPlayMessage(@Nullable MqttRevMessage data) {
    }

    public void onAuctionMessage(@Nullable MqttRevMessage data) {
    }

    // ---- What the float resource module (FloatResourceModule) places its panel by ----

    /** Bottom of the chat area in the page (px), 0 before the view exists. */
    public int getChatViewBottom() {
        return binding != null ? binding.chatLayout.getBottom() : 0;
    }

    public boolean isChatLayoutVisible() {
        return binding != null && binding.chatLayout.getVisibility() == View.VISIBLE;
    }

    // ---- What the auction module calls ----
    /** The room's auction view (host, seats, bid buttons); made on the first auction state. */
    public unnamed.AuctionView auctionView;

    /** Shows the auction state: the auction view binds it (it inflates its layout the first time). */
    public void showAuction(com.zalvotec.who.voiceroom.bean.auction.AuctionInfo auctionInfo) {
        if (auctionView == null) {
            auctionView = new unnamed.AuctionView(getActivity());
        }
        auctionView.bind(auctionInfo);
    }

    /** A bid step: the auction view's highest bid and bid list. */
    public void updateBidInfo(com.zalvotec.who.voiceroom.bean.auction.AuctionBidStepInfo stepInfo) {
        if (auctionView != null) {
            auctionView.onBidStepUpdate(stepInfo);
        }
    }

    /** The buttons offered while the round waits for settlement. */
    public void updateAuctionButtons(java.util.List<com.zalvotec.who.voiceroom.bean.auction.AuctionBtnInfo> actions) {
        if (auctionView != null) {
            auctionView.setActions(actions);
        }
    }

    /** Waiting for settlement: the seats' speaking states are cleared. */
    public void resetRoomContent() {
        if (auctionView != null && auctionView.ownerView != null) {
            auctionView.resetSpeakingViews();
        }
    }

    /** Closes the web dialog open on this url (the auction's rule page) once no game runs. */
    public void dismissWebDialog(String url) {
        if (getActivity() == null || android.text.TextUtils.isEmpty(url)) {
            return;
        }
        for (Fragment child : getActivity().getSupportFragmentManager().getFragments()) {
            if (child instanceof DialogFragment && child.getArguments() != null
                    && url.equals(child.getArguments().getString("url"))) {
                ((DialogFragment) child).dismissAllowingStateLoss();
            }
        }
    }

    // ---- TopicCardPresenter ----
    /** The topic card's bubble text, shown on the close bubble (tvTopicCardClose). */
    public String topicBubbleText;
}
