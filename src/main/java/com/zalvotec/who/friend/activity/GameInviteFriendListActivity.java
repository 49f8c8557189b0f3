/*
 * Presents a contact picker for game invites and shares, and turns a pick into a result for the
 * caller, a chat message, or a notification to select-user listeners. onCreate calls
 * readIntentExtras first, and setupContent chooses the tab page types from the tab_info extra, a
 * sceneId tab, or defaults. initData may fetch server tabs before initView adds the list fragment.
 * Single picks arrive through onSessionUpdated, onFriendAdded, onGroupUpdated and
 * onUserInfoUpdated, which branch on source and businessType from the config extra. Multi-select
 * uses the inherited friendCheckers and groupCheckers maps, which onClick fills and the invite
 * button reads, while sendShareContent records its target for onFailure.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.common.bean.GameInviteFriendConfig;
import com.zalvotec.common.psm.hybrid.bean.H5FriendAndGroupBean;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.mqtt.protocol.message.PicAndTextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.core.share.bean.RecommendUserBean;
import com.zalvotec.who.core.share.bean.ShareChannelInfo;
import com.zalvotec.who.core.share.bean.ShareCompPanelInfo;
import com.zalvotec.who.core.share.bean.ShareWBFriendTabConfig;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.who.friend.bean.CustomTabListBean;
import com.zalvotec.who.friend.bean.TabBean;
import com.zalvotec.who.friend.widget.contactsselect.BaseContactsSelectActivity;
import com.zalvotec.who.friend.widget.contactsselect.ContactsListFragment;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ChatApiService;
import unnamed.ChatGameStats;
import unnamed.DialogBuilder;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.IpcEventSender;
import unnamed.MqttCallback;
import unnamed.NetworkUtils;
import unnamed.SendToEvent;
import unnamed.RecordEvent;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SelectResultEvent;
import unnamed.InviteFriendItem;
import unnamed.ShareTargetParams;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import unnamed.AppStringUtils;
import unnamed.ToastUtil;
import unnamed.WebPageUrls;

/**
 * The screen is reached through this router path. It implements MqttCallback: onSuccess is empty
 * and onFailure reports the last target. It also acts as the invite-friend click listener,
 * registered in onCreate and removed in onDestroy.
 */
@Route(path = "/selectfriend/gameinvite")
public class GameInviteFriendListActivity extends BaseContactsSelectActivity implements MqttCallback, EventInterfaceContract.IClickInviteFriendListener {

    public static final String FROM_KEY = "from";
    public static final String SHARE_MODE_KEY = "share_mode";

    /**
     * Read from the "sid" extra and handed back unchanged in every result built by
     * setResultIntent.
     */
    public String sid;//分享sid
    /**
     * True only when share panel info exists and reports its preview switch open. For source 5 it
     * sends picks to the hybrid preview page instead of finishing at once, and it picks the invite
     * button label.
     */
    public boolean previewSupported;
    /**
     * Display entries for the preview page. They are rebuilt on each invite tap, or replaced by
     * the single entry in selectRecommendUser.
     */
    public List<RecommendUserBean> recommendUsers = new ArrayList<>();

    /**
     * Target of the last sendShareContent call: an id plus chat type 1 (person) or 2 (group).
     * onFailure reads them to place the id in the uid or group slot of the failure result.
     */
    public String lastTargetId;
    public int lastChatType;

    /**
     * Invite bar views stay null unless initInviteButton ran, and onClick ignores taps while they
     * are null.
     */
    public RelativeLayout inviteLayout;
    public TextView inviteCountView;
    public TextView inviteButton;

    public static final String CONFIG_KEY = "config";
    /**
     * Deserialised from the "config" extra in readIntentExtras. When it is absent, componentType,
     * source and businessType keep 0, and every pick handler takes its generic else branch.
     */
    public GameInviteFriendConfig inviteConfig;
    public int source;
    /**
     * source and businessType pick the handler branch. Source 1 with business 2 sends the share;
     * source 1 with business 1 returns a friend-and-group bean; source 2 with business 1 returns a
     * selectUid. Source 3 offers a card for persons only, and source 5 goes through the preview or
     * the select-result event.
     */
    public int businessType;

    /**
     * Copied into the intent as the component_type extra. When tab_info gives no tabs, 0 yields
     * three default tabs (recent, friend, group) and any other value two (recent, friend).
     */
    public int componentType;

    public static final int VALUE_TWO = 2;

    /**
     * Set by setupContent when tab_info holds a "sceneId" tab. sceneValue then names the scene for
     * the tag-list request, and allowNoFriend relaxes the friendship check in onUserInfoUpdated.
     */
    public boolean sceneTabEnabled = false;
    public String sceneValue;
    /**
     * At 0, onUserInfoUpdated rejects users who are not friends with a toast; any other value lets
     * them through.
     */
    public int allowNoFriend = 0;

    /**
     * List mode passed to the fragment. It stays 1 unless a non-empty server tag list supplies its
     * search value.
     */
    public int listMode = 1;

    /**
     * Sets the portrait toolbar title and back action. initView sets the title again later,
     * switching to the group-only text when only the group tab shows.
     */
    private void initToolbarTitle() {
        //标题
        setTitle(getResources().getString(R.string.friends_please_select));
        //返回（左上角）
        setNavigationClickListener(this);
    }

