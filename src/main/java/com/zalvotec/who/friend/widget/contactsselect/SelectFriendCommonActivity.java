/*
 * Abstract base for friend-selection screens that decides which tabs to show and hosts a
 * ContactsListFragment for them. The tab codes "recent", "friend", "group" and any other code map
 * to page types 100, 101, 102 and 103. setupContent reads the "tab_info" extra: a "sceneId" entry
 * turns on scene mode, and otherwise the extra, or "component_type" when that fails, picks one of
 * two fixed tab sets. In scene mode, initData fetches the tab list from the server and builds the
 * view in the callback; otherwise onCreate builds it at once. onCreate and initData read the
 * sceneMode and sceneId that setupContent sets.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.CustomTabListBean;
import com.zalvotec.who.friend.bean.TabBean;
import com.zalvotec.widget.EmptyView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

public abstract class SelectFriendCommonActivity extends BaseContactsSelectActivity {

    /**
     * Set to true by setupContent when tab_info has a "sceneId" entry; sceneId then holds that
     * entry's value.
     */
    public boolean sceneMode = false;
    public String sceneId;
    /**
     * Passed to the fragment. It stays 1 unless a scene-mode response with tabs replaces it with
     * the server's search value.
     */
    public int searchMode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans rather than resizes for the keyboard, and the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_select_friend_common);
        initializeToolbar();
        setupTitle();
        initData();
        // In scene mode the view is built later, in the network callback, once the tabs are known.
        // If the request fails, or there is no network, the view is still built without the server tabs.
        if (!sceneMode) {
            initView();
        }
        getToolbarLeftAction().setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(com.zalvotec.core.hybrid.R.string.base_skin_leftClose_drawable));
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    /**
     * The loop returns at the first "sceneId" entry and leaves pageTypes for buildTabs to set, or
     * unchanged if the fetch fails. A parse error is printed, getDefaultTabConfig then also
     * returns null, and component_type decides: 0 gives recent, friend and group; anything else
     * gives recent and friend. For example, three non-scene entries give {100, 101, 102}.
     */
    @Override
    public void setupContent() {
        Intent intent = getIntent();
        sceneMode = false;
        String defaultTapConf = "";
        if (intent.hasExtra("tab_info")) {
            String tabInfo = intent.getStringExtra("tab_info");
            try {
                JSONArray jsonArray = new JSONArray(tabInfo);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A non-object entry or a non-string "type" throws, and the catch below
                    // handles it.
                    JSONObject o = (JSONObject)jsonArray.get(i);
                    String type = (String)o.get("type");
                    if ("sceneId".equals(type)) {
                        sceneMode = true;
                        sceneId = o.getString("value");
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            defaultTapConf = getDefaultTabConfig(tabInfo);
        }
        if (TextUtils.isEmpty(defaultTapConf)) {
            int component_type = intent.getIntExtra("component_type", 0);
            if (component_type == 0) {
                defaultTapConf = "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]";
            }else {
                defaultTapConf = "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]";
            }
        }
        // Only the exact three-tab string gives three page types; any other config gives {100,
        // 101}.
        if (defaultTapConf.equals("[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]")) {
            pageTypes = new int[]{ 100, 101, 102 };
        } else {
            pageTypes = new int[]{ 100, 101 };
        }
    }

    /**
     * Maps the given tab info to one of the two built-in tab configurations,
     * depending on whether it lists three tabs.
     */
    private String getDefaultTabConfig(String tabInfo) {
        if (TextUtils.isEmpty(tabInfo)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(tabInfo);
            if (array.length() == 3) {
                return "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]";
            } else {
                return "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void setupTitle() {
        String title = getResources().getString(R.string.friends_please_select);
        setTitle(title);
        setNavigationClickListener(this);
    }

    /**
     * setupContent always sets two or three page types, so only a server tab list from buildTabs
     * with a single "group" tag makes this true.
     */
    private boolean isOnlyGroupTab() {
        int[] pageTypes = getPageTypes();
        return pageTypes != null && pageTypes.length == 1 && pageTypes[0] == 102;
    }

    @Override
    public void onFriendsUpdated(List<Friend> friends, Friend changedFriend) {

    }

    @Override
    public void onGroupUpdated(Group changedGroup) {

    }

    /**
     * Does nothing outside scene mode. In scene mode, each path (no network, success, failure,
     * exception) ends in one initView call. A success with no tags keeps the current pageTypes and
     * searchMode.
     */
    private void initData() {
        if (sceneMode) {
            if (NetworkUtils3.isNetworkAvailable(this)) {
                mCompositeSubscription.add(FriendChatApiClient.getInstance()
                        .getFriendModuleTagList(sceneId)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<CustomTabListBean>() {
                            @Override
                            public void onSuccess(CustomTabListBean response, String traceId) {
                                if (response != null && response.tagList.size() > 0) {
                                    searchMode = response.search;
                                    buildTabs(response.tagList);
                                }
                                initView();
                            }

                            @Override
                            public void onFail(int errorCode, String message, CustomTabListBean response) {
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
    }

    /**
     * Sets the title again because isOnlyGroupTab can only be known after buildTabs. The fragment
     * is added only when the container is empty, so a second call does not stack another one.
     * commitAllowingStateLoss keeps a commit from the network callback from throwing after the
     * state has been saved.
     */
    private void initView() {
        int titleId = R.string.friends_please_select;
        if(isOnlyGroupTab()) {
            titleId = R.string.friends_please_select_only_group;
        }
        String title = getResources().getString(titleId);
        setTitle(title);
        setNavigationClickListener(this);
        ContactsListFragment fragment = ContactsListFragment.newInstance(
                searchMode,
                sceneMode,
                tabBeans,
                getPageTypes()
        );
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, fragment).commitAllowingStateLoss();
        }
        EmptyView emptyView = new EmptyView(this);
        SkinManager.getInstance().applySkin(emptyView);
        emptyView.setMessage(getString(R.string.friend_empty_tip));
    }

    /**
     * Unknown tag codes all map to 103. Each tab is stored in tabBeans under its page type, so a
     * later tab with the same page type replaces an earlier one. For example, ["friend", "group"]
     * gives {101, 102}.
     */
    private void buildTabs(List<TabBean> tabs) {
        pageTypes = new int[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            TabBean tab = tabs.get(i);
            String tagCode = tab.getTagCode();
            if(tagCode.equals("recent")) {
                pageTypes[i] = 100;
            }else if(tagCode.equals("friend")){
                pageTypes[i] = 101;
            }else if(tagCode.equals("group")){
                pageTypes[i] = 102;
            }else {
                pageTypes[i] = 103;
            }
            tabBeans.put(pageTypes[i], tab);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isTouchInSearchView(ev.getRawX(), ev.getRawY())) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                hideSearchKeyboard();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
