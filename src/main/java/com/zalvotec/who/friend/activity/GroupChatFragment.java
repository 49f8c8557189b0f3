package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.core.storage.db.event.GroupInfoUserChangedEvent;
import com.zalvotec.common.core.storage.db.event.GroupNoticeChangeEvent;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.common.core.storage.db.service.RSessionService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.gameinvite.EmptyGameInviteListener;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.core.gameinvite.PlayTeamFloatManager;
import com.zalvotec.core.gameinvite.PlayTeamFloatViewManager;
import com.zalvotec.core.gameinvite.TeamEventListener;
import com.zalvotec.core.gameinvite.TeamSceneManager;
import com.zalvotec.core.gameinvite.bean.team.SceneTeamInfo;
import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.core.GameInviteArgs;
import com.zalvotec.core.gameinvite.fragment.GameFragment;
import com.zalvotec.core.gameinvite.fragment.InviteListFragment;
import com.zalvotec.core.gameinvite.view.PlayTeamFloatView;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.core.mqtt.protocol.event.MqttGroupCMDEvent;
import com.zalvotec.core.psm.config.ConfigConstant;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.mqtt.protocol.message.DiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.MoraInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.VoiceInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupLabel;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.ImNavigationAdapter;
import com.zalvotec.who.friend.bean.BackToCircleBean;
import com.zalvotec.who.friend.bean.GroupRoomListBean;
import com.zalvotec.who.friend.bean.ImNatigationBean;
import com.zalvotec.who.friend.databinding.FragmentGroupChatBinding;
import com.zalvotec.who.friend.fragment.AvatarPanelFragment;
import com.zalvotec.who.friend.fragment.GroupOnlineFragment;
import com.zalvotec.who.friend.fragment.GroupRoomListDialogFragment;
import com.zalvotec.who.friend.fragment.MessageListFragment;
import com.zalvotec.who.friend.viewmodel.GroupChatViewModel;
import com.zalvotec.who.friend.widget.CircleActionProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.AtMentionUtils;
import unnamed.MessagePanelListener;
import unnamed.BackCallback;
import unnamed.Base64Encoder;
import unnamed.BR;
import unnamed.BoldCharacterStyle;
import unnamed.CertificationCancelEvent;
import unnamed.ChatForbidEvent;
import unnamed.ChatGameStats;
import unnamed.ChatNavigator;
import unnamed.ChatActionCallback;
import unnamed.ChatPermissionChecker;
import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ClickTracker;
import unnamed.PopupHelper;
import unnamed.CommunicationStatusManager;
import unnamed.CrashReporter;
import unnamed.DebugLog;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.FeatureFlagStore;
import unnamed.GameInviteHelper;
import unnamed.GameInviteEntry;
import unnamed.GameToGameUrlChecker;
import unnamed.GroupIdProvider;
import com.zalvotec.who.event.ChangeGroupInfoEvent;
import unnamed.GameRoomRefreshEvent;
import unnamed.GsonHolder;
import unnamed.WBMessageDispatcher;
import unnamed.EditableChangeListener;
import unnamed.TeamMigrationCallback;
import unnamed.Marker2;
import unnamed.OnlineCountListener;
import com.alibaba.android.arouter.core.LogisticsCenter;
import unnamed.QuitGroupEvent;
import unnamed.GroupRedPacketListener;
import unnamed.RoundedBackgroundFactory;
import unnamed.RouteNavigator;
import unnamed.RoutePaths;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScreenUtils;
import unnamed.ServerTimeManager;
import unnamed.SessionListener;
import unnamed.SimpleSubscriber;
import unnamed.ResultSubscriber;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.SceneTeamInfoEvent;
import unnamed.TeamMigrationChecker;
import unnamed.TextFormatter;
import unnamed.AppToastUtil;
import unnamed.UnreadCountListener;
import unnamed.UserSession;
import unnamed.ViewClickBinder;
import unnamed.VoiceRoomEntryListener;

