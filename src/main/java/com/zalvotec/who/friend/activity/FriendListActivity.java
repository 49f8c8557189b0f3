/*
 * Shows the current user's friends and, when group chat is enabled, their groups in two ViewPager
 * tabs, with a search overlay for the active tab and a header row that creates a group. onCreate
 * runs ARouter injection before initUI because initUI reads tabIndex, and initUI builds the
 * adapters and fragments that loadFriends and loadGroups later fill. Friends come from the local
 * FriendService each time the window gains focus. Groups come from the server at start, after a
 * group is created and on quit-group or BaseSheet events, and are then saved to GroupService. In
 * TYPE_GROUP mode, tapping a friend hands that friend back to the caller as a card instead of
 * opening a chat.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.fragment.dialog.EditDialogFragment;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.FriendsAdapter;
import com.zalvotec.who.friend.adapter.GroupAdapter;
import com.zalvotec.who.friend.fragment.CommonListFragment;
import com.zalvotec.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import unnamed.IoScheduler;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvotec.who.event.InputEvent;
import unnamed.SkinManager;
import unnamed.BaseSheet;
import unnamed.SchedulerProvider;
import unnamed.DialogBuilder;
import unnamed.UserSession;
import unnamed.ContactListAdapter;
import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.AppStringUtils;
import unnamed.ResultSubscriber;
import unnamed.GroupSearchAdapter;
import unnamed.QuitGroupEvent;

@Route(path = "/friend/list")
public class FriendListActivity extends BaseActivity implements MaterialSearchView.OnQueryTextListener, MaterialSearchView.SearchViewListener, DialogFragmentCallback, EventInterfaceContract.IQuitGroupEventListener, EventInterfaceContract.IInputEventListener {

    /**
     * Fragment tag of the group-name dialog; acceptCallback acts only on results carrying this
     * tag.
     */
    public static final String TAG_CREATE_GROUP = "tag_create_group";

    public static final String EXTRA_TYPE_NAME = "type_name";
    public static final String EXTRA_SHOW_GROUP = "show_group";
    public static final int TYPE_FRIEND = 0;
    public static final int TYPE_GROUP = 1;

    /**
     * Read from EXTRA_TYPE_NAME in readIntentExtras, defaulting to TYPE_FRIEND; TYPE_GROUP turns
     * friend taps into the send-card confirmation.
     */
    public int type = TYPE_FRIEND;

    public CommonListFragment friendListFragment;
    public CommonListFragment groupListFragment;
    public FriendsAdapter friendsAdapter;
    public GroupAdapter groupAdapter;
    /**
     * Refilled in place by loadFriends, so it mirrors the friends last handed to friendsAdapter;
     * the friend search adapter reads it.
     */
    public List<Friend> mFriends = new ArrayList();
    /**
     * loadGroups replaces this reference with the server's list rather than filling it. The group
     * search adapter is built anew on each search tap, so it gets the latest reference.
     */
    public List<Group> mGroups = new ArrayList<>();



    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public MaterialSearchView mMaterialSearchView;

    public static final String EXTRA_TAB_INDEX = "extra_tab_index";

    /**
     * Filled by ARouter injection from the "tabIndex" extra. 0 means the friends tab, and in that
     * case initUI also tries EXTRA_TAB_INDEX.
     */
    @Autowired
    public int tabIndex;

    public static final int TAB_FRIEND = 0;
    public static final int TAB_GROUP = 1;
    /**
     * Indexed by ViewPager position through getTabTitles; the friends page is always position 0,
     * so the titles line up even when the group page is left out.
     */
    public static final String[] TAB_TITLES = new String[] { "好友", "群组" };
    /**
     * The caller's "extra" bundle, passed back unchanged with the card result in
     * showSendCardDialog.
     */
    public Bundle mExtraBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);

        // Must run before initUI, which reads tabIndex to choose the starting page.
        ARouter.getInstance().inject(this);

        setActionBar();
        readIntentExtras();
        bindViews(this);
        initUI();
        // Both listeners are unregistered in onDestroy; the register and unregister calls must
        // stay paired.
        AppEventObserveManager.getInstance().registerIQuitGroupEventListener(this);
        AppEventObserveManager.getInstance().registerIInputEventListener(this);
        // Only groups load here. Friends load in onWindowFocusChanged, which also fires on first
        // display.
        if (MqttUtils.isGroupOpen()) {
            loadGroups();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppEventObserveManager.getInstance().unregisterIQuitGroupEventListener(this);
        AppEventObserveManager.getInstance().unregisterIInputEventListener(this);
    }

    private void readIntentExtras() {
        type = getIntent().getIntExtra(EXTRA_TYPE_NAME, TYPE_FRIEND);
        mExtraBundle = getIntent().getBundleExtra("extra");
    }

    private void setActionBar() {
        CyrabexActionBar actionBar = (CyrabexActionBar) findViewById(R.id.action_bar);
        actionBar.setLeftAction(com.zalvotec.core.base.R.drawable.icon_toolbar_back_light);
        actionBar.getNavIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setMiddleAction(CyrabexActionBar.Type.TEXT, 0, getResources().getString(R.string.str_friends), getResources().getColor(com.zalvotec.core.gamestart.R.color.color_313131));
        actionBar.setRightAction(CyrabexActionBar.Type.IMAGE, com.zalvotec.business.base.R.drawable.search_gray, "", 0);
        actionBar.getRightAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaterialSearchView.setVisibility(View.VISIBLE);
                mMaterialSearchView.findViewById(R.id.transparent_view).setVisibility(View.VISIBLE);
                mMaterialSearchView.showSearch();
                // The hint and adapter follow the page shown at the moment of the tap; switching
                // tabs while searching keeps the earlier page's adapter.
                int index = mViewPager.getCurrentItem();
                switch (index) {
                    case TAB_FRIEND:
                        mMaterialSearchView.setHint(getString(R.string.hint_search_friend));
                        // A tapped search result does what a tap in the friend list does (chat, or
                        // the card dialog in TYPE_GROUP).
                        ContactListAdapter<Friend> friendSearchAdapter = new ContactListAdapter<>(FriendListActivity.this, mFriends, ContactListAdapter.TYPE_FRIEND);
                        friendSearchAdapter.setSelectListener(friend -> friendsAdapter.mOnItemClickListener.onClick(null, friend, 0));
                        mMaterialSearchView.setAdapter(friendSearchAdapter);
                        break;
                    case TAB_GROUP:
                        mMaterialSearchView.setHint(getString(R.string.hint_search_group));
                        mMaterialSearchView.setAdapter(new GroupSearchAdapter(FriendListActivity.this, mGroups));
                        break;
                }

            }
        });

    }

    private void bindViews(Activity activity) {
        this.mViewPager = (ViewPager) activity.findViewById(R.id.content_vp);
        this.mTabLayout = (TabLayout) activity.findViewById(R.id.tab_layout);
        this.mMaterialSearchView = (MaterialSearchView) activity.findViewById(R.id.search_view);
    }

    @Override
    public void initUI() {
        // Example: an injected tabIndex of 1 is kept. An injected or absent 0 falls back to
        // EXTRA_TAB_INDEX, which itself defaults to TAB_FRIEND.
        if (tabIndex == TAB_FRIEND) {
            tabIndex = getIntent().getIntExtra(EXTRA_TAB_INDEX, TAB_FRIEND);
        }
        // The group page needs both the group feature enabled and the caller not passing
        // show_group=false; with either missing, the tab strip is hidden and only friends show.
        boolean showGroup = MqttUtils.isGroupOpen() && getIntent().getBooleanExtra(EXTRA_SHOW_GROUP, true);

        mMaterialSearchView.setVisibility(View.GONE);
        mMaterialSearchView.setOnQueryTextListener(this);
        mMaterialSearchView.setOnSearchViewListener(this);


        friendListFragment = CommonListFragment.newInstance();
        // Created even when the group page is hidden, so that loadGroups can always call
        // setAdapter on it.
        groupListFragment = CommonListFragment.newInstance();

        final List<Fragment> pages = new ArrayList<>();
        pages.add(friendListFragment);
        if (showGroup) {
            pages.add(groupListFragment);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
        
        // The adapter reads pages, so its count is 1 or 2 depending on showGroup.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getTabTitles()[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);

        friendsAdapter = new FriendsAdapter(this);
        groupAdapter = new GroupAdapter(this);

        // The create-group row sits as a header in the group list; its click is handled by the
        // header listener below.
        groupAdapter.addHeaderViewResId(R.layout.layout_create_group, mViewPager);
        EmptyView friendsEmptyView = new EmptyView(this);
        SkinManager.getInstance().applySkin(friendsEmptyView);
        EmptyView groupEmptyView = new EmptyView(this);
        SkinManager.getInstance().applySkin(groupEmptyView);
        
        friendsEmptyView.setMessage(getString(R.string.friend_empty_tip));
        groupEmptyView.setMessage(getString(R.string.empty_group_tip));

        friendsAdapter.setEmptyView(friendsEmptyView);
        groupAdapter.setEmptyView(groupEmptyView);
        friendsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<Friend>() {
            @Override
            public void onClick(View view, Friend data, int position) {
                // Taps on the user's own entry do nothing.
                if (!TextUtils.equals(data.getUid(), UserSession.getUid())) {
                    if (type == TYPE_GROUP) {
                        showSendCardDialog(data);
                    } else {
                        Intent intent = new Intent(FriendListActivity.this, ChatActivity.class);
                        intent.putExtra("user_id", data.getUid());
                        intent.putExtra("user_name", data.getUsername());
                        startActivity(intent);
                    }
                }
            }
        });
        groupAdapter.setOnHeaderClickListener(new BaseAdapter.OnHeaderClickListener() {
            @Override
            public void onClick(View view) {
                // Input is capped at 8 characters here. The result comes back through
                // acceptCallback with TAG_CREATE_GROUP.
                new EditDialogFragment.Builder(FriendListActivity.this)
                        .setTitle(R.string.str_group_name)
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .setInputLimitLength(8)
                        .setInputHint(R.string.group_name_limit)
                        .create().show(getSupportFragmentManager(), TAG_CREATE_GROUP);
            }
        });

        // ViewPager clamps an index past the last page, so tabIndex 1 with the group page hidden
        // shows the friends page.
        mViewPager.setCurrentItem(tabIndex);
    }

    /**
     * Clears mFriends on every result. A null result leaves mFriends empty, while friendsAdapter
     * keeps whatever it held before.
     */
    public final void loadFriends() {

        FriendService.getInstance().getFriends(new ResultSubscriber<List<Friend>>() {
            @Override
            public void onNext(List<Friend> friends) {
                mFriends.clear();
                if (friends != null) {
                    friendsAdapter.addFirstDataSet(friends);
                    mFriends.addAll(friends);
                    // The adapter is set again on each load, so the fragment shows it even if it
                    // was not ready when the previous load arrived.
                    friendListFragment.setAdapter(friendsAdapter);
                }
            }

        });
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread. It is held in
     * the inherited mCompositeSubscription. Failures and exceptions are ignored, so the groups
     * already shown stay in place.
     */
    public void loadGroups() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getV3GroupListV2(UserSession.getUid())
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<List<Group>>() {
                    @Override
                    public void onSuccess(List<Group> data, String message) {
                        // Only a non-null list is saved locally, but the adapter receives the data
                        // either way.
                        mGroups = data;
                        if(mGroups!=null) {
                            GroupService.getInstance().saveGroupList(mGroups);
                        }
                        groupAdapter.addFirstDataSet(data);
                        groupListFragment.setAdapter(groupAdapter);
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, List<Group> data) {
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    /**
     * Asks whether to send this friend as a card. On confirm, it returns RESULT_OK with the friend
     * under "rcmd_card" and the caller's bundle under "extra", hides the keyboard and finishes.
     */
    public final void showSendCardDialog(final Friend friend) {
        DialogBuilder.create(this, getSupportFragmentManager())
                .setTitle(getString(R.string.str_battle_back_tip))
                .setMessage(String.format(getString(R.string.str_send_someone_card), friend.getUsername()))
                .setPositiveListener(null, new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                        Intent rst = new Intent();
                        rst.putExtra("rcmd_card", friend);
                        rst.putExtra("extra", mExtraBundle);
                        setResult(RESULT_OK, rst);

                        KeyboardUtils.hideSoftInput(FriendListActivity.this);
                        FriendListActivity.this.finish();
                    }
                }).show();
    }

    /**
     * RxBus subscriber. Any BaseSheet event reloads groups while the group feature is enabled,
     * whatever the event holds.
     */
    @Subscribe
    public void onEventMainThread(BaseSheet event) {
        if (MqttUtils.isGroupOpen()) {
            loadGroups();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search overlay; only a second back leaves the screen.
        if (mMaterialSearchView.isSearchOpen()) {
            mMaterialSearchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Submitting a query is reported as handled, while text changes return false; this activity
     * filters nothing itself.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reloads friends each time the window regains focus, for example after returning from
        // ChatActivity or closing a dialog, so changes made elsewhere show up.
        if (hasFocus){
            loadFriends();
        }

    }

    @Override
    public void acceptCallback(String result, String tag, Bundle parameters) {
        // Empty input is ignored without a message. Validity is checked on the raw text and length
        // on the trimmed text. Example: "  ab  " trims to "ab" (length 2) and is created, while
        // "a" gets the length toast.
        if (TextUtils.equals(tag, TAG_CREATE_GROUP)) {
            if (!TextUtils.isEmpty(result)) {
                if(!AppStringUtils.isValidText(result)){
                    showToast(getString(com.zalvotec.business.base.R.string.special_char_tips));
                    return;
                }
                String temp = result.trim();
                if(temp.length()>8||temp.length()<2){
                    showToast(getString(R.string.group_name_limit_desc));
                }else {
                    // The trimmed text is sent, so surrounding spaces do not reach the server.
                    createGroup(temp);
                }
            }
        }
    }

    @Override
    public void cancelCallback() {

    }

    /**
     * Passes null as the third argument. Success reloads the group list; failure shows the
     * server's message and an exception shows its message.
     */
    public final void createGroup(String groupName) {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().createGroup(UserSession.getUid(), groupName, null)
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        loadGroups();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg, JsonElement data) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onException(Throwable e) {
                        showToast(e.getMessage());
                    }
                }));
    }

    @Override
    public void notifyQuitGroupEventListener(QuitGroupEvent event) {
        BaseSheet quitEvent = (BaseSheet) event;
        // The event's contents are not used; any quit event triggers a full reload while groups
        // are enabled.
        if (MqttUtils.isGroupOpen()) {
            loadGroups();
        }
    }

    @Override
    public void notifyInputEventListener(InputEvent event) {
        // Only events flagged forceShow (a saved remark sends one) redraw the friends. No data is
        // reloaded.
        if (event.forceShow) {
            friendsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Returns the shared static array itself, so a caller that writes into it changes the tab
     * titles for every instance.
     */
    public static String[] getTabTitles() {
        return TAB_TITLES;
    }



}
