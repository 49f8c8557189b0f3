/*
 * Lists the current user's groups and lets the user create or search them. bindViews must run
 * before initData, which attaches a GroupListAdapter to the recycler view. The one groups list is
 * shared by that adapter and by each GroupSearchAdapter built in onSearchClick. loadGroupList
 * refills that list in place on every resume and after a successful create, and also saves the
 * server result through GroupService. Creating a group goes through an edit dialog; acceptCallback
 * validates the accepted text before createGroup sends it.
 */
package com.zalvotec.who.friend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.fragment.dialog.EditDialogFragment;
import com.zalvotec.common.core.base.listener.DialogFragmentCallback;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.GroupListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendChatApiClient;
import unnamed.GroupSearchAdapter;
import unnamed.HttpResultCallback;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.NetworkUtils3;
import unnamed.IoScheduler;
import unnamed.AppStringUtils;
import unnamed.UserSession;

public class GroupListActivity extends BaseActivity implements GroupListAdapter.GroupListListener, DialogFragmentCallback {
    public static final String TAG_CREATE_GROUP = "tag_create_group";

    public MaterialSearchView2 searchView;

    public RecyclerView recyclerView;

    public AppBarLayout appBarLayout;

    public GroupListAdapter adapter;
    /**
     * Refilled in place by loadGroupList, so the adapters holding this reference see each reload.
     */
    public List<Group> groups = new ArrayList<>();

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GroupListAdapter(this, groups);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void bindViews(Activity activity) {
        searchView = (MaterialSearchView2)activity.findViewById(R.id.search_view);
        recyclerView = (RecyclerView)activity.findViewById(R.id.recycle_view);
        appBarLayout = (AppBarLayout)activity.findViewById(R.id.app_bar_layout);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        // The layout must be set and the views bound before initData, which uses recyclerView.
        bindViews(this);
        initializeToolbar();
        setActionBar();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the foreground,
        // including right after onCreate.
        loadGroupList();
    }

    public void loadGroupList(){
        // The subscription joins the base activity's mCompositeSubscription. The request runs on
        // the IO scheduler and results arrive on the main thread, where the adapter can be
        // notified.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getV3GroupListV2(UserSession.getUid())
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultCallback<List<Group>>() {
                    @Override
                    public void onSuccess(List<Group> data, String message) {
                        if (groups != null) {
                            // Clearing before adding replaces the list instead of appending, and
                            // the same data is stored locally through GroupService.
                            groups.clear();
                            GroupService.getInstance().saveGroupList(data);
                            groups.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int status, String message, List<Group> errorData) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    private void setActionBar() {
        setTitle("群组");
        setRightAction("     ");
        setRightActionVisible(View.VISIBLE);
        // The activity itself is passed as the navigation click listener.
        setNavigationClickListener(this);
    }

    @Override
    public void onCreateGroupClick() {
        // Input is capped at 8 characters, which matches the upper bound checked again in
        // acceptCallback.
        new EditDialogFragment
                .Builder(this)
                .setTitle(R.string.str_group_name)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setInputHint(R.string.group_name_limit)
                .setInputLimitLength(8)
                .setAcceptText("创建")
                .create().show(getSupportFragmentManager(), TAG_CREATE_GROUP);
    }


    @Override
    public void acceptCallback(String content, String tag, Bundle checkKv) {
        // Runs for the create dialog's tag with non-empty text; any other tag, or empty text,
        // leads to the empty-name toast.
        if (TextUtils.equals(tag, TAG_CREATE_GROUP) && !TextUtils.isEmpty(content)) {
            if (!AppStringUtils.isValidText(content)) {
                showToast(getString(com.zalvotec.business.base.R.string.special_char_tips));
                return;
            }
            String trimContent = content.trim();
            // Trimmed length must be 2 to 8: " ab " trims to "ab" (2) and passes, while "a" or a
            // 9-character name is rejected.
            if (!(trimContent.length() <= 8 && trimContent.length() >= 2)) {
                showToast(getString(R.string.group_name_limit_desc));
                return;
            }
            // The trimmed content is what gets sent, so surrounding spaces are not stored.
            createGroup(trimContent);
        } else {
            showToast(getString(R.string.group_name_empty_desc));
        }
    }

    @Override
    public void cancelCallback() {

    }

    private void createGroup(String groupName){
        // Without a network no request is made and the user only sees a toast.
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            showToast(com.zalvotec.business.base.R.string.tips_network_error);
            return;
        }

        mCompositeSubscription.add(FriendChatApiClient.getInstance().createGroup(UserSession.getUid(), groupName, null)
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        // A new group appears by reloading the whole list from the server, not by
                        // inserting it locally.
                        loadGroupList();
                    }

                    @Override
                    public void onFail(int status, String message, JsonElement errorData) {
                        // Server failures show the server's own message.
                        showToast(message);
                    }

                    @Override
                    public void onException(Throwable e) {
                        showToast(e.getMessage());
                    }
                }));
    }


    @Override
    public void onSearchClick() {
        searchView.setVisibility(View.VISIBLE);
        searchView.findViewById(R.id.transparent_view).setVisibility(View.VISIBLE);
        searchView.showSearch();
        // A new search adapter is created on each click over the same groups list, so it searches
        // what was last loaded.
        searchView.setAdapter(new GroupSearchAdapter(this, groups));
    }
}