public class GroupChatFragment extends BaseMvvmFragment<FragmentGroupChatBinding, GroupChatViewModel> implements
        ChatActionCallback, EditableChangeListener, SessionListener, TeamSceneManager.TeamListener, GameInviteEntry,
        GroupIdProvider, EventInterfaceContract.IMqttGroupCMDEventListener,
        EventInterfaceContract.IChangeGroupInfoEventListener, EventInterfaceContract.IQuitGroupEventListener,
        GroupRedPacketListener, VoiceRoomEntryListener, MessagePanelListener, UnreadCountListener, OnlineCountListener,
        ImNavigationAdapter.NavigationClickListener, ChatPermissionChecker, CircleActionProvider.Listener,
        GameInviteTeamManager.TeamCountListener {
    public static final int FAMILY_GROUP_TYPE = 4;
    public BackCallback backHandler;
    public MqttGroupCMDEvent mqttGroupCmdEvent;
    public boolean dissolved = false;
    public boolean inGroup = true;
    public int memberCount = 0;
    public String groupName = "";
    public boolean hasTopRoom;
    public long groupId;
    public int groupType;
    public int groupKind;
    public MsgFrom msgFrom;
    public int unreadCount;
    public long lastMessageTime;
    public long noticeId;
    public HashMap<String, String> sensorMap;
    public String voiceRoomUrl;

    public ImNavigationAdapter navigationAdapter;
    public PopupHelper backCirclePopup;
    public CircleActionProvider circleActionProvider;
    public BackToCircleBean backToCircleBean;
    public long lastClickTime;
    public GroupOnlineFragment onlineFragment;

    public Group group;
    public String ownerId;
    public int commandType;
    public String groupDuelReason;
    public String searchMsgSid;
    public String searchContent;
    public String openOpt;
    public PlayTeamFloatManager gameTeamPanel;
    public GameInviteHelper gameFragmentFactory;
    public TeamEventListener teamSceneListener;
    public String sceneCode = "common_group";
    public boolean keyboardShown = false;
    public boolean forbidChat = false;

    public KeyboardUtils.KeyboardCallback keyboardListener = new KeyboardUtils.KeyboardCallback() {
        @Override
        public void onHidden(int height) {
            keyboardShown = false;
            if (gameTeamPanel != null && gameTeamPanel.hasFloatView()) {
                gameTeamPanel.showFloatView();
            }
        }

        @Override
        public void onShown(int height) {
            keyboardShown = true;
            if (gameTeamPanel != null) {
                gameTeamPanel.hideFloatView();
            }
        }
    };
    public KeyboardUtils.KeyboardObserver keyboardHelper = null;
    /** The state onViewCreated got, for setupView (the base passes none). */
    public Bundle viewState;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_group_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(@Nullable Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("msg_from_type")) {
                msgFrom = (MsgFrom) bundle.getSerializable("msg_from_type");
                // The forbid flag and sensorMap are read only for instances built by
                // newGameChatInstance, which put msg_from_type.
                forbidChat = bundle.getBoolean("isForbidChat");
                if (bundle.containsKey("sensorMap")) {
                    sensorMap = (HashMap<String, String>) bundle.getSerializable("sensorMap");
                }
            }
        }
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void setupView(@NonNull View rootView) {
        // The base fragment passes no saved state here; the one onViewCreated kept is used.
        setupView(rootView, viewState);
    }

    public void setupView(@NonNull View rootView, Bundle savedInstanceState) {
        super.setupView(rootView);
        applyBackground();
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consume clicks so they don't reach the views below.
            }
        });

        initGameInvite();

        circleActionProvider = new CircleActionProvider(getContext(), binding.itemCircle);
        circleActionProvider.setListener(this);

        viewModel.loadStatus(String.valueOf(groupId));
        initTopActions();
        initListener();
        initNavigationList();
        initInputPanel(savedInstanceState);

        refreshTitle();
        viewModel.loadGroupInfo(groupId);

        // On recreation, the fragment manager restores the message list itself; adding it again
        // would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            MessageListFragment fragment = MessageListFragment.newInstance(groupId, searchMsgSid, searchContent, msgFrom);
            fragment.setOperationBlocked(forbidChat);
            getChildFragmentManager().beginTransaction().replace(R.id.message_list, fragment, "tag_message_fragment").commit();
        }
    }

    @Override
    public void onNavigationClick(ImNatigationBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) return;
        RouteNavigator.navigate(getContext(), bean.getUrl());
        trackNavigationClick(bean.getBuriedPoint());
    }

    @Override
    public void onBackToCircleClick(BackToCircleBean bean) {
        if (bean == null) return;
        onHide();
        RouteNavigator.navigate(getContext(), bean.getJumpUrl());
        ChatGameStats.trackBackToClub(getContext());
    }

    private boolean updateSendState() {
        if (inGroup && !dissolved) {
            // Chat is locked when the limit end time is -1 (an open-ended limit, not applied to
            // groupKind 5), or when it is still later than the current server time. The local
            // clock is converted first, so a skewed device clock cannot end the limit early.
            if ((groupKind != 5 && UserInfoSPManager.getInstance().getChatForbidEndTime() == -1) ||
                    UserInfoSPManager.getInstance().getChatForbidEndTime() > ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis())) {
                binding.sendPanel.setInteractHint(true, "聊天功能限制使用中，详情请查看审核通知");
                return false;
            }
            if (forbidChat) {
                binding.sendPanel.setInteractHint(true, "暂不能发送群消息");
                return false;
            }
            binding.sendPanel.setInteractHint(false, "");
            return true;
        }
        // Mode 1 marks the "no longer in the group" state, which differs from the temporary limits
        // above.
        binding.sendPanel.setInteractHintWithType(true, "您已不在该群聊", 1);
        return false;
    }

    private void hideInputPanel() {
        if (binding == null) return;

        if (binding.sendPanel.hasExtra()) {
            binding.sendPanel.hideExtra();
        }
        binding.sendPanel.resetInputState();
    }

    private int resolveRoleFlag() {
        int result = 0;
        if (group != null && group.getAdminGroupUserList() != null && group.getAdminGroupUserList().size() > 0) {
            for (GroupManagerBean item : group.getAdminGroupUserList()) {
                if (item != null && !TextUtils.isEmpty(item.getUid()) &&
                        TextUtils.equals(UserSession.getUid(), item.getUid())) {
                    return item.getRoleFlag();
                }
            }
        }
        return result;
    }

    private void initNavigationList() {
        binding.recyclerviewNavigation.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewNavigation.setLayoutManager(linearLayoutManager);
        int space = DensityUtils.dp2px(getContext(), 10);
        binding.recyclerviewNavigation.addItemDecoration(new LinearSpaceItemDecoration(space, space, 0));
        navigationAdapter = new ImNavigationAdapter(getContext());
        navigationAdapter.setMsgFrom(msgFrom);
        navigationAdapter.setClickListener(this);
        binding.recyclerviewNavigation.setAdapter(navigationAdapter);
    }

    private void initInputPanel(Bundle savedInstanceState) {
        binding.sendPanel.setFm(getChildFragmentManager());
        binding.sendPanel.setWatcher(this);
        binding.sendPanel.setMsgFrom(msgFrom);
        binding.sendPanel.setSendMessageListener(this);
        binding.sendPanel.setSession("" + groupId, 3);
        binding.sendPanel.setSensorMap(sensorMap);
        binding.sendPanel.setUseDark(msgFrom != MsgFrom.GAME_CHAT);
        binding.sendPanel.initExtraFragments(savedInstanceState);
        binding.sendPanel.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                float h = getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_44);
                // The panel moved up noticeably: the keyboard or a panel opened.
                if (top + DensityUtils.getStatusBarHeight(getContext()) + h < oldTop) {
                    Fragment fragment = getChildFragmentManager().findFragmentByTag("tag_message_fragment");
                    if (fragment instanceof MessageListFragment) {
                        ((MessageListFragment) fragment).scrollToBottom();
                    }
                    hideOnlineList();
                }
            }
        });
    }

    public static GroupChatFragment newInstance(long groupId, String groupName, int groupMemberSize, String ownerId, int commandType, String groupDuelReason,
                                                String searchMsgSid, String searchContent, String openOpt) {
        Bundle arguments = new Bundle();
        arguments.putLong("group_id", groupId);
        arguments.putString("group_name", groupName);
        arguments.putInt("group_member_size", groupMemberSize);
        arguments.putString("ownerId", ownerId);
        arguments.putInt("commandType", commandType);
        arguments.putString("groupDuelReason", groupDuelReason);
        arguments.putString("searchMsgSid", searchMsgSid);
        arguments.putString("searchContent", searchContent);
        arguments.putString("openOpt", openOpt);
        GroupChatFragment fragment = new GroupChatFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void initListener() {
        binding.boundFrameLayout.setOnClickListener(view -> {
            // Consume clicks
        });
        ViewClickBinder.bindClick(binding.groupNoticeView, this::onNoticeClicked);
        RxView.clicks(binding.moreBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This second 500 ms time check runs on top of the stream throttle, so two opens
                // of the settings screen within 500 ms are blocked.
                if ((System.currentTimeMillis() - lastClickTime) > 500) {
                    lastClickTime = System.currentTimeMillis();
                    ChatNavigator.openGroupSettings(getContext(), groupId);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("event_type", "click");
                    params.put("page_name", "group_chat");
                    params.put("source", "club");
                    params.put("button_name", "club_more");
                    TrackEventReporter.reportRawClick(params);
                }
            }
        });

        RxView.clicks(binding.shareBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                viewModel.requestGroupInvite(groupId, 1);
                TrackEventReporter.newEventBuilder().pageName("group_chat").buttonName("share").send();
            }
        });
        RxView.clicks(binding.messagePositionLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                binding.messagePositionLayout.setVisibility(View.GONE);
                Fragment fragment = getChildFragmentManager().findFragmentByTag("tag_message_fragment");
                if (fragment instanceof MessageListFragment) {
                    ((MessageListFragment) fragment).scrollToTime(lastMessageTime);
                }
            }
        });

    }

    public static GroupChatFragment newGameChatInstance(long groupId, String groupName, boolean forbidChat, HashMap<String, String> sensorMap) {
        Bundle arguments = new Bundle();
        arguments.putLong("group_id", groupId);
        arguments.putString("group_name", groupName);
        arguments.putSerializable("msg_from_type", MsgFrom.GAME_CHAT);
        arguments.putSerializable("sensorMap", sensorMap);
        arguments.putBoolean("isForbidChat", forbidChat);
        GroupChatFragment fragment = new GroupChatFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void initTopActions() {
        RxView.clicks(binding.wbToolbarBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getActivity() instanceof GroupChatActivity) {
                    getActivity().onBackPressed();
                } else {
                    if (backHandler != null) {
                        binding.sendPanel.resetInputState();
                        backHandler.back();
                    }
                }
            }
        });

        RxView.clicks(binding.tvMenberOnline).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                GroupOnlineFragment fragment = onlineFragment;
                if (fragment == null) {
                    return;
                }
                fragment.onLoadingChanged(null);
                hideInputPanel();
            }
        });
    }

    @Override
    public boolean canGrabRedPacket() {
        return checkRedPacketAllowed();
    }

    private void trackNavigationClick(String buttonName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("button_type", "navigation");
        params.put("button_name", buttonName);
        params.put("page_name", "group_chat");
        params.put("group_id", groupId);
        TrackEventReporter.reportRawClick(params);
    }

    /**
     * This applies the same membership rules as checkChatAllowed, but always shows a toast and
     * does not depend on a flag.
     */
    public boolean checkRedPacketAllowed() {
        if (dissolved) {
            AppToastUtil.show(getString(R.string.str_red_packet_get_error_not_in_group));
            return false;
        }
        if (mqttGroupCmdEvent != null && mqttGroupCmdEvent.groupId == groupId) {
            switch (mqttGroupCmdEvent.cmd) {
                case 1005: {
                    if (mqttGroupCmdEvent.isNotContainedCurrentUser) {
                        AppToastUtil.show(getString(R.string.str_red_packet_get_error_not_in_group));
                        return false;
                    }
                    break;
                }
                case 1006:
                    if (mqttGroupCmdEvent.isNotContainedCurrentUser) {
                        AppToastUtil.show(getString(R.string.str_red_packet_get_error_not_in_group));
                        return false;
                    }
                    break;
                case 1004:
                    if (mqttGroupCmdEvent.isNotContainedCurrentUser) {
                        AppToastUtil.show(getString(R.string.str_red_packet_get_error_not_in_group));
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }

        if (!inGroup) {
            AppToastUtil.show(getString(R.string.str_red_packet_get_error_not_in_group));
            return false;
        }
        return true;
    }

    @Override
    public void onReady() {
        isChatAllowed();
    }

    @Override
    public boolean checkBeforeInput() {
        return isChatAllowed();
    }

    @Override
    public boolean checkBeforeSend() {
        return isChatAllowed();
    }

    @Override
    public boolean checkBeforeOpenPanel() {
        return isChatAllowed();
    }

    @Override
    public void onRedPacketClick(String webUrl) {
        if (!isChatAllowed()) return;
        if (TextUtils.isEmpty(webUrl)) return;

        TrackEventReporter.reportClickWithPage("red_packet", "group_chat");
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId + "");
        params.put("uid", UserSession.getUid());
        WebViewArgumentsManager.getInstance().setWebViewArg("bizParams", Base64Encoder.encode(GsonHolder.getGson().toJson(params).getBytes()));
        RouteNavigator.navigate(getContext(), webUrl);
    }

    @Override
    public void onVoiceRoomClick(String webUrl) {
        if (!isChatAllowed()) return;
        if (TextUtils.isEmpty(webUrl)) return;

        try {
            JSONObject infoJson = new JSONObject();
            infoJson.put("groupId", groupId);
            infoJson.put("source", 1);
            voiceRoomUrl = webUrl + "?_info=" + Base64Encoder.encode(infoJson.toString().getBytes());
            ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).joinRoom(mCompositeSubscription, getActivity(), voiceRoomUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTipShown(ImageView anchor) {
        if (backToCircleBean == null || TextUtils.isEmpty(backToCircleBean.getTipText())) return;
        int[] location = {0, 0};
        if (binding != null) {
            binding.actionBarContainer.getLocationInWindow(location);
        }
        int startY = (int) (getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_50) + location[1]);
        if (!ActivityUtils.isAlive(getActivity())) return;

        LinearLayout mPopup = (LinearLayout) (backCirclePopup = new PopupHelper.Builder(getContext())
                .setDimAmount(-1.0F).setSize(DensityUtils.dp2px(getContext(), 170), DensityUtils.dp2px(getContext(), 50))
                .setLayoutId(R.layout.popwindow_back_circle_tips)
                .setOutsideTouchable(false)
                .create()
                .showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, DensityUtils.dp2px(getContext(), 15), startY))
                .findContentView(R.id.ll_root);
        TextView tvBackCircle = (TextView) backCirclePopup.findContentView(R.id.tv_back_circle);

        if (mPopup != null) {
            RxView.clicks(mPopup).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    onHide();
                }
            });
        }

        if (tvBackCircle != null) {
            tvBackCircle.setText(backToCircleBean.getTipText());
        }
    }

    @Override
    public void showAvatarPanel() {
        // The message list is cast without a type check, so this assumes it was already added
        // under its tag.
        binding.sendPanel.showExtra(new AvatarPanelFragment());
        ((MessageListFragment) getChildFragmentManager().findFragmentByTag("tag_message_fragment")).scrollToBottom();
    }

    @Override
    public void onExtraPanelClosed() {
    }

    @Override
    public void onAvatarAnim(AvatarAnimBean animBean) {
        if (!isChatAllowed()) return;
        viewModel.submitRequest("", groupId + "", 1, animBean.getSn());
    }

    @Override
    public void onTextChanged(Editable e, int start, int count) {
        // Typing "@" opens the member picker.
        if (count > 0 && e.length() >= start + count) {
            CharSequence inserted = e.subSequence(start, start + count);
            if (inserted != null && inserted.toString().equals("@")) {
                ChatNavigator.openAitContactSelector(getActivity(), groupId);
            }
        }
    }

    @Override
    public void onAudioImgSend() {

    }

    @Override
    public void playMusic() {
        RouteNavigator.navigate(getContext(), RoutePaths.MUSIC_URL);
    }

    @Override
    public void uploadUserDanmuAutoOpen() {
    }

    @Override
    public void sendDice(int number) {
        if (!isChatAllowed()) return;
        viewModel.rollDice(String.valueOf(groupId), "group");
    }

    @Override
    public void senMora(int finger) {
        MoraInfo body = new MoraInfo();
        body.fingerNumber = finger;
        WBMessage dMessage = WBMessage.createMessage(body);
        dMessage.setTo(String.valueOf(groupId));
        if (msgFrom == MsgFrom.GAME_CHAT) {
            // For game chat, point_from is set to 2 and the sensorMap is attached. The other send
            // paths do the same.
            dMessage.point_from = 2;
            dMessage.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(dMessage);
    }

    @Override
    public void sendText(String text, Serializable quoteMessage) {
        // text is dereferenced before any check, so the caller must not pass null. Blank input is
        // dropped before the permission toast can appear.
        if (TextUtils.isEmpty(text.trim())) return;
        if (!isChatAllowed()) return;

        TextInfo body = new TextInfo();
        String content = AtMentionUtils.replaceUidMentions(text);
        JSONArray atUsersJson = AtMentionUtils.buildAtUsersJson();
        body.message = content;
        if (atUsersJson != null) {
            body.atUsersArray = GsonHolder.getGson().fromJson(atUsersJson.toString(), new TypeToken<List<TextInfo.AtUser>>() {
            }.getType());
        }
        body.atAll = ClickTracker.getInstance().atAll ? 1 : 0;
        if (quoteMessage != null) {
            body.quoteInfo = ((MsgItem) quoteMessage).getQuoteMessageInfo();
        }
        WBMessage textMessage = WBMessage.createGrpMeesage(body);
        textMessage.setTo(String.valueOf(groupId));
        if (msgFrom == MsgFrom.GAME_CHAT) {
            textMessage.point_from = 2;
            textMessage.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(textMessage);
        // This clears the @ state only after a send actually happens. Early returns keep the
        // pending mentions.
        ClickTracker.getInstance().reset();
    }

    @Override
    public boolean sendDanmuText(String text) {
        return true;
    }

    @Override
    public void sendVoice(String voiceUrl, String voiceLocalPath) {
        if (!isChatAllowed()) return;

        VoiceInfo voiceInfo = new VoiceInfo();
        voiceInfo.voiceUrl = voiceUrl;
        voiceInfo.voiceLength = AMRSoundUtils.getInstance().getAudioDuration(voiceLocalPath);
        // An empty stored bubble means bubble 0. Any other value must be a decimal integer, or
        // parseInt throws.
        if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getVoiceBubbleId())) {
            voiceInfo.bubble = 0;
        } else {
            voiceInfo.bubble = Integer.parseInt(UserInfoSPManager.getInstance().getVoiceBubbleId());
        }
        WBMessage voiceMessage = WBMessage.createGrpMeesage(voiceInfo);
        voiceMessage.setTo(String.valueOf(groupId));
        if (msgFrom == MsgFrom.GAME_CHAT) {
            voiceMessage.point_from = 2;
            voiceMessage.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(voiceMessage);
    }

    @Override
    public void sendImage(String thumb, String origin, boolean isGif) {
        if (!isChatAllowed()) return;

        PictureInfo imgMessageInfo = new PictureInfo();
        imgMessageInfo.isEmoji = isGif;
        imgMessageInfo.thumbnailUrl = thumb;
        imgMessageInfo.urlLarge = origin;
        WBMessage imgMessage = WBMessage.createGrpMeesage(imgMessageInfo);
        imgMessage.setTo(String.valueOf(groupId));
        if (msgFrom == MsgFrom.GAME_CHAT) {
            imgMessage.point_from = 2;
            imgMessage.sensorMap = sensorMap;
        }
        ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(imgMessage);
    }

    @Override
    public void onSessionOpened(Session session) {

    }

    @Override
    public void onSessionClosed(Session session) {

    }

    public final void setBottomPanelVisible(boolean visible) {
        binding.clNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
        Fragment fragment = getChildFragmentManager().findFragmentByTag("tag_message_fragment");
        if (fragment instanceof MessageListFragment) {
            ((MessageListFragment) fragment).updatePaddingBottom(visible ? binding.clNavigation.getLayoutParams().height : 0);
        }
    }

    public final void setNewMsgBarVisible(boolean visible) {
        if (binding == null) return;

        binding.moreBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void applyBackground() {
        if (msgFrom != MsgFrom.GAME_CHAT) {
            int bg = SkinManager.getInstance().getSkinResources().getColor("bg_b16_color");
            binding.rootLayout.setBackgroundColor(bg);
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.chat_bubble_content_bg);
        }
    }

    @Override
    public void openGameInvite(boolean local) {
        if (!isChatAllowed()) return;
        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
            showToast(getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1));
            return;
        }
        if (WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            DebugLog.log("正在游戏中，不能再创建组队了");
            AppToastUtil.show("正在游戏中了，不能再创建组队了");
            return;
        }
        trackInviteGameClick();
        trackPopupOpen(groupDuelReason);
        if (gameFragmentFactory != null) {
            GameInviteArgs.PlayerInfo owner = new GameInviteArgs.PlayerInfo();
            owner.playerId = groupId + "";
            owner.playerName = groupName;
            GameInviteArgs args = new GameInviteArgs.Builder()
                    .setSceneCode(sceneCode)
                    .setPlayerInfo(owner)
                    .setSceneValue(String.valueOf(groupId))
                    .build();

            GameFragment.Args fragmentArgs = new GameFragment.Args(true, local, args, new InviteListFragment.InviteListArgs(groupId + "", groupKind));
            GameFragment gameFragment = gameFragmentFactory.showGame(getChildFragmentManager(), fragmentArgs);
            gameFragment.setProvider(new GameFragment.NameProvider() {
                @NonNull
                @Override
                public List<String> getNames(long groupId) {
                    List<GroupMemeber> members = GroupMemberManager.getInstance().getGroupMemberFromLocal(groupId);
                    if (members == null) return new ArrayList<>();
                    List<String> memberIds = new ArrayList<>(members.size());
                    for (GroupMemeber member : members) {
                        memberIds.add(member.getUid());
                    }
                    return memberIds;
                }
            });
        }
        hideInputPanel();
        RxBus.get().post(new Marker2());
    }

    public final void trackInviteGameClick() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_type", "click");
        params.put("page_name", "group_chat");
        params.put("module_name", "chat_bottom");
        params.put("button_name", "invite_game");
        params.put("source", getSourceName());
        params.put("group_id", String.valueOf(groupId));
        TrackEventReporter.reportRawClick(params);
    }

    public final void trackPopupOpen(String reason) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pop_type", "game");
        params.put("page_name", "group_chat");
        if (AppStringUtils.isBlank(reason)) {
            params.put("reason", "invite_on_bottom");
        } else {
            params.put("reason", reason);
        }
        params.put("source", getSourceName());
        params.put("group_id", String.valueOf(groupId));
        TrackEventReporter.reportEvent("onPopupOpen", params);
    }

    @Override
    public void onHide() {
        if (backCirclePopup != null && backCirclePopup.isShowing()) {
            UserInfoSPManager.getInstance().setBackCircleCloseTips(true);
            backCirclePopup.dismiss();
        }
    }

    public final void dismissPopup() {
        if (backCirclePopup != null) {
            backCirclePopup.dismiss();
        }
    }

    @Subscribe
    public void changeNotice(GroupNoticeChangeEvent event) {
        if (group == null) {
            return;
        }
        GroupService.getInstance().getGroupInfoFromServer(groupId, new ResultSubscriber<Group>() {
            @Override
            public void onNext(Group response) {
                if (response != null && group != null) {
                    noticeId = response.getNoticeId();
                    group.setNotice(response.getNotice());
                    group.setShowNotice(response.showNotice() ? 1 : 0);
                    group.setNoticeTime(System.currentTimeMillis());
                    binding.groupNoticeView.setData(response);
                }
            }
        });
    }

    /**
     * Commands 1002 and 1004 to 1006 change membership. If the current user is among those
     * removed, the fragment enters the "left group" state. The member count is refreshed either
     * way.
     */
    public final void handleCmdEvent() {
        if (mqttGroupCmdEvent != null && mqttGroupCmdEvent.groupId == groupId) {
            switch (mqttGroupCmdEvent.cmd) {
                case 1002:
                case 1004:
                case 1005:
                case 1006: {
                    if (mqttGroupCmdEvent.isNotContainedCurrentUser) {
                        viewModel.loadImNavigation(groupId, groupType);
                        viewModel.loadStatus(String.valueOf(groupId));
                        setNewMsgBarVisible(false);
                        inGroup = false;
                        updateSendState();
                        binding.shareBtn.setVisibility(View.GONE);
                        binding.unreadCount.setVisibility(View.GONE);
                        // The game chat has no screen to stay on once the user has left, so it
                        // closes at once and skips the member-count refresh.
                        if (msgFrom == MsgFrom.GAME_CHAT && backHandler != null) {
                            backHandler.back();
                            return;
                        }
                    }
                    /*拉取群信息更新人数*/
                    Group localGroup = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
                    if (localGroup != null && localGroup.getUserList() != null && localGroup.getUserList().size() > 0) {
                        memberCount = localGroup.getUserList().size();
                        refreshTitle();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private String getSourceName() {
        // Kinds other than 0, 2, 3, 4 and 1004 fall back to common_group.
        if (groupKind == 0) {
            return "common_group";
        } else if (2 == groupKind) {
            return "topic_group";
        } else if (3 == groupKind) {
            return "wan_friend_group";
        } else if (FAMILY_GROUP_TYPE == groupKind) {
            return "family_group";
        } else if (1004 == groupKind) {
            return "wolf_group";
        } else {
            return "common_group";
        }
    }

    public boolean isChatAllowed() {
        return checkChatAllowed(true);
    }

    /**
     * With hasToast false, the kick, quit and dissolve checks after the dissolved flag are skipped
     * and the method returns true. enterTeamScene uses this to avoid toasts during a silent check.
     */
    public boolean checkChatAllowed(boolean hasToast) {
        if (dissolved) {
            showToast("该群已被群主解散，不能发消息");
            return false;
        }
        // Only a command for this group counts; a stale event from another group is ignored.
        if (mqttGroupCmdEvent != null && mqttGroupCmdEvent.groupId == groupId) {
            switch (mqttGroupCmdEvent.cmd) {
                case 1005: {
                    if (mqttGroupCmdEvent.isNotContainedCurrentUser && hasToast) {
                        showToast("您已经被群主踢出该群，无法发送新消息");
                        return false;
                    }
                    break;
                }
                case 1006:
                    if (mqttGroupCmdEvent.isNotContainedCurrentUser && hasToast) {
                        showToast("该群已被群主解散，不能发消息");
                        return false;
                    }
                    break;
                case 1004:
                    if (mqttGroupCmdEvent.isNotContainedCurrentUser && hasToast) {
                        showToast("您已经退出该群，无法发送新消息");
                        return false;
                    }
                    break;
            }
        }
        if (!inGroup && hasToast) {
            showToast("您已经不在该群，无法发送新消息");
            return false;
        }
        return true;
    }

    @Override
    public void mqttGroupCMDEventListener(MqttGroupCMDEvent event) {
        mqttGroupCmdEvent = event;
        handleCmdEvent();
    }

    @Override
    public void notifyChangeGroupInfoEventListener(ChangeGroupInfoEvent e) {
        ChangeGroupInfoEvent event = e;
        if (event != null) {
            if (event.groupId == groupId) {
                if (!TextUtils.isEmpty(event.groupName)) {
                    groupName = event.groupName;
                }
                refreshTitle();
            }
        }
    }

    @Override
    public void notifyQuitGroupEventListener(QuitGroupEvent event) {
        setBottomPanelVisible(false);
        if (GameInviteTeamManager.INSTANCE.isInTeam()
                && TextUtils.equals(GameInviteTeamManager.INSTANCE.getCurrentTeam().getSceneValue(), String.valueOf(groupId))
                && GameInviteTeamManager.INSTANCE.getTeamConf() != null
                && GameInviteTeamManager.INSTANCE.getTeamConf().getAllowPopup() == 1) {
            PlayTeamFloatViewManager.getInstance().showFloatView(getActivity(), true);
        }
        if (getActivity() instanceof GroupChatActivity) {
            getActivity().finish();
        } else if (backHandler != null) {
            backHandler.back();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Automatic RxBus registration is turned off because the fragment registers itself below
        // and unregisters in onDestroy. Double registration would deliver events twice.
        mRxbusAutoRegist = false;
        super.onCreate(savedInstanceState);
        AppEventObserveManager.getInstance().registerIMqttGroupCMDEventListener(this);
        AppEventObserveManager.getInstance().registerIChangeGroupInfoEventListener(this);
        AppEventObserveManager.getInstance().registerIQuitGroupEventListener(this);
        WBMessageDispatcher.getInstance().getChatApi().registerNewMessageObserver(this);
        RxBus.get().register(this);
        keyboardHelper = new KeyboardUtils.KeyboardObserver(getActivity(), keyboardListener, getContext());
        KeyboardUtils.registerKeyboardObserver(keyboardHelper);
        TrackEventReporter.reportGroupPageExposure("GroupChat", groupId);
        GameInviteTeamManager.INSTANCE.addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboardHelper != null) {
            KeyboardUtils.unregisterKeyboardObserver(keyboardHelper);
        }
        if (teamSceneListener != null) {
            GameInviteTeamManager.INSTANCE.removeTeamInfoObserver(teamSceneListener);
            teamSceneListener = null;
        }
        // Leaving the team scene on destroy pairs with enterScene in onResume and enterTeamScene.
        GameInviteTeamManager.INSTANCE.unbind(sceneCode, groupId + "");
        hideInputPanel();
        AppEventObserveManager.getInstance().unregisterIMqttGroupCMDEventListener(this);
        AppEventObserveManager.getInstance().unregisterIChangeGroupInfoEventListener(this);
        AppEventObserveManager.getInstance().unregisterIQuitGroupEventListener(this);
        WBMessageDispatcher.getInstance().getChatApi().unregisterNewMessageObserver(this);

        if (navigationAdapter != null) {
            navigationAdapter.setClickListener(null);
        }
        dismissPopup();
        if (circleActionProvider != null) {
            circleActionProvider.setListener(null);
        }
        RxBus.get().unregister(this);
        if (gameTeamPanel != null) {
            gameTeamPanel.removeFromParent();
        }
        GameInviteTeamManager.INSTANCE.removeListener(this);
    }

    @Subscribe
    public void onGroupInfoUserChanged(GroupInfoUserChangedEvent event) {
        if (event == null || event.groupId != groupId) return;
        Group group = GroupService.getInstance().getGroup(groupId);
        if (group != null && group.getUserList() != null) {
            memberCount = group.getUserList().size();
            refreshTitle();
        }
    }

    @Override
    public void onCountChanged(int countOfOnLine) {
        if (gameTeamPanel != null) {
            gameTeamPanel.updateFloatState(countOfOnLine);
        }
    }

    @Subscribe
    public void chatForbid(ChatForbidEvent event) {
        updateSendState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the resumed chat should receive team scene callbacks, so the listener is cleared
        // here and set again in onResume.
        TeamSceneManager.getInstance().replaceListener(null);
        if (binding != null && binding.sendPanel != null) {
            binding.sendPanel.resetInputState();
        } else {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TeamSceneManager.getInstance().replaceListener(this);
        // Users who have left the group do not rejoin the team scene when the fragment is resumed.
        if (inGroup) {
            GameInviteTeamManager.INSTANCE.enterScene(sceneCode, groupId + "");
        }

        if (group != null && inGroup && !dissolved) {
            if (group.getType() == 0) {
                // Sharing is hidden when enable is 3, or when enable is 0 and the user's role flag
                // is neither 1 nor 3. The same rule is applied on load for all group kinds except
                // 4 and 5, but here only for type 0.
                if (group.enable == 3 || (resolveRoleFlag() != 1 && resolveRoleFlag() != 3 && group.enable == 0)) {
                    binding.shareBtn.setVisibility(View.GONE);
                } else {
                    binding.shareBtn.setVisibility(View.VISIBLE);
                }
            }
        }
        updateSendState();

        refreshGameFloatView();
    }

    @Override
    public void initViewObservable() {
        viewModel.getStatusLiveData().observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement jsonElement) {
                // getAsJsonObject throws if the payload is not a JSON object; a null element would
                // throw here.
                JsonObject topButton = jsonElement.getAsJsonObject();
                if (topButton != null && topButton.has("chatGroupTopButton")) {
                    String topButtonString = topButton.getAsJsonObject("chatGroupTopButton").toString();
                    if (TextUtils.isEmpty(topButtonString)) {
                        if (circleActionProvider != null) {
                            circleActionProvider.bind(null);
                        }
                    }
                    // Even when the button JSON is empty, parsing still runs and its result is
                    // bound afterwards, replacing the null bound just above.
                    backToCircleBean = GsonHolder.getGson().fromJson(topButtonString, BackToCircleBean.class);
                    if (circleActionProvider != null) {
                        circleActionProvider.bind(backToCircleBean);
                    }
                } else {
                    if (circleActionProvider != null) {
                        circleActionProvider.bind(null);
                    }
                }
            }
        });

        viewModel.getImListLiveData().observe(this, new Observer<List<ImNatigationBean>>() {
            @Override
            public void onChanged(List<ImNatigationBean> imNatigationBeans) {
                if (imNatigationBeans == null) {
                    setBottomPanelVisible(false);
                    return;
                }
                setBottomPanelVisible(true);
                navigationAdapter.setUserId(groupId);
                navigationAdapter.addFirstDataSet(imNatigationBeans);
            }
        });

        viewModel.getGroupInfoLiveData().observe(this, new Observer<HttpSimpleData<Group>>() {
            @Override
            public void onChanged(HttpSimpleData<Group> result) {
                // A failed load is treated as a dissolved group: sending is locked and the group
                // is dropped from the joined list.
                if (result.isSuccess()) {
                    group = result.successData;
                    viewModel.loadImNavigation(groupId, group.getGroupType());
                    groupType = group.getGroupType();
                    noticeId = group.getNoticeId();
                    binding.groupNoticeView.setMsgFrom(msgFrom);
                    binding.groupNoticeView.setData(group);
                    showOnlineFragment();
                    if (group.getType() != null) {
                        groupKind = group.getType();
                        binding.sendPanel.setGroupType(groupKind);
                        // Family groups (kind 4) use their own team scene code. It must be set
                        // before enterTeamScene is called below.
                        if (groupKind == FAMILY_GROUP_TYPE) {
                            sceneCode = "family_group";
                        }
                        updateSendState();
                    }
                    if (!TextUtils.isEmpty(group.getName())) {
                        groupName = group.getName();
                    }
                    if (group.getUserList() != null && group.getUserList().size() > 0) {
                        memberCount = group.getUserList().size();
                    }
                    refreshTitle();
                    List<GroupLabel> groupLabels = group.getLabels();
                    if (groupLabels != null && groupLabels.size() > 0) {
                        GroupLabel label = groupLabels.get(0);
                        binding.groupLabelLayout.setVisibility(View.VISIBLE);
                        binding.tvGroupLabel.setText(label.getName());
                        if (!TextUtils.isEmpty(label.getJumpUrl())) {
                            binding.labelArrow.setVisibility(View.VISIBLE);
                            RxView.clicks(binding.groupLabelLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // Inside game chat, only game-to-game links can be opened; any
                                    // other label link shows a limit tip.
                                    if (msgFrom == MsgFrom.GAME_CHAT && !GameToGameUrlChecker.isGameToGameUrl(label.getJumpUrl())) {
                                        AppToastUtil.showRes(R.string.str_chat_function_limit_tip);
                                        return;
                                    }
                                    RouteNavigator.navigate(getContext(), label.getJumpUrl());
                                    TrackEventReporter.newEventBuilder()
                                            .pageName("group_chat")
                                            .buttonName("enter_game")
                                            .send();
                                }
                            });
                        } else {
                            binding.labelArrow.setVisibility(View.GONE);
                        }
                        try {
                            binding.groupLabelLayout.setBackground(RoundedBackgroundFactory.createBackground(getContext(), label.getBgColor(), "#fff133"));
                        } catch (Exception ignored) {
                        }
                    } else {
                        binding.groupLabelLayout.setVisibility(View.GONE);
                    }
                    // A missing or zero inGroup flag means the user is a member; any other value
                    // means they are not.
                    inGroup = group.getInGroup() == null || group.getInGroup() == 0;
                    // The group is recorded as joined on every successful load, even when inGroup
                    // is false.
                    UserInfoSPManager.getInstance().saveJoinedGroup(UserSession.getUid(), groupId);
                    if (inGroup) {
                        enterTeamScene();
                    }
                    setNewMsgBarVisible(inGroup);
                    // Kinds 4 and 5 never show share. For other kinds, the enable and role rule is
                    // the same one used in onResume.
                    if (inGroup && groupKind != 4 && groupKind != 5 && group.enable != 3 &&
                            (resolveRoleFlag() == 1 || resolveRoleFlag() == 3 || group.enable != 0)) {
                        binding.shareBtn.setVisibility(View.VISIBLE);
                        if (UserInfoSPManager.getInstance().isShareDotVisible()) {
                            binding.unreadCount.setVisibility(View.VISIBLE);
                        } else {
                            binding.unreadCount.setVisibility(View.GONE);
                        }
                    }
                    updateSendState();
                } else {
                    refreshTitle();
                    dissolved = true;
                    setNewMsgBarVisible(false);
                    UserInfoSPManager.getInstance().removeJoinedGroup(UserSession.getUid(), groupId);
                    updateSendState();
                }

                trackPageDisplay();
            }
        });
        viewModel.getSuccessLiveData().observe(this, visible -> onHeaderVisibleChange(visible));
        viewModel.getDiceLiveData().observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement jsonElement) {
                dismissLoadingDialog();
                if (jsonElement != null) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    if (jsonObject != null) {
                        DiceInfo diceInfo = new DiceInfo();
                        try {
                            diceInfo.diceNumber = jsonObject.get("num").getAsInt();
                            WBMessage dMessage = WBMessage.createGrpMeesage(diceInfo);
                            dMessage.setTo(String.valueOf(groupId));
                            if (msgFrom == MsgFrom.GAME_CHAT) {
                                dMessage.point_from = 2;
                                dMessage.sensorMap = sensorMap;
                            }
                            ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendInfoCache().sendMessage(dMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        viewModel.getJumpUrlLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (!TextUtils.isEmpty(url)) {
                    RouteNavigator.navigate(getContext(), url);
                }
            }
        });

        viewModel.getRoomListLiveData().observe(this, bean -> onRoomListChanged(bean));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String input = data.getStringExtra("input_content");
            // Request code 102 is the one used by showNoticeEditor; the returned text becomes the
            // new notice.
            if (requestCode == 102) {
                viewModel.updateGroupNotice(group, input);
            }
        }
    }

    public void setBackListener(BackCallback listener) {
        this.backHandler = listener;
    }

    public final void showNoticeEditor() {
        // The editor opens only when a notice exists. Whether it can be edited depends on the
        // group's permission.
        if (group != null && !TextUtils.isEmpty(group.getNotice())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.str_group_notice));
            bundle.putString("input_hint", getString(com.zalvotec.business.base.R.string.str_input_groupnotice));
            bundle.putString("right_title", getString(com.zalvotec.business.base.R.string.publish));
            bundle.putString("text_hint", getString(R.string.group_notice_limit));
            bundle.putBoolean("is_read_only", true);
            bundle.putBoolean("canEdit", group.canUpdateGroupNotice());
            bundle.putString("content", group.getNotice());
            bundle.putSerializable("type", ConfigConstant.TYPE.GROUP_NOTICE);
            startRouteActivity("/input/enter", bundle, 102);
        }
    }

    public final void startRouteActivity(String subPath, Bundle bundle, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(subPath);
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent = new Intent(getContext(), destination);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public final void onNoticeClicked(Void aVoid) {
        showNoticeEditor();
        viewModel.queryGroupResult(UserSession.getUid(), groupId, noticeId);
    }

    public final void onRoomListChanged(GroupRoomListBean bean) {
        // An empty room list, or a null first entry, clears hasTopRoom. setOnlineCount uses this
        // flag to decide whether the button is visible.
        if (bean == null || bean.getTopRoomList().isEmpty()) {
            hasTopRoom = false;
            return;
        }
        GroupRoomListBean.GroupRoomInfo topRoom = bean.getTopRoomList().get(0);
        if (topRoom == null) {
            hasTopRoom = false;
            return;
        }
        hasTopRoom = true;
        binding.sendPanel.setRoomState(topRoom.getRoomState());
    }

    @Subscribe
    public void handleCertificationCancelEvent(CertificationCancelEvent event) {
        ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).enterRoom(mCompositeSubscription, getActivity(), voiceRoomUrl);
    }

    @Subscribe
    public void handleGroupRoomClickEvent(GameRoomRefreshEvent event) {
        /*隐藏在线人列表*/
        if (onlineFragment != null) {
            onlineFragment.hideOnlineList();
        }
        /*显示房间列表*/
        if (msgFrom == MsgFrom.GAME_CHAT) {
            AppToastUtil.showRes(R.string.str_chat_function_limit_tip);
            return;
        }
        // Once the fragment is detached, the dialog is skipped but the click is still reported.
        if (isAdded()) {
            GroupRoomListDialogFragment dialogFragment = GroupRoomListDialogFragment.newInstance(groupId);
            dialogFragment.show(getChildFragmentManager(), "tag_group_room_list_frag");
        }
        /* 埋点采集 */
        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName("group_chat")
                .buttonName("bottomBar_groupRoom")
                .putParam("group_id", groupId)
                .send();
    }

    /**
     * Fields that are already set (a non-zero groupId or a non-empty groupName) take priority over
     * the arguments. The remaining fields are always overwritten, and missing keys give 0 or null.
     */
    private void loadArguments() {
        if (groupId == 0) {
            groupId = getArguments().getLong("group_id", 0);
        }
        if (TextUtils.isEmpty(groupName)) {
            groupName = getArguments().getString("group_name");
        }
        // A groupId of 0 or less is only reported here; the fragment keeps running with that id.
        if (groupId <= 0) {
            CrashReporter.report("groupId_empty" + groupId, "GroupChatActivity11");
        }
        memberCount = getArguments().getInt("group_member_size");
        ownerId = getArguments().getString("ownerId");
        commandType = getArguments().getInt("commandType");
        groupDuelReason = getArguments().getString("groupDuelReason");
        searchMsgSid = getArguments().getString("searchMsgSid");
        searchContent = getArguments().getString("searchContent");
        openOpt = getArguments().getString("openOpt");
    }

    private void enterTeamScene() {
        if (checkChatAllowed(false)) {
            handleOpenCommand();
            GameInviteTeamManager manager = GameInviteTeamManager.INSTANCE;
            manager.enterScene(sceneCode, "" + groupId);
            manager.requestSceneTeamInfo(sceneCode, "" + groupId);
        }
    }

    // Runs the action the chat was opened with: the game invite panel, or the page in openOpt.
    public final void handleOpenCommand() {
        // commandType 1 opens the invite panel. Type 2 suppresses the openOpt page, and any other
        // value with an openOpt opens that page.
        if (commandType == 1) {
            onGameInviteClick();
            return;
        }
        if (commandType != 2 && !TextUtils.isEmpty(openOpt) && isChatAllowed()) {
            Map<String, String> params = new HashMap<>();
            params.put("groupId", "" + groupId);
            params.put("uid", UserSession.getUid());
            WebViewArgumentsManager.getInstance().setWebViewArg("bizParams", Base64Encoder.encode(GsonHolder.getGson().toJson(params).getBytes()));
            RouteNavigator.navigate(getContext(), openOpt);
        }
    }

    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            binding.wbToolbarTitle.setText(new TextFormatter(title, new BoldCharacterStyle()));
            binding.wbToolbarTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void onGameInviteClick() {
        openGameInvite(false);
    }

    public final void refreshGameFloatView() {
        if (GameInviteTeamManager.INSTANCE.getCurrentTeam() == null) {
            return;
        }
        // This removes the global float view only while the current team belongs to this group,
        // since the in-chat panel shows it here instead.
        if (TextUtils.equals(GameInviteTeamManager.INSTANCE.getCurrentTeam().getSceneValue(), String.valueOf(groupId))) {
            PlayTeamFloatViewManager.getInstance().removeFloatViewKeepState();
        }
    }

    public final void initGameInvite() {
        refreshGameFloatView();
        initGameManager();
        if (gameTeamPanel == null) {
            gameTeamPanel = new PlayTeamFloatManager();
            gameTeamPanel.setJoinClickListener(new PlayTeamFloatView.JoinClickListener() {
                @Override
                public void onJoinClick(@Nullable final Team team, int position) {
                    if (msgFrom == MsgFrom.GAME_CHAT) {
                        AppToastUtil.showRes(R.string.str_chat_function_limit_tip);
                    } else {
                        // The join mode passed to joinTeam depends on which callback the migration
                        // check fires: onCreate passes false and onDestroy passes true.
                        new TeamMigrationChecker(new TeamMigrationCallback() {
                            @Override
                            public void onCreate() {
                                gameTeamPanel.joinTeam(team, false);
                            }

                            @Override
                            public void onDestroy() {
                                gameTeamPanel.joinTeam(team, true);
                            }
                        }).checkMigrateControl(groupId + "", team.getGameType(), 2, "", 0L);
                    }

                }
            });
        }
        // Game chat never registers for team list updates, so teamSceneListener stays null there
        // and handleTeamListEvent does nothing.
        if (msgFrom != MsgFrom.GAME_CHAT) {
            EmptyGameInviteListener listener = new EmptyGameInviteListener() {
                @Override
                public void onSceneTeamInfo(@NonNull SceneTeamInfo info) {
                    if (TextUtils.equals(info.getSceneValue(), groupId + "")) {
                        DebugLog.log("业务方收到了场景组队列表信息变更....... 更新组队列表");
                        if (gameTeamPanel != null) {
                            if (info.getTeams() != null && info.getTeams().size() > 0) {
                                gameTeamPanel.attachToParent(GroupChatFragment.this.getContext(), binding.rootLayout);
                                // The panel is attached but kept hidden while the keyboard is up;
                                // onKeyboardHide shows it later.
                                if (!keyboardShown) {
                                    gameTeamPanel.showFloatView();
                                }
                            }
                            gameTeamPanel.updateSceneTeamInfo(info);
                            if (info.getTeams() == null || info.getTeams().size() == 0) {
                                gameTeamPanel.hideFloatView();
                            }
                        }
                    }
                }
            };
            teamSceneListener = listener;

            GameInviteTeamManager.INSTANCE.addTeamInfoObserver(listener);
        }
    }

    public final void initGameManager() {
        gameFragmentFactory = GameInviteHelper.Companion.create();
    }

    @Override
    public void onTeamUpdated(@Nullable Team team) {
    }

    @Subscribe
    public void handleTeamListEvent(SceneTeamInfoEvent event) {
        DebugLog.log("handleTeamListEvent : " + event.sceneTeamInfo);
        SceneTeamInfo info = event.sceneTeamInfo;
        // The list is sorted before the scene filter, so events for other scenes are sorted too.
        info.sort();
        if (!TextUtils.equals(info.getSceneCode(), sceneCode)) return;
        if (!TextUtils.equals(info.getSceneValue(), groupId + "")) return;
        if (teamSceneListener != null) {
            teamSceneListener.onSceneTeamInfo(info);
        }
    }

    @Override
    public void confirmPasteText(@NonNull String text) {
    }

    @Override
    public void loadData(boolean reload) {
    }

    @Override
    public void onReset() {
        if (!isAdded()) return;
        loadUnreadCount();
    }

    public final void loadUnreadCount() {
        List<Long> ids = new ArrayList<>();
        ids.add(groupId);
        RSessionService.getInstance().getUnReadMsgCountFilter(null, ids, new SimpleSubscriber<Integer>() {
            @Override
            public void onNext(Integer result) {
                super.onNext(result);
                if (binding == null) return;

                int val = result == null ? 0 : result;
                if (val > 0) {
                    String value = String.valueOf(val);
                    // Counts above 99 are capped in the badge; for example, 150 shows as "99+".
                    if (val > 99) {
                        value = "99+";
                    }
                    binding.chatUnreadCount.setVisibility(View.VISIBLE);
                    binding.chatUnreadCount.setText(value);
                } else {
                    binding.chatUnreadCount.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setTitleWithIcon(CharSequence title, Drawable drawable) {
        if (!TextUtils.isEmpty(title)) {
            binding.wbToolbarTitle.setText(new TextFormatter(title, new BoldCharacterStyle()));
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.wbToolbarTitle.setCompoundDrawables(null, null, drawable, null);
            binding.wbToolbarTitle.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 2));
        }
    }

    public void hideNewMessageTip() {
        binding.messagePositionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        int isShowNewMsg = UserInfoSPManager.getInstance().getNewMsgTipSwitch();
        if (isShowNewMsg == 1) {
            // If no session exists, unreadCount and lastMessageTime keep their earlier values.
            Session session = SessionService.getInstance().getSessionBySessionId(String.valueOf(groupId), 2);
            if (session != null) {
                unreadCount = session.getCount();
                lastMessageTime = session.lastMessageTime;
            }
            // The jump-to-new-messages bar appears only at 10 or more unread. For example, 9 shows
            // nothing, 42 shows "42 条新消息", and 120 shows "99+ 条新消息".
            if (unreadCount >= 10) {
                binding.messagePositionLayout.setVisibility(View.VISIBLE);
                if (unreadCount > 99) {
                    binding.messagePositionTv.setText("99+ 条新消息");
                } else {
                    binding.messagePositionTv.setText(String.format("%d 条新消息", unreadCount));
                }
                Fragment fragment = getChildFragmentManager().findFragmentByTag("tag_message_fragment");
                if (fragment instanceof MessageListFragment) {
                    ((MessageListFragment) fragment).setPendingTimeMarker(lastMessageTime);
                }
            }
        }
        // The session is marked read on both start and stop, so messages that arrive while the
        // chat is visible are cleared as well.
        WBMessageDispatcher.getInstance().getChatApi().clearUnread("" + groupId, 2);
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId(String.valueOf(groupId));
    }

    @Override
    public void onStop() {
        super.onStop();
        AMRSoundUtils.getInstance().stopPlaying(null);
        // Clearing the chatting id on stop lets messages for this group be treated as background
        // again.
        BaseApplication.getApplication().getRuntimeShareData().setChattingUserId("");
        WBMessageDispatcher.getInstance().getChatApi().clearUnread("" + groupId, 2);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewState = savedInstanceState;
        super.onViewCreated(view, savedInstanceState);
        loadUnreadCount();
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    public void showOnlineFragment() {
        onlineFragment = (GroupOnlineFragment) getChildFragmentManager().findFragmentByTag("tag_online_fragment");
        if (onlineFragment == null) {
            onlineFragment = GroupOnlineFragment.newInstance(groupId, groupType, msgFrom);
        }
        if (ActivityUtils.isAlive(getActivity())) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.cl_online_member, onlineFragment, "tag_online_fragment");
            // The commit is allowed to lose state because this runs from a LiveData callback that
            // can fire after onSaveInstanceState.
            transaction.commitAllowingStateLoss();
        }
    }

    public final void onHeaderVisibleChange(Boolean visible) {
        if (visible) {
            binding.groupNoticeView.setVisibility(View.GONE);
        }
    }

    public void hideOnlineList() {
        GroupOnlineFragment fragment = onlineFragment;
        if (fragment == null) {
            return;
        }
        fragment.onLoadingChanged(Boolean.FALSE);
    }

    public void setOnlineCount(int count) {
        if (binding == null) return;
        // The online button stays visible while a top room exists, even with a count of 0, and
        // then shows the room label instead of a number.
        binding.tvMenberOnline.setVisibility(!hasTopRoom && count <= 0 ? View.GONE : View.VISIBLE);
        if (count == 0) {
            binding.tvMenberOnline.setText(R.string.str_group_room);
        } else {
            binding.tvMenberOnline.setText(getString(R.string.str_online_num, count));
        }
    }

    public void updateOnlineButton(boolean isHide) {
        if (binding == null) {
            return;
        }

        Drawable drawable = null;
        if (isHide) {
            drawable = getResources().getDrawable(R.drawable.icon_online_top);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_online_bottom);
        }
        binding.tvMenberOnline.setCompoundDrawablePadding(4);
        binding.tvMenberOnline.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public final void refreshTitle() {
        // Groups with the feature flag set get the mute icon beside the title; otherwise any icon
        // is cleared.
        if (FeatureFlagStore.getInstance().isEnabled(String.valueOf(groupId))) {
            Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("user_mute_icon");
            // A count of 0 or less leaves the parentheses off; for example, 12 members gives
            // "name(12)".
            if (memberCount > 0) {
                setTitleWithIcon(groupName + "(" + memberCount + ")", drawable);
            } else {
                setTitleWithIcon(groupName, drawable);
            }
        } else {
            if (memberCount > 0) {
                setTitle(groupName + "(" + memberCount + ")");
            } else {
                setTitle(groupName);
            }
        }
    }

    public void trackPageDisplay() {
        HashMap<String, Object> params = new HashMap<>();
        // Only family groups (kind 4) report family_chat.
        params.put("contentType", FAMILY_GROUP_TYPE == groupKind ? "family_chat" : "group_chat");
        params.put("page_name", "group_chat_main");
        params.put("group_id", groupId);
        TrackEventReporter.reportClickRaw("display", params);
    }
}
