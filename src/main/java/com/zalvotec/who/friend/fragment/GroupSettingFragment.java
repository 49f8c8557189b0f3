/*
 * Shows and edits the settings of one chat group. initParam loads the group from local storage by
 * the id in the arguments and works out the user's role and ownership. setupView then builds a
 * five-column member preview, the toggles, the edit entries and up to three quota cards. Edits go
 * to an input screen started for a result, and onActivityResult hands the typed text to the view
 * model, whose LiveData values feed back into the name, summary and do-not-disturb views. Member
 * changes arrive through the app event listeners and bus subscriptions and lead to reloadMembers,
 * which rebuilds the preview and calls refreshView.
 */
package com.zalvotec.who.friend.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qiniu.android.http.ResponseInfo;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.storage.db.event.GroupInfoUserChangedEvent;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.widget.pickerimage.CyrabexPickerImage;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.psm.config.ConfigConstant;
import com.zalvotec.core.storage.db.model.GroupManagerBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.core.storage.db.dao.GroupQuota;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.adapter.GroupMemberItemView;
import com.zalvotec.who.friend.bean.GroupSettingConfigBean;
import com.zalvotec.who.friend.databinding.FragmentGroupSettingBinding;
import com.zalvotec.who.friend.databinding.ItemGroupCardInfoBinding;
import com.zalvotec.who.friend.dialog.GroupCreateDialogFragment;
import com.zalvotec.who.friend.viewmodel.GroupSettingFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.AppPageUrls;
import unnamed.NineGridAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.GameRouter;
import unnamed.DialogBuilder;
import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.BR;
import unnamed.ImageUrlUtil;
import unnamed.ViewClickBinder;
import unnamed.NetworkUtils3;
import unnamed.LoadingDialogManager;
import unnamed.ItemViewFactory;
import unnamed.TrackEventReporter;
import unnamed.CommunicationStatusManager;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.Base64Encoder;
import unnamed.AppToastUtil;
import unnamed.GroupTagChangedEvent;
import com.alibaba.android.arouter.core.LogisticsCenter;
import unnamed.GsonHolder;
import unnamed.RouteNavigator;

/**
 * Implements the three listener interfaces so AppEventObserveManager can push member and manager
 * changes; each of them either reloads the preview or patches one item in place.
 */
public class GroupSettingFragment extends BaseMvvmFragment<FragmentGroupSettingBinding, GroupSettingFragmentViewModel> implements EventInterfaceContract.IUpdateGroupMemberListener, EventInterfaceContract.IAddDeleteGroupMemberListener, EventInterfaceContract.IUpdateGroupManagerListener {
    public static final String TAG = "GroupSettingFragment";

    /**
     * Argument key for the group id; it is also reused as the extra key when routing to the member
     * page and the manage page.
     */
    public static final String KEY_GROUP_INFO = "groupInfo";
    /**
     * Argument key for the optional GroupSettingConfigBean, which is forwarded unchanged to the
     * manage page.
     */
    public static final String KEY_GROUP_SETTING_CONFIG = "groupSettingConfig";

    /**
     * Request codes passed to startActivityForResult by navigateTo and matched in onActivityResult
     * to choose which field the returned text updates.
     */
    public static final int REQUEST_EDIT_NAME = 100;
    public static final int REQUEST_EDIT_DESC = 101;
    public static final int REQUEST_EDIT_NOTICE = 102;

    /**
     * Set from the arguments in initParam, but the member click handler reassigns it from the
     * clicked item, using 0 when the item has no group id.
     */
    public long groupId;
    /**
     * Local copy loaded in initParam; it is null when the group is not stored locally, and
     * setGroup or onGroupInfoUserChanged can replace it or its user list.
     */
    public Group group;
    public GroupSettingConfigBean groupSettingConfig;
    /**
     * True only when the session uid equals the group's owner id; a null group or null owner is
     * compared against an empty string.
     */
    public boolean isOwner = false;

    // 群成员列表
    public MVVMAdapter<GroupMemeber> memberAdapter;
    /**
     * Preview rows, at most five entries, of which the last may be the synthetic type 1 invite
     * entry appended by prepareMemberList.
     */
    public List<GroupMemeber> memberList = new ArrayList<>();

    /**
     * Count shown in the header, taken from the group's user list when it is non-empty, otherwise
     * from the size of the preview list.
     */
    public int memberCount;
    // 群身份标识
    public int adminRole;
    // 房间类型
    public int groupType = 0;