    /**
     * 点赞还名片二次确认对话框
     *
     * @param friend
     */
    private void showCardConfirmDialog(final Friend friend) {
        // The remark lookup answers through a callback, so the dialog is built there. A remark
        // replaces the username only when the result says it has one and its text is non-empty.
        RemarkDWManager.getInstance().get(friend.getUid(), friend.getUsername(), new DWCallBack<RemarkDWDataResult>() {
            @Override
            public void callBack(RemarkDWDataResult result) {
                String name = friend.getUsername();
                if (result != null && result.isHasRemark && !TextUtils.isEmpty(result.remark)) {
                    name = AppStringUtils.safeText(result.remark);
                }

                DialogBuilder.create(GameInviteFriendListActivity.this, getSupportFragmentManager())
                        .setTitle(getString(R.string.str_battle_back_tip))
                        .setMessage(String.format(getString(R.string.str_send_someone_card), name))
                        .setPositiveListener(null, new SystemDialogFragment.ButtonListener() {

                            @Override
                            public void onButtonClick(SystemDialogFragment fragment, int which) {
                                // Only the positive button sets a result and finishes, returning
                                // the friend under rcmd_card. Otherwise the screen stays open.
                                Intent intent = new Intent();
                                intent.putExtra("rcmd_card", friend);//还点赞的好友
                                intent.putExtra("share_model", getShareModel());
                                intent.putExtra("is_success", true);
                                setResult(Activity.RESULT_OK, intent);
                                KeyboardUtils.hideSoftInput(GameInviteFriendListActivity.this);
                                finish();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Shows the invite bar and sets the count text to 0 in portrait. The button label follows
     * previewSupported, and its click handler sends every checked friend and group at once.
     * onCreate may call this twice (platform 14 and multi-choose); the second run sets the same
     * views again.
     */
    private void initInviteButton(){
        inviteCountView = findViewById(R.id.invite_person_count);
        inviteButton = findViewById(R.id.invite);
        inviteLayout = findViewById(R.id.layout_invite);
        inviteLayout.setVisibility(View.VISIBLE);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            inviteCountView.setText(getString(R.string.str_invite_count, 0));
        }
        if(previewSupported){
            inviteButton.setText(getString(R.string.str_select_friend_support_preview));
        }else{
            inviteButton.setText(getString(R.string.str_select_friend));
        }
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection makes the tap a no-op.
                if(groupCheckers.size() + friendCheckers.size() == 0){
                    return;
                }
                // Cleared first because addRecommendUser appends, so a repeated tap does not
                // double the preview entries.
                recommendUsers.clear();

                // Each id is followed by a comma: friends "7" and "9" give "7,9,", and no groups
                // give "". The same pass fills recommendUsers for the preview page.
                StringBuilder uids = new StringBuilder();
                StringBuilder groupIds = new StringBuilder();
                if(friendCheckers.size() != 0 && friendCheckers.keySet() != null && !friendCheckers.keySet().isEmpty()){
                    for(String uid: friendCheckers.keySet()){
                        uids.append(uid).append(",");
                        addRecommendUser(friendCheckers.get(uid), "USER");
                    }
                }
                if(groupCheckers.size() != 0 && groupCheckers.keySet() != null && !groupCheckers.keySet().isEmpty()){
                    for(String groupId: groupCheckers.keySet()){
                        groupIds.append(groupId).append(",");
                        addRecommendUser(groupCheckers.get(groupId), "GROUP");
                    }
                }
                // Source 5 either opens the preview with all picks or posts them on the bus and
                // closes. Other sources notify the in-process listeners and the IPC sender.
                if(source == 5){
                    if(previewSupported){
                        navigateToSharePreview(uids.toString(), groupIds.toString(), getSharePanelInfo(), recommendUsers);
                    }else{
                        RxBus.get().post(new SelectResultEvent(uids.toString(), groupIds.toString()));
                        finish();
                    }
                } else {
                    // With both friends and groups checked, two notifications go out, type 1 then
                    // type 3, each carrying both id lists. lastTargetId goes along as whatever
                    // sendShareContent last recorded, or null if it never ran.
                    if (!friendCheckers.isEmpty()) {
                        ShareTargetParams shareParams = new ShareTargetParams(1, uids.toString(), groupIds.toString(), getShareModel());
                        AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                        IpcEventSender.getInstance().sendSelectUserWithGroups(1, lastTargetId, uids.toString(), groupIds.toString(), GsonHolder.getGson().toJson(getShareModel()));
                    }
                    if (!groupCheckers.isEmpty()) {
                        ShareTargetParams shareParams = new ShareTargetParams(3, uids.toString(), groupIds.toString(), getShareModel());
                        AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                        IpcEventSender.getInstance().sendSelectUserWithGroups(3, lastTargetId, uids.toString(), groupIds.toString(), GsonHolder.getGson().toJson(getShareModel()));
                    }

                    /**************分享埋点(仅适用于分享)*******************/
                    if (getShareModel() != null && getShareModel().point != null) {
                        // Stats are recorded only when the share model carries point data; the
                        // group count is passed before the friend count.
                        ChatGameStats.trackOnceInviteClick(sourceTag, groupCheckers.size(), friendCheckers.size(), getShareModel().point.gameTypeId);
                    }
                    finish();
                }
            }

        });
        // Dark mode swaps in orientation-specific dark backgrounds and a grey text colour. onClick
        // later resets the text colour on every selection change.
        if (SkinManager.getInstance().isDarkMode()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                inviteButton.setBackgroundResource(R.drawable.button_invite_friend_land_dark);
            } else {
                inviteButton.setBackgroundResource(R.drawable.button_invite_friend_dark);
            }
            inviteButton.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
        }
    }

    /**
     * Adds the list fragment through initView. Only loads when a sceneId tab was found in
     * setupContent and the network is up; the list fragment is then added from the reply. A
     * failure or an exception still adds it, without the server tabs. Otherwise it is added at once.
     */
    private void initData() {
        if (sceneTabEnabled && NetworkUtils.isNetworkAvailable(this)) {
            mCompositeSubscription.add(ChatApiService.getInstance().getFriendModuleTagList(sceneValue)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new HttpResultCallback<CustomTabListBean>() {
                        @Override
                        public void onFail(int errorCode, String errorMsg, CustomTabListBean customTabListBean) {
                            initView();
                        }

                        @Override
                        public void onSuccess(CustomTabListBean customTabListBean, String info) {
                            // Only a non-empty tag list replaces the tabs and listMode. The
                            // fragment is added either way.
                            if (customTabListBean != null && customTabListBean.tagList.size() > 0) {
                                listMode = customTabListBean.search;
                                applyTabs(customTabListBean.tagList);
                            }
                            initView();
                        }

                        @Override
                        public void onException(Throwable e) {
                            initView();
                        }
                    }));
        } else {
            initView();
        }
    }

    /**
     * Picks the page types. A sceneId tab in tab_info wins and returns at once, leaving tabs to
     * the server reply in initData and skipping the friendTabConfig override. Otherwise tab_info
     * is normalised by resolveTabInfo, an absent or invalid one falls back on component_type, and
     * a non-empty enterType list replaces the result.
     */
    @Override
    public void setupContent() {
        Intent intent = getIntent();
        sceneTabEnabled = false;
        String tabInfo = "";

        if (intent.hasExtra("tab_info")) {
            tabInfo = intent.getStringExtra("tab_info");
            // A malformed entry throws before the return. The exception is logged, and tab_info
            // then goes through resolveTabInfo.
            try {
                JSONArray jsonArray = new JSONArray(tabInfo);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject tab = (JSONObject) jsonArray.get(i);
                    String tabType = (String) tab.get("type");
                    if ("sceneId".equals(tabType)) {
                        sceneTabEnabled = true;
                        sceneValue = tab.getString("value");
                        allowNoFriend = tab.getInt("allowNoFriend");
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the entry count survives: three entries of any kind become the
            // recent/friend/group string, and one entry becomes recent/friend.
            tabInfo = resolveTabInfo(tabInfo);
        }

        // tabInfo is "" when the extra is missing, or null when resolveTabInfo got invalid JSON.
        // Both fall back on component_type.
        if (TextUtils.isEmpty(tabInfo)) {
            if (intent.getIntExtra("component_type", 0) == 0) {
                tabInfo = "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]";
            } else {
                tabInfo = "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]";
            }
        }

        // 100: recent sessions, 101: friends, 102: groups
        if (tabInfo.equals("[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]")) {
            // tabInfo can only be one of the two strings built above, so the literal comparison
            // picks the three-tab form exactly.
            pageTypes = new int[3];
            pageTypes[0] = 100;
            pageTypes[1] = 101;
            pageTypes[2] = 102;
        } else {
            pageTypes = new int[2];
            pageTypes[0] = 100;
            pageTypes[1] = 101;
        }

        // A non-empty enterType list from the tab config overrides the tabs chosen above.
        if (friendTabConfig != null) {
            if (friendTabConfig.enterType != null && friendTabConfig.enterType.length > 0) {
                applyEnterTypes(friendTabConfig.enterType);
            }
        }
    }

    /**
     * Adds the list fragment. Called from initData, directly or once scene tabs arrive, so it must
     * run at most once per screen; a second call would add a second fragment.
     */
    private void initView() {
        // Page types are read after any server tabs were applied, so a server list with only a
        // group tag also switches the title.
        int titleToast = R.string.friends_please_select;
        if (isOnlyGroupTab()) {
            titleToast = R.string.friends_please_select_only_group;
        }

        //标题
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TextView title = findViewById(R.id.tv_title);
            title.setText(getResources().getString(titleToast));
        } else {
            setTitle(getResources().getString(titleToast));
            setNavigationClickListener(this);
        }
        // On the scene path, listMode and tabBeans already hold the server reply, because this
        // runs from its callback.
        ContactsListFragment fragment = ContactsListFragment.newInstance(listMode, sceneTabEnabled, tabBeans, getPageTypes());

        // Content type 14 keeps the group carried in the share content out of the recent and
        // group lists (the fragment passes these ids on as excluded ids).
        if (shareModel != null && shareModel.getContentType() == 14 && shareModel.getContent() != null) {
            List<String> str = new ArrayList<>();
            str.add(String.valueOf(shareModel.getContent().groupId));
            fragment.setPreselectedIds(str);
        }

        // Share type 6 with a non-zero group id keeps that group out of the lists. If both this and
        // the content-type-14 branch above apply, this call runs second.
        if (null != sharePanelInfo && null != sharePanelInfo.content && null != shareChannelInfo
                && shareChannelInfo.shareType == 6 && sharePanelInfo.content.groupId != 0) {
            List<String> str = new ArrayList<>();
            str.add(String.valueOf(sharePanelInfo.content.groupId));
            fragment.setPreselectedIds(str);
        }

        // The fragment is added, not replaced, under a fixed tag, unless a recreated screen
        // already holds the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) == null) {
            // commitAllowingStateLoss lets the add go through even if the server reply arrives
            // after the activity saved its state.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_layout, fragment, "ContactsListFragment")
                    .commitAllowingStateLoss();
        }

        //给个默认的提示暖无好友
        EmptyView emptyView = new EmptyView(this);
        SkinManager.getInstance().applySkin(emptyView);
        emptyView.setMessage(getString(R.string.friend_empty_tip));
    }

    /**
     * Rebuilds page types from server tags in order. recent, friend and group map to 100, 101 and
     * 102, and any other code maps to 103. Each tag is stored under its page type, so two unknown
     * codes both map to 103 and the later tag replaces the earlier in tabBeans. Example: tags
     * friend, custom give [101, 103].
     */
    public final void applyTabs(List<TabBean> tabs) {
        pageTypes = new int[tabs.size()];

        for (int i = 0; i < tabs.size(); i++) {
            TabBean tabBean = tabs.get(i);
            String tabType = tabBean.getTagCode();
            if (tabType.equals("recent")) {
                pageTypes[i] = 100;
            } else if(tabType.equals("friend")) {
                pageTypes[i] = 101;
            } else if(tabType.equals("group")) {
                pageTypes[i] = 102;
            } else {
                pageTypes[i] = 103;
            }
            tabBeans.put(pageTypes[i], tabBean);
        }
    }

    /**
     * Same mapping for enter type names, but without the 103 fallback: an unrecognised name leaves
     * its slot at the int default 0. Example: ["friend","recent"] gives [101, 100]. Null or empty
     * input leaves pageTypes untouched.
     */
    public final void applyEnterTypes(String[] enterTypes) {
        if (enterTypes != null && enterTypes.length > 0) {
            pageTypes = new int[enterTypes.length];

            for (int i = 0; i < enterTypes.length; i++) {
                String tabType = enterTypes[i];
                if (tabType.equals("recent")) {
                    pageTypes[i] = 100;
                } else if(tabType.equals("friend")) {
                    pageTypes[i] = 101;
                } else if(tabType.equals("group")) {
                    pageTypes[i] = 102;
                }
            }
        }
    }

    /**
     * Reduces any tab_info JSON array to one of two canonical strings by length alone. Exactly
     * three entries give recent/friend/group, and any other length gives recent/friend. Empty
     * input, or input that is not a JSON array, gives null, which setupContent treats as absent.
     */
    public final String resolveTabInfo(String tabInfo) {
        if (TextUtils.isEmpty(tabInfo)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(tabInfo);
            if (jsonArray.length() == 3) {
                return "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]";
            } else {
                return "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down outside the search view closes the keyboard. The event is always passed on,
        // so the list still receives the touch.
        if (!isTouchInSearchView(ev.getRawX(), ev.getRawY())) {
            if(ev.getAction() == MotionEvent.ACTION_DOWN) {
                hideSearchKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when exactly one tab is shown and it is the group tab (102).
     */
    public final boolean isOnlyGroupTab() {
        int[] tabs = getPageTypes();
        return tabs != null && tabs.length == 1 && 102 == tabs[0];
    }

    /**
     * onClick adds each id at most once, so this sum counts distinct checked items.
     */
    @Override
    public int getHaveSelectCount() {
        return friendCheckers.size() + groupCheckers.size();
    }

    /**
     * Only source 5 gets a RecordEvent(1), and only when back or a close view dismisses the
     * screen.
     */
    public final void postSelectionCleared() {
        if(source == 5){
            RxBus.get().post(new RecordEvent(1));
        }
    }

    /**
     * Group items (type 2) contribute their avatar list and others a single avatar. The entry is
     * appended, so callers clear recommendUsers first.
     */
    public final void addRecommendUser(InviteFriendItem selectableItem, String dataType){
        RecommendUserBean recommendUserBean = new RecommendUserBean();
        recommendUserBean.name = selectableItem.name;
        recommendUserBean.dataType = dataType;
        if(selectableItem.type == 2){
            recommendUserBean.imgList = selectableItem.avatars;
        }else{
            recommendUserBean.img = selectableItem.avatar;
        }
        recommendUsers.add(recommendUserBean);
    }

    /**
     * Single-pick version of the invite flow, where one of uid or groupId is "". With preview, the
     * list holds just this entry; without it, the pick is posted on the bus and the screen closes.
     */
    public final void selectRecommendUser(String uid, String groupId, RecommendUserBean recommendUserBean){
        if(previewSupported){
            recommendUsers.clear();
            recommendUsers.add(recommendUserBean);
            navigateToSharePreview(uid, groupId, getSharePanelInfo(), recommendUsers);
        }else{
            RxBus.get().post(new SelectResultEvent(uid, groupId));
            finish();
        }
    }

    /**
     * Opens the hybrid preview page with the targets, panel info, preview list and channel info as
     * query parameters. A present feedModel is cleared along with webpageUrl on the passed panel
     * object itself before serialising, so the caller's object keeps that change.
     */
    public final void navigateToSharePreview(String toUids, String toGroupIds, ShareCompPanelInfo sharePanelInfo, List<RecommendUserBean> recommendUserBeans) {
        String recommendUsersJson = GsonHolder.getGson().toJson(recommendUserBeans);

        if (null != sharePanelInfo && null != sharePanelInfo.content && null != sharePanelInfo.content.feedModel) {
            sharePanelInfo.content.feedModel = null;
            sharePanelInfo.content.webpageUrl = "";
        }
        GsonHolder.getGson().toJson(new ArrayList<>());
        // Uri.encode percent-encodes each value, so trailing commas and JSON braces travel as
        // plain query text.
        String url = WebPageUrls.HYBRID_PAGE_URL + "?toUids=" + Uri.encode(toUids) + "&toGroupIds=" + Uri.encode(toGroupIds);
        String sharePanelInfoJson = GsonHolder.getGson().toJson(sharePanelInfo);
        url = url + "&shareModelString=" + Uri.encode(sharePanelInfoJson) + "&previewUserListString=" + Uri.encode(recommendUsersJson) + "&shareChannelString=" + Uri.encode(GsonHolder.getGson().toJson(getShareChannelInfo()));

        RouteNavigator.navigate(this, url);
    }

    /**
     * Bus handler for the preview page's send action. It forwards the uids, group ids and extra
     * info as a select result and closes; a null event is ignored.
     */
    @Subscribe
    public void onPreviewActionSend (SendToEvent event){
        if(event == null){
            return;
        }
        RxBus.get().post(new SelectResultEvent(event.uids, event.groupIds, event.extraInfo));
        finish();
    }

    /**
     * Reports is_success false with the last target placed by chat type. For example, lastChatType
     * 1 and lastTargetId "42" give shareToUid "42" and shareToGroupId "". With no prior send,
     * lastChatType is 0 and both slots are "".
     */
    @Override
    public void onFailure() {
        finishWithResult(false,
                lastChatType == 1 ? lastTargetId : "",
                lastChatType == 2 ? lastTargetId : "");
    }

    /**
     * Keeps the selection maps in step with list checkboxes, keyed by item id, with type 2 going
     * to groups. A repeated check is ignored and an uncheck removes the id.
     */
    @Override
    public void onClick(InviteFriendItem selectableItem, boolean isChecked) {
        if (inviteCountView != null && inviteButton != null) {
            if (isChecked) {
                if (selectableItem.type == 2) {
                    if (!groupCheckers.containsKey(selectableItem.id)) {
                        groupCheckers.put(selectableItem.id, selectableItem);
                    }
                } else if (!friendCheckers.containsKey(selectableItem.id)) {
                    friendCheckers.put(selectableItem.id, selectableItem);
                }
            } else if (selectableItem.type == 2) {
                groupCheckers.remove(selectableItem.id);
            } else {
                friendCheckers.remove(selectableItem.id);
            }

            // Landscape shows the counts separately: 2 friends and 1 group use str_choose_count
            // with 2 and 1. Portrait shows the sum, 3.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (groupCheckers.isEmpty()) {
                    if (friendCheckers.isEmpty()) {
                        inviteCountView.setText(null);
                    } else {
                        inviteCountView.setText(getString(R.string.str_choose_person_count, friendCheckers.size()));
                    }
                } else if (friendCheckers.isEmpty()) {
                    inviteCountView.setText(getString(R.string.str_choose_group_count, groupCheckers.size()));
                } else {
                    inviteCountView.setText(getString(R.string.str_choose_count, friendCheckers.size(), groupCheckers.size()));
                }
            } else {
                inviteCountView.setText(getString(R.string.str_invite_count, friendCheckers.size() + groupCheckers.size()));
            }

            // With nothing checked the button shows unselected with grey text; the click handler
            // enforces the same rule by returning early.
            if (groupCheckers.isEmpty() && friendCheckers.isEmpty()) {
                inviteButton.setSelected(false);
                inviteButton.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_BFBFBF));
                return;
            }
            inviteButton.setSelected(true);
            inviteButton.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
        }
    }

    /**
     * A tapped recent session is routed by chat type (1 person, 2 group), then by source and
     * businessType, after checkAndToast decides whether the target may be picked. For groups the
     * group id is used, except in the source 2 branch, which returns the session id with its chat
     * type.
     */
    @Override
    public void onSessionUpdated(Session session) {
        int sessionType = session.getChatType();
        String sessionId = session.getSessionId();
        if (checkAndToast(sessionId, sessionType)) {
            if (sessionType == 1) {//个人对话
                if (source == 1 && businessType == 2) {
                    //分享
                    sendShareContent(sessionId, 1);
                } else if (source == 1 && businessType == 1) {
                    String id = String.valueOf(sessionId);
                    finishWithFriendAndGroup(1, id, session.getAvatar(), session.getName());
                } else if (source == 2 && businessType == 1) {
                    finishWithSelectedUid(sessionId, session.getChatType());
                } else if (source == 3) {//点赞后还名片
                    Friend friend = new Friend();
                    friend.setUid(sessionId);
                    friend.setUsername(session.getName());
                    showCardConfirmDialog(friend);
                } else if(source == 5){
                    RecommendUserBean recommendUserBean = new RecommendUserBean();
                    recommendUserBean.img = session.getAvatar();
                    recommendUserBean.name = session.getName();
                    recommendUserBean.dataType = "USER";
                    selectRecommendUser(sessionId, "", recommendUserBean);
                } else {
                    // The generic branch sets the result and finishes first, then notifies the
                    // in-process listeners and the IPC sender with type 1 for a person.
                    finishWithResult(true, sessionId, "");
                    ShareTargetParams shareParams = new ShareTargetParams(1, sessionId, getShareModel(), null);

                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                    IpcEventSender.getInstance().sendSelectUserOnly(1, sessionId);
                }
            } else if (sessionType == 2) {
                if (source == 1 && businessType == 2) {
                    //分享
                    sendShareContent(String.valueOf(session.getGroupId()), 2);
                } else if (source == 1 && businessType == 1) {
                    String id = String.valueOf(session.getGroupId());
                    finishWithFriendAndGroup(2, id, session.getAvatar(), session.getName());
                } else if (source == 2 && businessType == 1) {
                    finishWithSelectedUid(sessionId, session.getChatType());
                } else if (source == 3) {//群聊不还名片
                } else if(source == 5){
                    RecommendUserBean recommendUserBean = new RecommendUserBean();
                    if(!TextUtils.isEmpty(session.getAvatar())){
                        // The group avatar is parsed as a JSON array of strings; an empty avatar
                        // leaves imgList unset.
                        recommendUserBean.imgList = GsonHolder.getGson().fromJson(session.getAvatar(), new TypeToken<List<String>>(){}.getType());
                    }
                    recommendUserBean.name = session.getName();
                    recommendUserBean.dataType = "GROUP";
                    selectRecommendUser("", String.valueOf(session.getGroupId()), recommendUserBean);
                } else {
                    finishWithResult(true, "", String.valueOf(session.getGroupId()));
                    // A Group holding only id and chId is built for the listeners.
                    Group group = new Group();
                    group.setId(session.getGroupId());
                    group.setChId(session.getChId());
                    ShareTargetParams shareParams = new ShareTargetParams(3, group, getShareModel(), null);
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                    IpcEventSender.getInstance().sendSelectUserOnly(3, String.valueOf(session.getGroupId()));
                }

            }
        }
    }

    @Override
    public void onFriendsUpdated(List<Friend> friendList, Friend friend) {
    }

    /**
     * Same routing as the person branch of onSessionUpdated, applied to a Friend: its uid, icon
     * and username.
     */
    @Override
    public void onFriendAdded(Friend friend) {
        if (!checkAndToast(friend.getUid(), 1)) {
            return;
        }
        if (source == 1 && businessType == 2) {
            sendShareContent(friend.getUid(), 1);
        } else if (source == 1 && businessType == 1) {
            finishWithFriendAndGroup(1, friend.getUid(), friend.getIconImg(), friend.getUsername());
        } else if (source == 2 && businessType == 1) {
            finishWithSelectedUid(friend.getUid(), 1);
        } else if (source == 3) {//点赞后还名片
            showCardConfirmDialog(friend);
        } else if(source == 5){
            RecommendUserBean recommendUserBean = new RecommendUserBean();
            recommendUserBean.img = friend.getIconImg();
            recommendUserBean.name = friend.getUsername();
            recommendUserBean.dataType = "USER";
            selectRecommendUser(friend.getUid(), "",recommendUserBean);
        } else {
            finishWithResult(true, friend.getUid(), "");
            ShareTargetParams shareParams = new ShareTargetParams(1, friend.getUid(), getShareModel(), null);

            AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
            IpcEventSender.getInstance().sendSelectUserOnly(1, friend.getUid());
        }
    }

    /**
     * readIntentExtras runs first. It writes component_type into the intent, which setupContent
     * reads for default tabs, and it fills the share fields used across the screen. Landscape gets
     * a slide-in animation, a title view and close targets; portrait gets the toolbar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(savedInstanceState != null){
            finish();
        }
        readIntentExtras();

        super.onCreate(savedInstanceState);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_slide_in_from_right,
                    com.zalvotec.core.widget.R.anim.basic_base_stand);
        }

        // The keyboard starts hidden, and the window pans instead of resizing when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_game_invite_friend_list);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TextView title = findViewById(R.id.tv_title);
            title.setText(getResources().getString(R.string.friends_please_select));
            // Both the close icon and the background view close without a result and post the
            // source-5 cleared event.
            View.OnClickListener onCloseClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    postSelectionCleared();
                }
            };
            ImageView close = findViewById(R.id.iv_close);
            close.setOnClickListener(onCloseClickListener);
            View backgroundClose = findViewById(R.id.view_close);
            backgroundClose.setOnClickListener(onCloseClickListener);
        } else {
            initializeToolbar();
            //标题
            initToolbarTitle();

            getToolbarLeftAction().setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    getResources().getString(com.zalvotec.core.hybrid.R.string.base_skin_leftClose_drawable));
        }
        // sceneTabEnabled, set in setupContent, decides whether initData runs initView now or
        // after the server reply.
        initData();
        SkinManager.getInstance().register(this);

        StatusBarHelper.applyTheme(this, true);

        ARouter.getInstance().inject(this);

        AppEventObserveManager.getInstance().registerInviteFriendListener(this);

        //分享平台为14时显示邀请按钮
        if (getShareModel() != null) {
            int platform = getShareModel().getSharePlatform();
            if (platform == 14) {
                initInviteButton();
            }
        }
        // Multi-choose in the tab config also shows the bar, independently of the platform check
        // above.
        if (getFriendTabConfig() != null && getFriendTabConfig().isSupportMultiChoose()) {
            initInviteButton();
        }

    }

    /**
     * Undoes the skin and invite-listener registrations made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unRegisterInviteFriendListener(this);
    }

    /**
     * A user from a custom data list must be a friend unless allowNoFriend is non-zero. Routing
     * follows the other handlers, except that source 3 does nothing and source 5 takes the generic
     * branch. That branch sets the result without notifying listeners.
     */
    @Override
    public void onUserInfoUpdated(CustomDataListBean.UserBean bean) {
        if (bean == null) {
            return;
        }
        if (allowNoFriend == 0 && !BaseContactsSelectActivity.checkRelation(bean.uid, 1)) {
            ToastUtil.show(getString(R.string.str_check_not_friend));
            return;
        }
        if (source == 1 && businessType == 2) {
            sendShareContent(bean.uid, 1);
        } else if (source == 1 && businessType == 1) {
            finishWithFriendAndGroup(1, bean.uid, bean.iconImg, bean.username);
        } else if (source == 2 && businessType == 1) {
            finishWithSelectedUid(bean.uid, 1);
        } else if (source == 3) {
        } else {
            finishWithResult(true, bean.uid, "");
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    /**
     * Group picks pass checkAndToast with chat type 2 and use the group id in every branch. Source
     * 3 leaves the screen open.
     */
    @Override
    public void onGroupUpdated(Group group) {
        if (!checkAndToast(String.valueOf(group.getId()), 2)) {
            return;
        }
        if (source == 1 && businessType == 2) {
            sendShareContent(String.valueOf(group.getId()), 2);
        } else if (source == 1 && businessType == 1) {
            finishWithFriendAndGroup(2, String.valueOf(group.getId()), group.getAvatar(), group.getName());
        } else if (source == 2 && businessType == 1) {
            finishWithSelectedUid(String.valueOf(group.getId()), 2);
        } else if (source == 3) {
        } else if(source == 5){
            RecommendUserBean recommendUserBean = new RecommendUserBean();
            recommendUserBean.name = group.getName();
            recommendUserBean.imgList = group.getAvatars();
            recommendUserBean.dataType = "GROUP";
            selectRecommendUser("", String.valueOf(group.getId()), recommendUserBean);
        }else {
            finishWithResult(true, "", String.valueOf(group.getId()));
            ShareTargetParams shareParams = new ShareTargetParams(3, group, getShareModel(), null);
            AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
            IpcEventSender.getInstance().sendSelectUserOnly(3, String.valueOf(group.getId()));
        }

    }

    /**
     * Every finish in landscape, including those from the result helpers, plays the
     * slide-out-to-right exit.
     */
    @Override
    public void finish() {
        super.finish();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                    com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_right);
        }
    }

    /**
     * Back plays the landscape exit and, like the close views, posts the source-5 cleared event.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            overridePendingTransition(com.zalvotec.core.widget.R.anim.basic_base_stand,
                    com.zalvotec.core.widget.R.anim.basic_base_slide_out_to_right);
        }
        postSelectionCleared();
    }

    /**
     * Reads config, share model, panel info, sid, tab config and channel info from the intent; a
     * missing intent or config keeps the defaults. previewSupported is computed last because it
     * depends on sharePanelInfo.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if(extras.containsKey(CONFIG_KEY)){
                    inviteConfig = (GameInviteFriendConfig) extras.getSerializable("config");
                }
            }
        }

        if (inviteConfig != null) {
            componentType = inviteConfig.componentType;
            if(intent != null){
                // Written back so that later readers of the intent, such as setupContent, see the
                // config's component type.
                intent.putExtra("component_type", componentType);
                setIntent(intent);
            }
            source = inviteConfig.source;
            businessType = inviteConfig.businessType;
        }

        if (intent != null) {
            shareModel = (WBShareModel) intent.getSerializableExtra("share_model");
            sharePanelInfo = (ShareCompPanelInfo) intent.getSerializableExtra("share_comp_new_model");
            sid = intent.getStringExtra("sid");
            friendTabConfig = (ShareWBFriendTabConfig) intent.getSerializableExtra("share_wb_friend_tab_info");
            shareChannelInfo = (ShareChannelInfo) intent.getSerializableExtra("share_wb_channel_info");
        }

        previewSupported = (sharePanelInfo != null && sharePanelInfo.isPreviewSwitchOpened());
    }

    /**
     * Returns the pick to the caller (the H5 bridges read friend_and_group_result from the
     * RESULT_OK intent).
     */
    public final void finishWithFriendAndGroup(int chatType, String id, String avatar, String name) {
        H5FriendAndGroupBean bean = new H5FriendAndGroupBean();
        bean.chatType = chatType;
        bean.id = id;
        bean.avatar = avatar;
        bean.name = name;

        Intent intent = new Intent();
        intent.putExtra("friend_and_group_result", bean);
        intent.putExtra("share_model", getShareModel());
        intent.putExtra("is_success", true);

        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     * Returns the picked id under selectUid with its chat type (1 person, 2 group), always flagged
     * as a success.
     */
    public final void finishWithSelectedUid(String selectedUid, int chatType) {
        Intent intent = new Intent();
        intent.putExtra("selectUid", selectedUid);
        intent.putExtra("chatType", chatType);
        intent.putExtra("share_model", getShareModel());
        intent.putExtra("is_success", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Sets the share result and closes, in that order, so the result is in place when the screen
     * finishes.
     */
    public final void finishWithResult(boolean isSuccess, String shareToUid, String shareToGroupId) {
        setResultIntent(isSuccess, shareToUid, shareToGroupId);
        finish();
    }

    /**
     * The activity result is always RESULT_OK, and success or failure travels in is_success. The
     * callers here pass "" for the unused target slot.
     */
    public final void setResultIntent(boolean isSuccess, String shareToUid, String shareToGroupId) {
        Intent intent = new Intent();
        intent.putExtra("share_model", getShareModel());
        intent.putExtra("sid", sid);
        intent.putExtra("is_success", isSuccess);
        intent.putExtra("shareToUid", shareToUid);
        intent.putExtra("shareToGroupId", shareToGroupId);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Sends the share content into the chosen chat as an MQTT message; types 11 and 14 go to the
     * select-user listeners instead. Then it finishes with a success result. With no share model
     * or content it returns without finishing or recording a target. Other content types send
     * nothing yet still report success.
     */
    public void sendShareContent(String id, int chatType) {
        if (getShareModel() == null || getShareModel().getContent() == null) {
            return;
        }
        try {
            // 1/13: picture, 4: picture with text, 6: text, 11/14: handed to the select-user listeners
            switch (getShareModel().getContentType()) {
                case 4:
                    PicAndTextInfo picAndTextInfo = new PicAndTextInfo();
                    picAndTextInfo.imgUrl = getShareModel().getContent().getThumbImage();
                    picAndTextInfo.title = getShareModel().getContent().getTitle();
                    picAndTextInfo.content = getShareModel().getContent().getUrlText();
                    picAndTextInfo.option = getShareModel().getContent().getUrl();
                    WBMessage wbMessagePicText = null;
                    if (chatType == 1) {
                        wbMessagePicText = WBMessage.createMessage(picAndTextInfo);
                    } else if (chatType == 2) {
                        wbMessagePicText = WBMessage.createGrpMeesage(picAndTextInfo);
                    }
                    wbMessagePicText.setTo(id);
                    MqttChatModel.getInstance().sendChatMessage(wbMessagePicText, null);
                    break;
                // Types 1 and 13 send the same image URL as both thumbnail and large picture.
                case 1:
                case 13:
                    PictureInfo picMsg = new PictureInfo();
                    picMsg.isEmoji = false;
                    picMsg.thumbnailUrl = getShareModel().getContent().getImageUrl();
                    picMsg.urlLarge = getShareModel().getContent().getImageUrl();
                    WBMessage wbMessagePic = null;
                    if (chatType == 1) {
                        wbMessagePic = WBMessage.createMessage(picMsg);
                    } else if (chatType == 2) {
                        wbMessagePic = WBMessage.createGrpMeesage(picMsg);
                    }
                    wbMessagePic.setTo(id);
                    MqttChatModel.getInstance().sendChatMessage(wbMessagePic, null);
                    break;
                case 6: {
                    TextInfo textInfo = new TextInfo();
                    textInfo.message = getShareModel().getContent().getText();
                    WBMessage wbMessageTxt = null;
                    if (chatType == 1) {
                        wbMessageTxt = WBMessage.createMessage(textInfo);
                    } else if (chatType == 2) {
                        wbMessageTxt = WBMessage.createGrpMeesage(textInfo);
                    }
                    wbMessageTxt.setTo(id);
                    MqttChatModel.getInstance().sendChatMessage(wbMessageTxt, null);
                    break;
                }
                // For 11 and 14 the id is passed both as the target and as the uid or group id,
                // with the share model serialised to JSON.
                case 11:
                case 14:
                    if (chatType == 1) {//好友
                        ShareTargetParams shareParams = new ShareTargetParams(1, id, "", getShareModel());
                        AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                        IpcEventSender.getInstance().sendSelectUserWithShare(1, id, id, GsonHolder.getGson().toJson(getShareModel()));
                    } else if (chatType == 2) {//群
                        ShareTargetParams shareParams = new ShareTargetParams(3, "", id, getShareModel());
                        AppEventObserveManager.getInstance().notifyISelectUserEventListener(shareParams);
                        IpcEventSender.getInstance().sendSelectUserWithGroupAndShare(3, id, id, GsonHolder.getGson().toJson(getShareModel()));
                    }
                    break;
                default:
                    break;
            }
            // The result is set once here; the failure path in the catch sets its own, and the
            // target is recorded below either way.
            finishWithResult(true, chatType == 1 ? id : "", chatType == 2 ? id : "");
        } catch (Exception e) {
            // Any exception while building or sending becomes a failure result for the same
            // target.
            finishWithResult(false, chatType == 1 ? id : "", chatType == 2 ? id : "");
            e.printStackTrace();
        }

        // Recorded after the result is set, on success and failure alike, for onFailure to read.
        lastTargetId = id;
        lastChatType = chatType;
    }

}
