/*
 * Shows the user's groups in a sectioned list split into groups the user owns and groups the user
 * has joined, with optional multi-choice checkboxes. onCreateView binds the RecyclerView, creates
 * the adapter over the shared items list, then requests groups from the server. On success the
 * groups are saved through GroupService, filtered by excludedIds, reported through
 * ContactDataCallback, and rebuilt into header and row items. The empty view follows the stored
 * groups list, and that list also decides the outcome when a request fails. Share platform and
 * multi-choice settings come from a hosting BaseContactsSelectActivity.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.core.share.bean.ShareWBFriendTabConfig;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.SectionedGroupListAdapter;
import com.zalvotec.who.friend.bean.GroupDivisiveBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FriendChatApiClient;
import unnamed.ContactDataCallback;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.UserSession;

public class GameInviteGroupListFragment extends BaseFragment {
    public WBRecyclerView recyclerView;
    public SectionedGroupListAdapter adapter;
    public List<Group> groups;
    public ContactDataCallback callback;
    public BaseAdapter.OnItemClickListener<Group> itemClickListener;
    /**
     * Group ids to hide, compared against each group's getId().toString(); they must be set before
     * the server replies to have any effect.
     */
    public List<String> excludedIds;
    /**
     * The list the adapter was created with; buildGroupItems clears and refills this same object
     * instead of replacing it, so the adapter keeps seeing it.
     */
    public List<GroupDivisiveBean> items;
    public int sharePlatform;
    public boolean forceLightSkin;

    /**
     * Created here so setupList can hand the adapter a non-null list before any data arrives.
     */
    public GameInviteGroupListFragment() {
        this.items = new ArrayList<>();
    }

    private ShareWBFriendTabConfig getContactsSelectConfig() {
        if (getActivity() == null || !(getActivity() instanceof BaseContactsSelectActivity)) {
            return null;
        }
        return ((BaseContactsSelectActivity) getActivity()).getFriendTabConfig();
    }

    /**
     * Must run before loadGroups, because buildGroupItems notifies this adapter without a null
     * check.
     */
    private void setupList() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new SectionedGroupListAdapter(getActivity(), this.items, this.forceLightSkin);
        // The listener is read only here, so setItemClickListener must be called before
        // onCreateView.
        this.adapter.setItemClickListener(this.itemClickListener);
        this.recyclerView.setAdapter(this.adapter);

        // Turns off change animations when the default SimpleItemAnimator is in use.
        if (this.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        if (getActivity() != null
                && getActivity() instanceof BaseContactsSelectActivity
                && ((BaseContactsSelectActivity) getActivity()).getShareModel() != null) {
            this.adapter.setSourceType(((BaseContactsSelectActivity) getActivity()).getShareModel().getSharePlatform());
        }

        // Under multi-choice, sharePlatform is 14 (set in onCreate), and this call replaces the
        // source type set just above.
        if (supportsMultiChoose()) {
            this.adapter.setSourceType(this.sharePlatform);
        }
    }

    private boolean supportsMultiChoose() {
        return getContactsSelectConfig() != null && getContactsSelectConfig().isSupportMultiChoose();
    }

    /**
     * Requests the current user's groups; onSuccess needs both recyclerView and adapter, which
     * onCreateView sets first.
     */
    private void loadGroups() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getV3GroupListV2(UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<Group>>() {

                    @Override
                    public void onSuccess(List<Group> list, String desc) {
                        if (list != null) {
                            // The save happens before filtering, and the filter then removes items
                            // from this same list object in place.
                            GroupService.getInstance().saveGroupList(list);
                            if (GameInviteGroupListFragment.this.excludedIds != null && !GameInviteGroupListFragment.this.excludedIds.isEmpty()) {
                                Iterator<Group> it = list.iterator();
                                while (it.hasNext()) {
                                    // Example: with excludedIds ["7"], a group whose getId()
                                    // prints as 7 is dropped and the rest keep their order.
                                    if (GameInviteGroupListFragment.this.excludedIds.contains(it.next().getId().toString())) {
                                        it.remove();
                                    }
                                }
                            }

                            // The callback receives the filtered list.
                            if (GameInviteGroupListFragment.getCallback(GameInviteGroupListFragment.this) != null) {
                                GameInviteGroupListFragment.getCallback(GameInviteGroupListFragment.this).onGroupsLoaded(list);
                            }

                            // setGroups must run before applyGroups, because buildGroupItems ends
                            // in updateEmptyView, which reads this.groups.
                            setGroups(GameInviteGroupListFragment.this, list);
                            applyGroups(GameInviteGroupListFragment.this, list);
                        } else {
                            // A null list shows the empty view directly and leaves groups and
                            // items as they were.
                            GameInviteGroupListFragment.this.getEmptyViewManager().show(25);
                        }
                    }

                    @Override
                    public void onFail(int code, String message, List<Group> data) {
                        // Any earlier groups stay in place, so the empty view appears only if
                        // nothing was ever loaded.
                        handleLoadFailure(GameInviteGroupListFragment.this);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        handleLoadFailure(GameInviteGroupListFragment.this);
                    }
                }));
    }

    public static GameInviteGroupListFragment newInstance(boolean forceLightSkin) {
        GameInviteGroupListFragment fragment = new GameInviteGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("force_light_skin", forceLightSkin);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindView(View view) {
        this.recyclerView = view.findViewById(R.id.common_rv);
    }

    public static ContactDataCallback getCallback(GameInviteGroupListFragment fragment) {
        return fragment.callback;
    }

    public static void setGroups(GameInviteGroupListFragment fragment, List<Group> groups) {
        fragment.groups = groups;
    }

    public static void handleLoadFailure(GameInviteGroupListFragment fragment) {
        fragment.updateEmptyView();
    }

    public static void applyGroups(GameInviteGroupListFragment fragment, List<Group> groups) {
        fragment.buildGroupItems(groups);
    }

    public List<Group> getGroups() {
        return this.groups;
    }

    /**
     * Returns whatever the adapter's getGroups gives, or a new empty list before setupList has
     * run.
     */
    public List<GroupDivisiveBean> getSelectedItems() {
        if (this.adapter == null) {
            return new ArrayList<>();
        }
        return this.adapter.getGroups();
    }

    /**
     * Rebuilds items as an optional "created" section followed by an optional "joined" section,
     * each a header with a count and then its groups in input order. Example: for user u1 and
     * groups A(owner u1), B(owner u2), C(owner u1), the items are header (2), A, C, header (1), B.
     */
    public final void buildGroupItems(List<Group> groupList) {
        String userId;
        // Null input leaves the current items, the adapter and the empty view untouched.
        if (groupList == null) {
            return;
        }

        // An empty list still goes on past this point, so the items are cleared and the empty view
        // is updated.
        this.items.clear();
        if (groupList.size() > 0) {
            List<Group> createGroups = new ArrayList<>();
            List<Group> joinGroups = new ArrayList<>();
            userId = UserSession.getUserId();

            for (Group group : groupList) {
                // TextUtils.equals accepts nulls, so a group with no owner id, or a session with
                // no user id, falls into the joined section unless both are null.
                if (TextUtils.equals(userId, group.getOwnerId())) {
                    createGroups.add(group);
                } else {
                    joinGroups.add(group);
                }
            }

            if (createGroups.size() > 0) {
                // A header item carries a label pair and type 259 instead of a Group.
                GroupDivisiveBean createHeader = new GroupDivisiveBean(
                        new String[]{"我创建的", "（" + createGroups.size() + "）"},
                        259
                );
                this.items.add(createHeader);

                for (Group group : createGroups) {
                    GroupDivisiveBean item = new GroupDivisiveBean(group);
                    // With share platform 14, every group row starts with checkBoxState 1; header
                    // rows are left as they are.
                    if (this.sharePlatform == 14) {
                        item.checkBoxState = 1;
                    }
                    this.items.add(item);
                }
            }

            if (joinGroups.size() > 0) {
                GroupDivisiveBean joinHeader = new GroupDivisiveBean(
                        new String[]{"我加入的", "（" + joinGroups.size() + "）"},
                        259
                );
                this.items.add(joinHeader);

                for (Group group : joinGroups) {
                    GroupDivisiveBean item = new GroupDivisiveBean(group);
                    if (this.sharePlatform == 14) {
                        item.checkBoxState = 1;
                    }
                    this.items.add(item);
                }
            }
        }

        this.adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void notifyAdapterChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public void setExcludedIds(List<String> ids) {
        this.excludedIds = ids;
    }

    public void setItemClickListener(BaseAdapter.OnItemClickListener<Group> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Uses the same callback and share-platform rules as the friend list: the parent fragment
     * before the activity, and 14 whenever multi-choice is supported.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.forceLightSkin = getArguments().getBoolean("force_light_skin", false);
        }

        if (getParentFragment() != null && getParentFragment() instanceof ContactDataCallback) {
            this.callback = (ContactDataCallback) getParentFragment();
        } else if (getActivity() != null && getActivity() instanceof ContactDataCallback) {
            this.callback = (ContactDataCallback) getActivity();
        }

        if (getActivity() != null
                && getActivity() instanceof BaseContactsSelectActivity
                && ((BaseContactsSelectActivity) getActivity()).getShareModel() != null) {
            this.sharePlatform = ((BaseContactsSelectActivity) getActivity()).getShareModel().getSharePlatform();
        }

        if (supportsMultiChoose()) {
            this.sharePlatform = 14;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order here is required: bindView sets recyclerView, setupList creates the adapter,
        // and only then does loadGroups start the request that fills them.
        View view = inflater.inflate(R.layout.m_friend_fragment_common_list, container, false);
        bindView(view);
        setupList();
        loadGroups();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these means a late response skips the callback; the click listener that
        // setupList already passed to the adapter is unchanged.
        this.itemClickListener = null;
        this.callback = null;
    }

    /**
     * Follows the stored groups, not items, so a null or empty groups list shows the empty view
     * and anything else hides it.
     */
    public final void updateEmptyView() {
        if (this.groups == null || this.groups.size() == 0) {
            getEmptyViewManager().show(25);
        } else {
            getEmptyViewManager().dismiss();
        }
    }
}