    /**
     * Builds the fragment with only the group id; with no config every configurable section stays
     * visible and updateManagerBanner alone decides the manager row.
     */
    public static GroupSettingFragment newInstance(long groupId) {
        Bundle args = new Bundle();
        args.putLong(KEY_GROUP_INFO, groupId);
        GroupSettingFragment fragment = new GroupSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance but also stores the config bean with putSerializable, so the bean must
     * be Serializable.
     */
    public static GroupSettingFragment newInstanceWithConfig(
            long groupId, GroupSettingConfigBean config) {
        Bundle args = new Bundle();
        args.putLong(KEY_GROUP_INFO, groupId);
        args.putSerializable(KEY_GROUP_SETTING_CONFIG, config);
        GroupSettingFragment fragment = new GroupSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.friend.R.layout.fragment_group_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void loadData(boolean isVisibleToUser) {
        // Reloads the member preview only when the fragment is reported as not visible and the
        // group type is 0.
        if (!isVisibleToUser && groupType == 0) {
            reloadMembers();
        }
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // The long is read back through getSerializable and unboxed, so the key must be
            // present; a missing value would be null and fail to unbox.
            this.groupId = (Long) getArguments().getSerializable(KEY_GROUP_INFO);
            this.group = GroupInfoManager.getInstance().getGroupFromLocal(this.groupId);
            if (this.group != null) {
                this.groupType = group.getType();
            }
            this.groupSettingConfig = (GroupSettingConfigBean) getArguments().getSerializable(KEY_GROUP_SETTING_CONFIG);
            // getAdminRoleFlag also writes adminRole itself, and it has to run after group is
            // loaded, or the role stays 0.
            adminRole = getAdminRoleFlag();
            isOwner = TextUtils.equals(UserSession.getUid(),
                    group != null && group.getOwnerId() != null ? group.getOwnerId() : "");
        }
        // Registered here and removed in onDestroyView, so the three notify callbacks can arrive
        // at any time between those two points.
        AppEventObserveManager.getInstance().registerIUpdateGroupMemberListener(this);
        AppEventObserveManager.getInstance().registerIAddDeleteGroupMemberListener(this);
        AppEventObserveManager.getInstance().registerIUpdateGroupManagerListener(this);
    }

    @Override
    public void initViewObservable() {
        // Each LiveData is observed with the fragment as owner; the invite url arrives after
        // fetchInviteUrl is called from the invite entry in the member grid.
        this.viewModel.getGroupName().observe(this, this::updateName);
        this.viewModel.getSummary().observe(this, this::updateSummary);
        this.viewModel.getNoiseEnabled().observe(this, this::updateNoiseStrategy);
        this.viewModel.getInviteUrl().observe(this, this::copyToClipboard);
    }

    private void updateName(String name) {
        binding.groupName.setText(name);
    }

    private void updateSummary(String summary) {
        // Makes the description visible even for an empty summary, unlike refreshView, which shows
        // it only when the summary is non-empty.
        binding.groupDesc.setVisibility(View.VISIBLE);
        binding.groupDesc.setText(summary);
    }

    private void updateNoiseStrategy(Boolean isStatus) {
        // Mirrors the view model's do-not-disturb state into the toggle: true switches it on and
        // false switches it off.
        if (isStatus) {
            binding.msgDndToggle.setToggleOn();
        } else {
            binding.msgDndToggle.setToggleOff();
        }
    }

    public final void copyToClipboard(String text) {
        // Hands any non-empty text to RouteNavigator, which opens it as a route; null or empty
        // text is ignored.
        if (!TextUtils.isEmpty(text)) {
            RouteNavigator.navigate(getContext(), text);
        }
    }

    @Override
    public void initLoading() {
    }

    @Override
    public void setupView(@NonNull View rootView) {
        // Listeners are bound before the views are filled; each handler reads the fields at click
        // time, not when it is bound.
        bindClickListeners();
        if (isOwner) {
            binding.btnQuitGroup.setText(com.zalvotec.who.friend.R.string.delete_quit_group);
        } else {
            binding.btnQuitGroup.setText(com.zalvotec.who.friend.R.string.quit_group);
        }
        // The adapter must exist before reloadMembers runs, because reloadMembers returns early
        // while memberAdapter is null.
        memberAdapter = new MVVMAdapter<>(getActivity());
        memberAdapter.setItemFactory(new ItemViewFactory<GroupMemeber>() {
            @Override
            public BaseItemViewModel<GroupMemeber> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new GroupMemberItemView(context);
            }

            @Override
            public int getItemViewType(int position, GroupMemeber item) {
                return 0;
            }
        });
        // Item type 0 opens that member's profile; type 1 is the invite entry added by
        // prepareMemberList and asks the view model for an invite url, with 2 as a fixed second
        // argument.
        memberAdapter.setItemClickListener((view, item, pos) -> {
            switch (item.getType()) {
                case 0: //查看成员信息
                    try {
                        // Replaces the fragment's groupId with the item's, falling back to 0,
                        // before caching the member; a failure is only logged remotely, so the
                        // profile still opens.
                        groupId = item.getGroupId() == null ? 0 : item.getGroupId();
                        GroupMemberManager.getInstance().putInfo(groupId, item.getUid(), true);
                    } catch (Exception e) {
                        WBLogger.Remote.logCustom(2, TAG, "updateUserInfo", "更新头像错误" + e.getMessage());
                    }
                    GameRouter.showUserDetailWithReport(getActivity(), new ReportDataBean("message-chat-group-report", item.getUid(), "", String.valueOf(groupId)), "groupChat");
                    break;
                case 1: // 邀请入口
                    viewModel.fetchInviteUrl(groupId, 2);
                    break;
            }
        });
        // Five columns match the five-entry cap applied in reloadMembers and prepareMemberList, so
        // the preview fills a single row.
        binding.memberList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.memberList.setHasFixedSize(true);
        // Nested scrolling is off so the grid moves with its parent instead of scrolling on its
        // own.
        binding.memberList.setNestedScrollingEnabled(false);
        binding.memberList.setAdapter(memberAdapter);
        binding.memberList.addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
        // The chat search entry is shown only when the stored switch equals 1.
        int searchSwitch = AppInfoSpManager.getInstance().getChatSearch();
        binding.chatSearchItem.setVisibility(searchSwitch == 1 ? View.VISIBLE : View.GONE);

        // applyConfig runs before reloadMembers so section visibility is settled before
        // refreshView fills the member-related views.
        applyConfig(groupSettingConfig);
        reloadMembers();
        // 皮肤替换
        SkinManager.getInstance().applySkin(rootView);

        //房间邀请开关控制
        if (groupType != 5) {
            // Outside type 5 the group id row is hidden only when the config's invite switch is 1;
            // type 5 hides it whatever the config says.
            if (groupSettingConfig != null && groupSettingConfig.getGroupCanInviteSwitch() == 1){
                binding.groupIdLayout.setVisibility(View.GONE);
            }else {
                binding.groupIdLayout.setVisibility(View.VISIBLE);
            }
        }else {
            binding.groupIdLayout.setVisibility(View.GONE);
        }

        if (group != null) {
            // groupCode is shown as text, and that text is what the copy button later puts on the
            // clipboard.
            binding.groupIdContent.setText(String.valueOf(group.groupCode));
        }

        // The apply row is handled only for role flags 1 or 3 outside type 5; in any other case
        // its visibility stays as the layout declares it.
        if (groupType != 5 && (adminRole == 1 || adminRole == 3)) {
            if (groupSettingConfig != null && groupSettingConfig.getGroupApplySwitch() == 1) {
                binding.groupApplyLayout.setVisibility(View.GONE);
            } else {
                binding.groupApplyLayout.setVisibility(View.VISIBLE);
                // The red dot follows a flag stored in UserInfoSPManager.
                boolean isShowRedPoint = UserInfoSPManager.getInstance().isApplyTipShown();
                binding.groupApplyTip.setVisibility(isShowRedPoint ? View.VISIBLE : View.GONE);
            }
        }

        // When the group is not yet stored locally, no quota cards are shown.
        setQuotaCards(group != null ? group.getQuotaList() : null);

        // Chat type 2 with the group id as session id identifies the group's session; the top
        // toggle is synced from it and left untouched when no session exists yet.
        Session session = SessionService.getInstance().getSessionBySessionId(String.valueOf(groupId), 2);
        if (session != null) {
            if (session.getTop() == 1) {
                binding.topToggle.setToggleOn();
            } else {
                binding.topToggle.setToggleOff();
            }
        }
    }

