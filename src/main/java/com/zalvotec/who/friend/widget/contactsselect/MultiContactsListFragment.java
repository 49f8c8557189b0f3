/*
 * Shows the user's friends in an alphabetical list with an index bar and a search panel, and lets
 * the user tick friends up to a quota. onCreate reads the existing member uids and the total count
 * from the arguments and works out how many more may be picked. onCreateView binds the views, and
 * initView loads the friends asynchronously and wraps each one in a FriendState. Clicks in the
 * main list and in the search list both go through toggleFriend, which keeps selectedFriends in
 * step and tells the hosting activity. Search results hold the same FriendState objects as
 * friendStates, so a state set from either list is the one both lists hold.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.SearchFriendAdapter;
import com.zalvotec.who.friend.bean.FriendState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityUtils;
import rx.functions.Action1;
import unnamed.ContactEventListener;
import unnamed.FriendListAdapter;
import unnamed.PinyinConverter;
import unnamed.ResultSubscriber;
import com.jakewharton.rxbinding.view.RxView;

public class MultiContactsListFragment extends BaseFragment implements MaterialSearchView2.OnQueryTextListener, MaterialSearchView2.SearchViewListener, BaseAdapter.OnItemClickListener<FriendState> {

    public ListView listView;
    public QuickAlphabeticBar quickAlphabeticBar;
    public TextView pinyinIndexView;
    public MaterialSearchView2 searchView;
    public LinearLayout fakeLayout;
    public RecyclerView searchListView;
    public TextView emptySearchTipView;

    public SearchFriendAdapter searchAdapter;
    public List<FriendState> searchResults;

    /**
     * Starts empty rather than null, so filterFriends can return early on size 0 while the friend
     * load is still pending.
     */
    public List<FriendState> friendStates = new ArrayList();
    public FriendListAdapter.OnItemClickListener itemClickListener;
    public FriendListAdapter adapter;
    /**
     * Remaining slots, set in onCreate as count minus existing members and clamped at 0: count 10
     * with 3 members gives 7. toggleFriend refuses new picks once selectedFriends reaches it.
     */
    public int maxCount;
    /**
     * Filled from the "group_member" argument in onCreate, or an empty list when that argument is
     * absent; buildStates marks these uids as already in the group.
     */
    public List<String> groupMemberUids;
    public List<Friend> selectedFriends = new ArrayList<>();
    public ContactEventListener selectionListener;
    public Context context;

    public boolean isSingleChoice() {
        return false;
    }

    /**
     * Only calls setVisibility when the wanted visibility differs from the current one.
     */
    private void setSearchListVisible(boolean isVisible){
        if(searchListView != null && searchListView.getVisibility() != (isVisible ? View.VISIBLE : View.GONE)){
            searchListView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
    private void bindView(View contentView) {
        listView = (ListView) contentView.findViewById(R.id.list_view);
        quickAlphabeticBar = (QuickAlphabeticBar) contentView.findViewById(R.id.quick_alphabetic_bar);
        pinyinIndexView = (TextView) contentView.findViewById(R.id.pinyin_index);
        searchView = (MaterialSearchView2) contentView.findViewById(R.id.sf_search_view);
        fakeLayout = (LinearLayout) contentView.findViewById(R.id.fake_layout);
        searchListView = (RecyclerView) contentView.findViewById(R.id.list_search);
        emptySearchTipView = (TextView) contentView.findViewById(R.id.cl_tv_search_empty);
    }

    private void initView() {

        // Click handler for the main ListView: toggles the row, then redraws the whole list
        // because the adapter has no per-row refresh here.
        itemClickListener = new FriendListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FriendState state) {
                // state 2: already a member, cannot be toggled
                if (state.state == 2) {
                    return;
                }
                toggleFriend(state);
                adapter.notifyDataSetChanged();
            }
        };
        // The result arrives asynchronously and may come after the activity has gone, hence the
        // isAlive check. The adapter exists only after this callback, so it stays null until then;
        // filterFriends checks for that.
        FriendService.getInstance().getFriendsWithPinyin(new ResultSubscriber<List<Friend>>() {
            @Override
            public void onNext(List<Friend> friends) {
                if (!ActivityUtils.isAlive(getActivity())) {
                    return;
                }
                if (friends != null) {
                    friendStates = buildStates(friends);
                    adapter = new FriendListAdapter(getActivity(), friendStates);
                    adapter.setItemClickListener(itemClickListener);
                    listView.setAdapter(adapter);
                    HeaderDressView.setListViewScrollListener(listView);
                    // The adapter serves as the section indexer, so the bar can jump the ListView
                    // to a letter and show it in pinyinIndexView.
                    quickAlphabeticBar.setSectionIndexer(adapter);
                    quickAlphabeticBar.setQuickAlphabeticLv(listView);
                    quickAlphabeticBar.setSelectCharTv(pinyinIndexView);
                    updateListView(friendStates, true);
                }
            }
        });

        searchAdapter = new SearchFriendAdapter(context);
        searchAdapter.setOnItemClickListener(this);
        searchListView.setLayoutManager(new LinearLayoutManager(context));
        searchListView.setAdapter(searchAdapter);
        SvgaRecyclerViewOnScrollListener svgaRecyclerViewOnScrollListener = new SvgaRecyclerViewOnScrollListener();
        searchListView.addOnScrollListener(svgaRecyclerViewOnScrollListener);
        // Turning off change animations makes notifyItemChanged in onClick redraw the tapped row
        // in place instead of cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = searchListView.getItemAnimator();
        if(itemAnimator instanceof SimpleItemAnimator){
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator)itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        searchView.setHint(getString(R.string.hint_search_friend));

        searchView.setOnQueryTextListener(this);
        searchView.setOnSearchViewListener(this);
        searchView.findViewById(com.zalvotec.core.widget.R.id.sv2_cancel_tv).setVisibility(View.GONE);

        emptySearchTipView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

            }
        });

        // fakeLayout stands in for the search bar. A tap swaps it for the real search view and
        // opens it, and throttleFirst drops repeat taps within 500 ms.
        RxView.clicks(fakeLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        fakeLayout.setVisibility(View.GONE);
                        searchView.setVisibility(View.VISIBLE);
                        searchView.showSearch(false);

                    }
                });
    }

    /**
     * Empty or null data shows the tip: defaultHint true gives friend_empty_tip (no friends at
     * all), false gives hint_empty_friend (no search hit). Otherwise it hides the tip and feeds
     * the index bar the friends in listData, skipping null ones, so during a search the bar
     * reflects only the hits.
     */
    private void updateListView(List<FriendState> listData, boolean defaultHint) {
        if(listData == null || listData.isEmpty()){
            emptySearchTipView.setVisibility(View.VISIBLE);
            emptySearchTipView.setText(defaultHint ? R.string.friend_empty_tip : R.string.hint_empty_friend);
        }else{
            emptySearchTipView.setVisibility(View.GONE);

            List<Friend> newFriends = new ArrayList<>();
            for(int i = 0; i < listData.size(); i++){
                if(listData.get(i).friend != null) {
                    newFriends.add(listData.get(i).friend);
                }
            }
            quickAlphabeticBar.setFriendList(newFriends);
        }
    }

    /**
     * A non-empty query is matched as a lowercase substring against up to five tags per friend:
     * username, its pinyin, remark, its pinyin and acronym. For example, username "Lily" gives the
     * tag "lily", and the query "LI" becomes "li" and matches. An empty query hides the search
     * list and puts the full list back.
     */
    private void filterFriends(String query) {
        if (friendStates.size() == 0){
            return;
        }
        if(!TextUtils.isEmpty(query)){
            if(searchResults == null){
                searchResults = new ArrayList<>();
            }
            searchResults.clear();
            if(friendStates != null && friendStates.size() > 0){
                for(FriendState friendStateTemp : friendStates){
                    Friend friend = friendStateTemp.friend;

                    List<String> tags = new ArrayList<>();
                    if(!TextUtils.isEmpty(friend.getUsername())) {
                        tags.add(friend.getUsername().toLowerCase());
                        tags.add(PinyinConverter.toPinyin(friend.getUsername(), ",").toLowerCase());
                    }

                    if(!TextUtils.isEmpty(friend.getRemark())) {
                        tags.add(friend.getRemark().toLowerCase());
                        tags.add(PinyinConverter.toPinyin(friend.getRemark(), ",").toLowerCase());
                    }

                    if(!TextUtils.isEmpty(friend.getAcronym()))
                        tags.add(friend.getAcronym().toLowerCase());

                    // Skips a friend whose uid is already among the results, so two entries for
                    // the same uid yield one hit.
                    boolean exist = false;
                    for(FriendState newFriendStateTemp : searchResults){
                        Friend newFriendTemp = newFriendStateTemp.friend;
                        if(newFriendTemp == null){
                            continue;
                        }
                        if(TextUtils.equals(newFriendTemp.getUid(),friend.getUid())){
                            exist = true;
                            break;
                        }
                    }
                    if(exist){
                        continue;
                    }

                    if(tags.size() > 0){
                        query = query.toLowerCase();
                        for(String tag : tags){
                            // The contains check stops the same state from being added once per
                            // matching tag.
                            if(tag.contains(query) && !searchResults.contains(friendStateTemp)){
                                searchResults.add(friendStateTemp);
                            }
                        }
                    }
                }
            }
            if(searchResults.size() > 0){
                // Marks the first hit so the search adapter can style the top row. The flag is
                // cleared on the other hits first, so an earlier first hit loses it.
                for(FriendState resultState : searchResults){
                    resultState.friend.setFirstSearch(false);
                }
                searchResults.get(0).friend.setFirstSearch(true);
                setSearchListVisible(true);
            }
            // The results are passed even when empty, so the search adapter drops the previous
            // hits. updateListView then shows the no-hit tip.
            searchAdapter.addFirstDataSet(searchResults);
            searchAdapter.notifyDataSetChanged();
            updateListView(searchResults, false);
        }else{
            // Restores the index bar to the full list and redraws the main list, which picks up
            // any states changed from the search list.
            setSearchListVisible(false);
            updateListView(friendStates, true);
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The keys written here are the ones onCreate reads back.
     */
    public static MultiContactsListFragment newInstance(ArrayList<String> uids, int maxCount) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("group_member", uids);
        bundle.putInt("count", maxCount);
        MultiContactsListFragment fragment = new MultiContactsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps each friend in a new FriendState. A friend whose uid appears in groupMemberUids gets
     * state 2; the others keep FriendState's initial state. Each friend is compared with every
     * member uid, stopping at the first match.
     */
    public final List<FriendState> buildStates(List<Friend> friends) {
        List<FriendState> states = new ArrayList<>();
        for (Friend friend : friends) {
            FriendState friendState = new FriendState();
            friendState.friend = friend;
            states.add(friendState);
            for (String uid : groupMemberUids) {
                if (TextUtils.equals(friend.getUid(), uid)) {
                    // already a group member
                    friendState.state = 2;
                    break;
                }
            }
        }
        return states;
    }

    /**
     * When the quota is full, it shows a toast and returns before the listener runs, so the host
     * sees no change. For example, with maxCount 2 and two already picked, a third pick is
     * refused.
     */
    public final void toggleFriend(FriendState friendState) {
        // state 1: selected, state 0: not selected
        if (friendState.state == 1) {
            friendState.state = 0;
            selectedFriends.remove(friendState.friend);
        } else if (friendState.state == 0) {
            if (selectedFriends.size() >= maxCount) {
                showToast(getString(R.string.group_count_tips));
                return;
            }
            friendState.state = 1;
            selectedFriends.add(friendState.friend);
        }
        if (selectionListener != null) {
            selectionListener.onFriendsUpdated(selectedFriends, friendState.friend);
        }
    }

    @Override
    public void onClick(View itemView, FriendState friendState, int position) {
        if (friendState.state == 2) {
            return;
        }
        toggleFriend(friendState);
        searchAdapter.notifyItemChanged(position);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        if (context != null && context instanceof ContactEventListener) {
            selectionListener = (ContactEventListener) context;
        }
        Bundle paramBundle = getArguments();
        if (paramBundle != null) {
            groupMemberUids = paramBundle.getStringArrayList("group_member");
            if (groupMemberUids == null) {
                groupMemberUids = new ArrayList<>();
            }
            int count = paramBundle.getInt("count", 0);
            maxCount = count - groupMemberUids.size();
            if (maxCount < 0){
                maxCount = 0;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_friend_multi_list_layout, container, false);
        bindView(contentView);
        initView();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectionListener = null;
        context = null;
        itemClickListener = null;
    }

    @Override
    public void onDestroyView() {
        // Detaches this fragment from the search view along with the view hierarchy.
        super.onDestroyView();
        searchView.setOnQueryTextListener(null);
        searchView.setOnSearchViewListener(null);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filterFriends(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        filterFriends(newText);
        return true;
    }

    @Override
    public void onSearchViewShown() {

    }

    @Override
    public void onSearchViewClosed() {

    }
}