    private void bindClickListeners() {

        // Each RxView click stream keeps only the first click within 500 ms, so a double tap opens
        // a page or sends an update once.
        RxView.clicks(binding.watchMember)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        TrackEventReporter.reportClick(getActivity(), "group_information", "look_club_member");
                        //群成员
                        ARouter.getInstance().build("/friend/groupMember").withLong(KEY_GROUP_INFO, groupId).navigation();
                    }
                });

        // 群名字编辑
        RxView.clicks(binding.groupNameLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // Only the owner may rename, and never for type 5; taps by anyone else do
                        // nothing.
                        if (!isOwner || groupType == 5) return;

                        // The bundle keys are read by the input screen at /input/enter; the
                        // current name is passed as content so editing starts from it.
                        Bundle data = new Bundle();
                        data.putString("title", getString(com.zalvotec.who.friend.R.string.str_group_name));
                        data.putString("input_hint", getString(R.string.str_input_groupname));
                        data.putString("right_title", getString(R.string.save));
                        data.putString("text_hint", getString(com.zalvotec.who.friend.R.string.group_name_limit));
                        data.putSerializable("type", ConfigConstant.TYPE.GROUP_NAME);
                        data.putString("content", binding.groupName.getText().toString());
                        // The result returns to onActivityResult under REQUEST_EDIT_NAME and
                        // becomes the fourth argument of updateGroupSetting.
                        navigateTo("/input/enter", data, REQUEST_EDIT_NAME);
                    }
                });

        RxView.clicks(binding.groupDescLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // Same owner and type rules as the name; the result returns under
                        // REQUEST_EDIT_DESC and becomes the second argument of updateGroupSetting.
                        if (!isOwner || groupType == 5) return;

                        Bundle data = new Bundle();
                        data.putString("title", getString(com.zalvotec.who.friend.R.string.str_group_desc));
                        data.putString("input_hint", getString(R.string.str_input_groupdesc));
                        data.putString("right_title", getString(R.string.save));
                        data.putString("text_hint", getString(com.zalvotec.who.friend.R.string.group_summary_limit));
                        data.putSerializable("type", ConfigConstant.TYPE.GROUP_DESC);
                        data.putString("content", binding.groupDesc.getText().toString());
                        navigateTo("/input/enter", data, REQUEST_EDIT_DESC);
                    }
                });

        // 群公告编辑
        RxView.clicks(binding.groupNoticeLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // The notice screen opens when the user may edit the notice or when a
                        // notice already exists to read; is_read_only is set whenever a notice
                        // exists, and canEdit carries the permission separately. With neither,
                        // only a toast is shown.
                        if (group.canUpdateGroupNotice() || !TextUtils.isEmpty(group.getNotice())) {
                            Bundle data = new Bundle();
                            data.putString("title", getString(com.zalvotec.who.friend.R.string.str_group_notice));
                            data.putString("input_hint", getString(R.string.str_input_groupnotice));
                            data.putString("right_title", getString(R.string.publish));
                            data.putString("text_hint", getString(com.zalvotec.who.friend.R.string.group_notice_limit));
                            data.putBoolean("is_read_only", !TextUtils.isEmpty(group.getNotice()));
                            data.putBoolean("canEdit", group.canUpdateGroupNotice());
                            data.putString("content", group.getNotice());
                            data.putSerializable("type", ConfigConstant.TYPE.GROUP_NOTICE);
                            navigateTo("/input/enter", data, REQUEST_EDIT_NOTICE);
                        } else {
                            AppToastUtil.show(getString(R.string.str_no_group_notice));
                        }
                    }
                });

        // 进入群管理页面
        RxView.clicks(binding.groupManagerLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        String type = "club_group_control";
                        HashMap<String, Object> extMap = new HashMap<>();
                        extMap.put("event_type", "click");
                        extMap.put("page_name", "group_information");
                        extMap.put("source", "club");
                        extMap.put("button_name", type);
                        TrackEventReporter.reportRawClick(extMap);

                        Postcard postcard = ARouter.getInstance().build("/friend/groupManage");
                        // Prefers the stored group's id and falls back to the fragment's groupId;
                        // the config is forwarded along with it.
                        long groupId = group != null && group.getId() != null ? group.getId() : GroupSettingFragment.this.groupId;
                        postcard.withLong(KEY_GROUP_INFO, groupId)
                                .withSerializable(KEY_GROUP_SETTING_CONFIG, groupSettingConfig)
                                .navigation();
                    }
                });


        // 消息免打扰
        RxView.clicks(binding.msgDndToggle)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // The value comes from the toggle's state when the click is handled: on
                        // sends "0" and off sends "1", as the third argument of
                        // updateGroupSetting.
                        viewModel.updateGroupSetting(group, null, binding.msgDndToggle.isToggleOn() ? "0" : "1", null);
                    }
                });

        // Unlike the other controls this one is not throttled, so every change is written
        // immediately.
        binding.topToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                // An existing session only has its top flag changed; otherwise a new chat type 2
                // session is created with state 1 and the current time as both time and last
                // message time, so the pin is stored even before a session exists.
                Session session = SessionService.getInstance().getSessionBySessionId(String.valueOf(groupId),
                        2);
                if (session != null) {
                    session.setTop(isOn ? 1 : 0);
                    SessionService.getInstance().topSession(session);
                } else {
                    session = new Session();
                    session.setChatType(2);
                    session.setSessionId(String.valueOf(groupId));
                    session.setTop(isOn ? 1 : 0);
                    session.setTime(System.currentTimeMillis());
                    session.lastMessageTime = System.currentTimeMillis();
                    session.setState(1);
                    SessionService.getInstance().updateSession(session);
                }
            }
        });

        // 退群
        RxView.clicks(binding.btnQuitGroup)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        // Leaving is blocked while a voice call is active; a toast explains why
                        // and no dialog opens.
                        if (CommunicationStatusManager.getInstance().isVoiceCallActive()) {
                            AppToastUtil.show(getString(com.zalvotec.core.gamestart.R.string.str_phone_interceptor_tip_1));
                            return;
                        }
                        showQuitDialog();
                    }
                });

        // 举报群聊
        RxView.clicks(binding.reportItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        String apiType;
                        // Type 1004 is reported as group_3; any other type, null included, becomes
                        // group_ followed by the type, so type 2 gives group_2 and null gives
                        // group_null.
                        if (group.getType() != null && group.getType() == 1004) {
                            apiType = "group_3"; // 类型1004按group_3上报
                        } else {
                            apiType = "group_" + group.getType();
                        }

                        HashMap<String, Object> extMap = new HashMap<>();
                        extMap.put("group_id", String.valueOf(group.getId()));
                        extMap.put("type", apiType);
                        extMap.put("event_type", "click");
                        extMap.put("page_name", "setting_group_chat");
                        extMap.put("button_name", "report");
                        TrackEventReporter.trackEvent("onUserClick", extMap);

                        // The report page opens only when a url is stored; its parameters are the
                        // JSON of groupId and reportLocation, Base64-encoded and set as the
                        // bizParams web view argument before navigating.
                        String reportGroupChatWeex = AppInfoSpManager.getInstance().getReportGroupChatWeex();
                        if (!TextUtils.isEmpty(reportGroupChatWeex)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("groupId", group.getId());
                            map.put("reportLocation", apiType);
                            WebViewArgumentsManager.getInstance().setWebViewArg("bizParams", Base64Encoder.encode(GsonHolder.getGson().toJson(map).getBytes()));
                            RouteNavigator.navigate(getContext(),reportGroupChatWeex);
                        }
                    }
                });

        RxView.clicks(binding.chatSearchItem)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TrackEventReporter.newEventBuilder().clickType().pageName("profile_more").buttonName("search_chat_history").send();
                        // Builds the chat record route with chatType 2 and the group id as
                        // sessionId; for group 42 the url ends in
                        // /chat/record?chatType=2&sessionId=42.
                        String url = "cyrabex://" + AppPageUrls.HOST + "/chat/record?chatType=2&sessionId=" + groupId;
                        RouteNavigator.navigate(getActivity(), url);
                    }
                });

        RxView.clicks(binding.groupIdCopy)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Copies the displayed group code, not groupId; the toast appears only
                        // when the clipboard service exists, but the click is tracked either way.
                        ClipboardManager manager = (ClipboardManager) getContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        if (manager != null) {
                            manager.setPrimaryClip(ClipData.newPlainText("", binding.groupIdContent.getText()));
                            showToast("群号已复制");
                        }
                        TrackEventReporter.newEventBuilder().clickType().pageName("group_information").buttonName("copy_groupid").send();
                    }
                });

        RxView.clicks(binding.groupApplyLayout)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Navigates only when the group carries a non-empty apply url.
                        if (!TextUtils.isEmpty(group.groupApplyJumpUrl)) {
                            RouteNavigator.navigate(getContext(), group.groupApplyJumpUrl);
                        }
                    }
                });
    }

    private void navigateTo(String url, Bundle bundle, int requestCode) {
        // Resolves the route path to its activity class with LogisticsCenter.completion and starts
        // that class with a plain Intent, so startActivityForResult can return the typed text to
        // this fragment's onActivityResult.
        Postcard postcard = ARouter.getInstance()
                .build(url);
        LogisticsCenter.completion(postcard);
        Class<?> cls = postcard.getDestination();
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public final void onQuitConfirmed(SystemDialogFragment dialog, int which) {
        // Positive button of the quit dialog: shows the loading dialog, then asks the view model
        // to quit the group by groupId.
        LoadingDialogManager.getInstance().show(getActivity(), "", true);
        viewModel.quitGroup(groupId);
    }

    public final void onCoverClick(Void aVoid) {
        // Both the cover tap and the avatar tap lead to the same single-image picker.
        pickPicture();
    }

    public final void onAvatarEditClick(Void aVoid) {
        pickPicture();
    }


    public final void showQuitDialog() {
        // Owners and other members get a different title and message but the same button labels;
        // only the positive button is given a listener here.
        String cancelText = getActivity().getResources().getString(R.string.dialog_cancel);
        String deleteText = getActivity().getResources().getString(R.string.dialog_delete_cancel);
        String title;
        String message;
        if (isOwner) {
            title = getActivity().getResources().getString(R.string.dialog_delete_cancel_title);
            message = getActivity().getResources().getString(R.string.dialog_delete_cancel_message);
        } else {
            title = getActivity().getResources().getString(R.string.dialog_cancel_title);
            message = getActivity().getResources().getString(R.string.dialog_cancel_message);
        }
        DialogBuilder.create(getContext(), getChildFragmentManager())
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(deleteText)
                .setNegativeText(cancelText)
                .setButtonListeners(null, this::onQuitConfirmed)
                .show();
    }

    public final void pickPicture() {
        // Single selection of one image with the camera hidden; the crop options are passed to the
        // picker as given.
        CyrabexPickerImage.withActivity(getActivity())
                .setSelectMode(CyrabexPickerImage.SelectMode.SINGLE, 1)
                .setCropOptions(false, 1, 4)
                .setShowCamera(false)
                .setResultListener(new CyrabexPickerImage.ResultListener() {
                    @Override
                    public void onAlbumResult(List<String> imagesList) {
                        // An empty album result does nothing; otherwise only the first path is
                        // uploaded.
                        if (imagesList.isEmpty()) {
                            return;
                        }
                        uploadAvatar(imagesList.get(0));
                    }

                    @Override
                    public void onCameraResult(String imagePath) {
                        if (imagePath != null) {
                            uploadAvatar(imagePath);
                        }
                    }
                })
                .build()
                .start();
    }

    private void uploadAvatar(String imagePath) {
        // Checks connectivity first and shows a toast without uploading when there is none; the
        // loading dialog is given 10000 ms and is dismissed on both success and failure.
        if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
            showToast(getString(R.string.tips_network_error));
            return;
        }
        showLoadingDialog(10000);

        ImageUrlUtil.upload(imagePath, new ImageUrlUtil.UploadCallback() {
            @Override
            public void success(String imageUrl) {
                // The returned path is expanded to a full url before it is saved as the group
                // avatar.
                viewModel.updateGroupAvatar(groupId, ImageUrlUtil.toFullUrl(imageUrl));
                dismissLoadingDialog();
            }

            @Override
            public void fail(ResponseInfo info) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent ends here; otherwise the text is applied without checking resultCode.
        if (data == null) {
            return;
        }
        String input = data.getStringExtra("input_content");
        // The name goes into the fourth argument and the description into the second argument of
        // updateGroupSetting, with the others null; the notice uses its own call.
        if (requestCode == REQUEST_EDIT_NAME) {
            viewModel.updateGroupSetting(group, null, null, input);
        } else if (requestCode == REQUEST_EDIT_DESC) {
            viewModel.updateGroupSetting(group, input, null, null);
        } else if (requestCode == REQUEST_EDIT_NOTICE) {
            viewModel.updateGroupNotice(group, input);
        }
    }

    public final void reloadMembers() {
        // Fills up to five preview slots by querying members with the third argument in a fixed
        // order of 1, then 3, then 2, then 0, each query limited to the slots still free. For
        // example, one member for 1 and two for 3 leave two slots, so the query for 2 asks for at
        // most two.
        if (memberAdapter == null)
            return;

        // Cleared first so repeated reloads from listeners and bus events don't stack entries.
        memberList.clear();

        List<GroupMemeber> gmList = null;
        int currentNum = 0;

        gmList = GroupService.getInstance().getGroupMemberList(5, groupId, 1);
        if (gmList != null && gmList.size() > 0) {
            currentNum += gmList.size();
            memberList.addAll(gmList);
        }

        if (currentNum < 5){
            gmList = GroupService.getInstance().getGroupMemberList(5 - currentNum, groupId, 3);
            if (gmList != null && gmList.size() > 0) {
                currentNum += gmList.size();
                memberList.addAll(gmList);
            }
        }

        if (currentNum < 5) {
            gmList = GroupService.getInstance().getGroupMemberList(5 - currentNum, groupId, 2);
            if (gmList != null && gmList.size() > 0) {
                currentNum += gmList.size();
                memberList.addAll(gmList);
            }
        }

        if (currentNum < 5) {
            gmList = GroupService.getInstance().getGroupMemberList(5 - currentNum, groupId, 0);
            if (gmList != null && gmList.size() > 0) {
                currentNum += gmList.size();
                memberList.addAll(gmList);
            }
        }

        // When no member is found the adapter keeps its previous content and refreshView is not
        // called.
        if (memberList != null && memberList.size() > 0) {
            // prepareMemberList may trim the list and append the invite entry, so it must run
            // before the adapter receives the list.
            prepareMemberList();
            memberAdapter.addFirstDataSet(memberList);
            memberAdapter.notifyDataSetChanged();

            // Each preview member is registered with GroupMemberManager under the stored group's
            // id.
            for (GroupMemeber gm : memberList) {
                GroupMemberManager.getInstance().putInfo(group.getId(), gm.getUid(), true);
            }

            refreshView();
        }
    }

    public List<String> getUserIdList() {
        List<String> uids = group.getUserList();
        return uids;
    }

    @Override
    public void notifyUpdateGroupMember(GroupMemeber gm) {
        // Null updates are dropped; others patch the matching preview item in place without a
        // reload.
        if (gm != null) {
            updateMemberInfo(gm);
        }
    }

    @Override
    public void notifyAddOrDeleteGroupMember(boolean isAdd, GroupMemeber gm) {
        // Any add or delete reloads the preview; on an add the new member is also registered with
        // GroupMemberManager under this fragment's groupId.
        reloadMembers();
        if (isAdd) {
            GroupMemberManager.getInstance().putInfo(this.groupId, gm.getUid(), true);
        }
    }

    @Override
    public void notifyUpdateGroupManager(boolean isAdd, GroupMemeber gm) {
        // Manager changes also just reload, and the role is read again through getAdminRoleFlag in
        // prepareMemberList and refreshView.
        reloadMembers();
    }

    public void setGroup(Group group) {
        // Swaps in a new group and rebuilds the preview from it; isOwner keeps the value set in
        // initParam.
        this.group = group;
        reloadMembers();
    }

    public void updateMemberInfo(GroupMemeber gm) {
        // Finds the first preview entry whose uid equals the update's uid, merges the new data
        // into it through GroupMemberManager and redraws only that position; entries with no uid,
        // such as the invite entry, are skipped.
        if (memberAdapter == null
                || memberAdapter.getDataSource() == null
                || gm == null
                || TextUtils.isEmpty(gm.getUid())) {
            return;
        }
        for (int i = 0; i < memberList.size(); i++) {
            if (memberList.get(i) == null
                    || TextUtils.isEmpty(memberList.get(i).getUid())
                    || !memberList.get(i).getUid().equals(gm.getUid())) {
                continue;
            }
            GroupMemberManager.getInstance().updateGroupMember(memberList.get(i), gm);
            memberAdapter.notifyItemChanged(i);
            return;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering is wrapped so that a failure is logged locally instead of interrupting
        // view teardown.
        try {
            AppEventObserveManager.getInstance().unRegisterIUpdateGroupMemberUpdate(this);
            AppEventObserveManager.getInstance().unRegisterIAddDeleteGroupMemberListener(this);
            AppEventObserveManager.getInstance().unRegisterIUpdateGroupManagerUpdate(this);
        } catch (Exception e) {
            WBLogger.Local.tag(TAG).e(e);
        }
    }

    /**
     * Sets memberCount, then reshapes the preview only when group is non-null and its inGroup
     * value is null or 0; a non-zero inGroup leaves the list as reloaded.
     */
    public void prepareMemberList() {
        // 统计群成员数
        if (group.getUserList() != null && group.getUserList().size() > 0) {
            memberCount = group.getUserList().size();
        } else if (memberList != null && memberList.size() > 0) {
            memberCount = memberList.size();
        }

        if (group == null || (group.getInGroup() != null && group.getInGroup() != 0)) {
            return;
        }

        int roleFlag = getAdminRoleFlag();

        if (memberList == null) {
            return;
        }

        // Outside type 5, the invite entry is appended when the role flag is 1 or 3, canInvite is
        // 1 or enable is 4, after cutting the real members to four so the total stays five. Five
        // members become four plus the invite entry; without the entry the list is cut to five.
        if (groupType != 5 && (roleFlag == 1 ||
                roleFlag == 3
                || group.getCanInvite() != null && group.getCanInvite() == 1 ||
                group.enable == 4)) { // 有邀请权限时在末位放邀请入口
            if (memberList.size() >= 5) {
                // subList returns a view backed by the original list, so memberList now refers to
                // that view, and the add below writes through it.
                memberList = memberList.subList(0, 4);
            }
            GroupMemeber gm = new GroupMemeber();
            gm.setType(1);
            memberList.add(gm);
        } else if (memberList.size() >= 5) {
            memberList = memberList.subList(0, 5);
        }
    }

    /**
     * 获取群角色
     */
    private int getAdminRoleFlag() {
        // Resets the field to 0, then searches the admin list for the session uid and takes the
        // first match's role flag; entries with an empty uid are skipped, and no group or no match
        // leaves 0.
        adminRole = 0;
        if (group != null && group.getAdminGroupUserList() != null && group.getAdminGroupUserList().size() > 0) {
            for (GroupManagerBean bean : group.getAdminGroupUserList()) {
                if (bean != null && !TextUtils.isEmpty(bean.getUid())) {
                    if (TextUtils.equals(UserSession.getUid(), bean.getUid())) {
                        adminRole = bean.getRoleFlag();
                        break;
                    }
                }
            }
        }
        return adminRole;
    }

    @Subscribe
    public void onGroupInfoUserChanged(GroupInfoUserChangedEvent event) {
        // Only events for the shown group are handled: its user list is replaced from the database
        // copy and the preview is rebuilt.
        if (event != null && group != null && group.getId() == event.groupId) {
            Group pianoGroup = GroupService.getInstance().getGroup(event.groupId);
            if (pianoGroup != null && pianoGroup.getUserList() != null) {
                group.setUserList(pianoGroup.getUserList());
                reloadMembers();
            }
        }
    }

    public void refreshView() {

        // Runs after every non-empty reload and fills the header, toggle, avatar grid, tag, name,
        // summary and edit arrows from the current group.
        updateMemberCountText();

        // Any non-null, non-zero noise strategy switches the toggle on; null or 0 switches it off.
        if (group.getNoiseStrategy() != null && 0 != group.getNoiseStrategy()) {
            binding.msgDndToggle.setToggleOn();
        } else {
            binding.msgDndToggle.setToggleOff();
        }

        binding.groupTitle.setText(group.getName());

        // A new adapter is set on each refresh; every image loads with the shared avatar
        // placeholder.
        binding.groupAvatar.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String url) {
                ImageLoader.loadUrlWithPlaceholder(getContext(), url, BaseApplication.sAvatarPlaceholder, imageView);
            }
        });

        binding.groupAvatar.setImagesData(group.getAvatars());

        int roleFlag = getAdminRoleFlag();
        // Avatar editing is offered only for type 0 when the user is the owner or has role flag 3;
        // otherwise the edit icon is hidden.
        if (groupType == 0 && (isOwner
                || roleFlag == 3)) {
            binding.editIcon.setVisibility(View.VISIBLE);
            // 点击更换群头像
            ViewClickBinder.bindClick(binding.editIcon, this::onCoverClick);
            ViewClickBinder.bindClick(binding.groupAvatar, this::onAvatarEditClick);
        } else {
            binding.editIcon.setVisibility(View.GONE);
        }

        boolean isCanEdit = false;
        // The tag is editable only by the owner outside type 5; a missing tag shows an empty name.
        if (isOwner && groupType != 5) {
            isCanEdit = true;
        }
        GroupTag groupTag = group.getFirstTag();
        binding.groupTagView.setData(isCanEdit, groupTag == null ? "" : groupTag.name);

        binding.groupTagView.setOnSetClickListener(this::showGroupTagDialog);

        binding.groupName.setText(group.getName());
        // The summary is shown only when non-empty; an empty one leaves the view's visibility
        // unchanged.
        if (!TextUtils.isEmpty(group.getSummary())) {
            binding.groupDesc.setVisibility(View.VISIBLE);
            binding.groupDesc.setText("" + group.getSummary());
        }

        // Notice switch 1 hides the notice row and strips the right arrows from name, description
        // and notice; otherwise the skin's arrow drawable is set on all three.
        if (groupSettingConfig != null && groupSettingConfig.getGroupNoticeSwitch() == 1) {
            binding.groupName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.groupDescNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.groupNoticeNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.groupNoticeLayout.setVisibility(View.GONE);
        } else {
            Drawable rightIcon = SkinManager.getInstance().getResourceManager().getDrawable("chat_group_info_arrow_right");
            binding.groupName.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            binding.groupDescNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            binding.groupNoticeNotSet.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            binding.groupNoticeLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void updateManagerBanner() {
        // Hides the row first so every early return leaves it hidden: no group, no admin list, or
        // type 5. It reads the adminRole field from the last getAdminRoleFlag call, and role flags
        // 1 and 3 show it with different texts.
        binding.groupManagerLayout.setVisibility(View.GONE);
        if (group == null || group.getAdminGroupUserList() == null) return;
        if (groupType == 5) return;

        if (adminRole == 1) {
            binding.groupManagerLayout.setVisibility(View.VISIBLE);
            binding.groupManagerDesc.setText(getString(com.zalvotec.who.friend.R.string.str_group_owner_desc));
        } else if (adminRole == 3) {
            binding.groupManagerLayout.setVisibility(View.VISIBLE);
            binding.groupManagerDesc.setText(getString(com.zalvotec.who.friend.R.string.str_group_manage_desc));
        } else {
            binding.groupManagerLayout.setVisibility(View.GONE);
        }
    }

    public void updateMemberCountText() {
        // Type 5 shows a count-only text and relabels the watch button; other types format the
        // count together with the group's max user count.
        if (groupType == 5) {
            binding.watchMember.setText("查看");
            binding.memberNum.setText(String.format(getString(com.zalvotec.who.friend.R.string.str_group_member_num_1), memberCount));
        } else {
            binding.memberNum.setText(String.format(getString(com.zalvotec.who.friend.R.string.str_group_member_num), memberCount, group.getMaxUserCount()));
        }
    }

    public void applyConfig(GroupSettingConfigBean configBean) {
        // Stores the config, then applies each switch, where 1 hides a section and any other value
        // shows it; a null config only updates the manager row.
        this.groupSettingConfig = configBean;
        if (configBean == null) {
            updateManagerBanner();
            return;
        }

        binding.flMember.setVisibility(configBean.getGroupMemberSwitch() == 1 ? View.GONE : View.VISIBLE);
        binding.memberList.setVisibility(configBean.getGroupMemberSwitch() == 1 ? View.GONE : View.VISIBLE);
        binding.groupNameLayout.setVisibility(configBean.getGroupNameSwitch() == 1 ? View.GONE : View.VISIBLE);
        binding.groupDescLayout.setVisibility(configBean.getGroupSummarySwitch() == 1 ? View.GONE : View.VISIBLE);
        // Manager switch 1 hides the row outright; otherwise updateManagerBanner decides from the
        // type and the role.
        if (configBean.getGroupManagerSwitch() == 1) {
            binding.groupManagerLayout.setVisibility(View.GONE);
        } else {
            updateManagerBanner();
        }
        binding.noDisturbLayout.setVisibility(configBean.getGroupNoDisturbSwitch() == 1 ? View.GONE : View.VISIBLE);
        binding.reportItem.setVisibility(configBean.getGroupReportSwitch() == 1 ? View.GONE : View.VISIBLE);
        binding.btnQuitGroup.setVisibility(configBean.getGroupQuitSwitch() == 1 ? View.GONE : View.VISIBLE);

        // The quit hint shows only when the group's own type is 5, while its text and the label
        // changes below use the cached groupType.
        binding.quitDesc.setVisibility(group != null && group.getType() != null && group.getType() == 5 ? View.VISIBLE : View.GONE);
        if (groupType == 5) {
            binding.quitDesc.setText("需在游戏内进行聊天退出");
        }

        if (groupType == 5) {
            binding.descLabel.setText("简介");
            binding.nameLabel.setText("名称");
        }

        binding.topLayout.setVisibility(configBean.getGroupTopSwitch() == 1 ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void onSetGroupTag(GroupTagChangedEvent event) {
        // Only tag events for the shown group update the tag label.
        if (event != null && group.getId() == event.groupId) {
            binding.groupTagView.setData(event.tagName);
        }
    }

    public final void showGroupTagDialog(View v) {
        // Opens the create dialog with type 1 for this groupId through the parent fragment
        // manager.
        GroupCreateDialogFragment.builder(getContext(), getParentFragmentManager())
                .setType(1)
                .setGroupId(groupId)
                .show();
    }

    public final void setQuotaCards(List<GroupQuota> cardList) {
        // Clears old cards first so repeated calls don't stack them; a null or empty list hides
        // the container and returns.
        binding.groupCardLayout.removeAllViews();
        if (cardList == null || cardList.isEmpty()) {
            binding.groupCardLayout.setVisibility(View.GONE);
            return;
        }

        binding.groupCardLayout.setVisibility(View.VISIBLE);
        // At most the first three entries are used, and a null entry is skipped without pulling in
        // a later one, so five cards with the second null show two.
        int maxSize = Math.min(cardList.size(), 3);
        for (int i = 0; i < maxSize; i++) {
            GroupQuota cardInfo = cardList.get(i);
            if (cardInfo == null) {
                continue;
            }
            ItemGroupCardInfoBinding cardItemBinding = ItemGroupCardInfoBinding
                    .inflate(LayoutInflater.from(getContext()), binding.groupCardLayout, true);
            // Each inflated card is skinned on its own, since it is added after setupView skinned
            // the root.
            SkinManager.getInstance().applySkin(cardItemBinding.getRoot());
            ImageLoader.loadUrl(getContext(), cardInfo.imageUrl, cardItemBinding.iconImage);
            cardItemBinding.titleText.setText(cardInfo.title);
            cardItemBinding.descText.setText(cardInfo.desc);
        }
    }
}
