/*
 * Hosts a contact picker with up to three list pages in a ViewPager under a sliding tab strip,
 * plus a search field whose matches appear in a separate RecyclerView. onCreate reads the
 * arguments that newInstanceFull wrote, then onCreateView binds views and builds the pages in
 * initView, so tabTypes and the flags must be set before the view exists. Loaded sessions, friends
 * and groups are gathered in contactsSource, which the lazily built ContactsFilterAdapter filters
 * on each query and reports back through onFilterComplete. Selection state lives in the host
 * BaseContactsSelectActivity's friendCheckers and groupCheckers maps; the sync methods copy it
 * into each page's row beans before those pages redraw.
 */
package com.zalvotec.who.friend.widget.contactsselect;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.core.widget.tablayout.SlidingTabLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.core.share.bean.ShareWBFriendTabConfig;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.ContactsFilterAdapter;
import com.zalvotec.who.friend.bean.ContactsListAllSource;
import com.zalvotec.who.friend.bean.GroupDivisiveBean;
import com.zalvotec.who.friend.bean.InviteFriendListBean;
import com.zalvotec.who.friend.bean.InviteSessionBean;
import com.zalvotec.who.friend.bean.TabBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.ContactDataCallback;
import unnamed.ContactEventListener;
import unnamed.SelectFriendAdapter;
import unnamed.SkinManager;
import unnamed.AnimatorEndAdapter;
import unnamed.AppStringUtils;
import unnamed.ViewClickBinder;
import com.jakewharton.rxbinding.view.RxView;

/**
 * Acts as its own data callback, query listener, search view listener and filter listener, so the
 * search view and the adapter's Filter report straight into this instance.
 */
public class ContactsListFragment extends BaseFragment implements ContactDataCallback, MaterialSearchView2.OnQueryTextListener, MaterialSearchView2.SearchViewListener, Filter.FilterListener {
    public static final String TABS_KEY          = "tabs_conetnt";
    /**
     * SHOW_SEARCH_KEY and CUSTOM_TYPE_KEY are only written for custom-type instances; for the
     * others onCreate falls back to 1 and false.
     */
    public static final String SHOW_SEARCH_KEY   = "is_show_search";
    public static final String CUSTOM_TYPE_KEY   = "is_custom_type";
    public static final String FORCE_LIGHT_SKIN_KEY = "force_light_skin";
    public static final int PAGE_SIZE = 50;
    /**
     * Keyed by tab code. addTabTitle uses a non-empty tag name from here in place of the default
     * string, and the page for code 103 takes its tag code from entry 103.
     */
    public static Map<Integer, TabBean> tabBeans ;

    /**
     * Set through setSelectCallback, but onCreate replaces it whenever the host activity
     * implements ContactEventListener. Cleared in onDestroy, which is why every click listener
     * checks it for null.
     */
    public ContactEventListener selectCallback;
    /**
     * When true, onCreateView skips SkinManager, and the flag is handed to every page and to the
     * filter adapter.
     */
    public boolean forceLightSkin=false;
    /**
     * Filled with copies by the on*Loaded callbacks and with the pages' own lists in onResume;
     * while it is empty, filterContacts does nothing.
     */
    public ContactsListAllSource contactsSource = new ContactsListAllSource();

    /**
     * pageFragments and pageTitles are parallel lists indexed by pager position: initView clears
     * both together, and each recognised tab adds one fragment and then one title, so getItem(i)
     * and getPageTitle(i) match.
     */
    public List<Fragment> pageFragments = new ArrayList<>(3);
    public ArrayList<String>  pageTitles = new ArrayList<>(3);

    /**
     * Tab codes in display order, read from the arguments in onCreate; stays null when the
     * fragment has no arguments.
     */
    public int[] tabTypes;

    /**
     * Picks between the landscape slide-in search and the portrait search bar, both in initView
     * and in filterContacts.
     */
    public boolean isLandscape;

    /**
     * Null until the first search that reaches adapter creation, and reset to null in
     * onDestroyView so a new view builds a fresh adapter bound to its own list.
     */
    public ContactsFilterAdapter filterAdapter;

    public Action1<Void> refreshAction;

    /**
     * Given to the recent page; a tapped session is forwarded to selectCallback. Set to null in
     * onDestroy.
     */
    public BaseAdapter.OnItemClickListener<Session> sessionClickListener = new BaseAdapter.OnItemClickListener<Session>() {
        @Override
        public void onClick(View view, Session session, int position) {
            if (selectCallback != null) {
                selectCallback.onSessionUpdated(session);
            }
        }
    };

    public BaseAdapter.OnItemClickListener<Group> groupClickListener = new BaseAdapter.OnItemClickListener<Group>() {
        @Override
        public void onClick(View view, Group group, int position) {
            if (selectCallback != null) {
                selectCallback.onGroupUpdated(group);
            }
        }
    };

    /**
     * Given to the friend page. onSearchClick does nothing; a selected friend is forwarded as
     * onFriendAdded.
     */
    public SelectFriendAdapter.OnFriendSelectListener friendClickListener = new SelectFriendAdapter.OnFriendSelectListener() {
        @Override
        public void onSearchClick() {
        }

        @Override
        public void onFriendSelected(Friend friend) {
            if (selectCallback != null) {
                selectCallback.onFriendAdded(friend);
            }
        }
    };

    /**
     * Has no members and SOURCE retention, so it is dropped at compile time and enforces no
     * values; it only labels the int parameters that carry tab codes or the search mode.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactsSelectMarker {
    }

    /**
     * Accepts one to three codes in a fixed order. Examples: {101} true, {100} false, {100,101}
     * true, {101,102} true, {101,100} false, {100,102} false, {100,101,102} true, and any array of
     * four or more false.
     */
    public static boolean isValidTabCombination(int... tabs) {
        if ((tabs != null && tabs.length != 0) && tabs.length <= 3) {
            if (tabs.length == 1) {
                return tabs[0] != 100;
            } else if (tabs.length == 2) {
                if (tabs[0] == 100 && tabs[1] == 101) return true;
                if (tabs[0] == 101 && tabs[1] == 102) return true;
                return false;
            } else {
                if (tabs[0] == 100 && tabs[1] == 101 && tabs[2] == 102)
                    return true;
                return false;
            }
        }
        return false;
    }

    @Override
    public void onSessionsLoaded(List<Session> sessions) {
        // A null or empty load is ignored, so it never clears a list loaded earlier.
        if (sessions == null || sessions.isEmpty()) return;

        // The copy gives the source its own list, unaffected by later changes to the caller's
        // list.
        contactsSource.setSessionList(new ArrayList<>(sessions));
    }

    /**
     * Runs refreshAction with a null argument when one has been set; does nothing otherwise.
     */
    public void fireRefresh() {
        if (refreshAction != null) {
            refreshAction.call(null);
        }
    }

    /**
     * Defaults to 1; any other value makes initView hide the search view, the search frame and the
     * search icon.
     */
    public int showSearchMode=1;

    /**
     * When true, getSearchHint returns the generic search hint whatever the tabs are.
     */
    public boolean isCustomType = false;

    public static ContactsListFragment newInstance(@ContactsSelectMarker int showSearchMode,boolean isCustomType , Map<Integer, TabBean> tabBeanMap, @ContactsSelectMarker int... tabs) {
        // Same as newInstanceFull with forceLightSkin false.
        return newInstanceFull(showSearchMode,isCustomType,false,tabBeanMap,tabs);
    }
    public static ContactsListFragment newInstanceFull(@ContactsSelectMarker int showSearchMode,boolean isCustomType,boolean forceLightSkin, Map<Integer, TabBean> tabBeanMap, @ContactsSelectMarker int... tabs) {
        // tabBeans is static, so each call replaces the map for every instance. addTabTitle skips
        // it when null, but tab 103 still needs it set before any view is created.
        tabBeans = tabBeanMap;

        // Only the custom branch stores showSearchMode, so for non-custom callers the mode passed
        // in is dropped: newInstanceFull(2, false, ...) still gives showSearchMode 1 after
        // onCreate, and search stays visible.
        if(isCustomType){

            Bundle bundle = new Bundle();
            bundle.putIntArray(TABS_KEY, tabs);
            bundle.putBoolean(FORCE_LIGHT_SKIN_KEY,forceLightSkin);
            bundle.putInt(SHOW_SEARCH_KEY, showSearchMode);
            bundle.putBoolean(CUSTOM_TYPE_KEY, true);

            ContactsListFragment fragment = new ContactsListFragment();
            fragment.setArguments(bundle);
            return  fragment;

        }else{

            Bundle bundle = new Bundle();
            bundle.putIntArray(TABS_KEY, tabs);
            bundle.putBoolean(FORCE_LIGHT_SKIN_KEY,forceLightSkin);

            ContactsListFragment fragment = new ContactsListFragment();
            fragment.setArguments(bundle);
            return  fragment;
        }

    }

    /**
     * Passed to the recent and group pages as ids to exclude. initView reads it once per view, so
     * it must be set before onCreateView to take effect.
     */
    public List<String> preselectedIds;

    /**
     * Computed in onCreate by hasRecentGroupTab; selects the group wording in getSearchHint and is
     * passed to the recent page.
     */
    public boolean hasGroupTab;

    public void setPreselectedIds(List<String> ids) {
        preselectedIds = ids;
    }
    public void setSelectCallback(ContactEventListener callback) {
        selectCallback = callback;
    }

    /**
     * 传过来的TAB条数超过1则需要展示顶部分页tab
     */
    public SlidingTabLayout tabLayout;
    /**
     * Holds the pages; its adapter and page-change listener are set only when tabTypes is
     * non-empty.
     */
    public ViewPager contentPager;

    /**
     * Shown in place of searchResultList when a filter run returns no rows.
     */
    public TextView emptySearchText;
    public RecyclerView searchResultList;

    /**
     * The nullable views are looked up by id in bindView and may be absent from the inflated
     * layout; searchIcon is used unguarded only in the landscape branch, searchLayout and
     * searchText only in the portrait one.
     */
    @Nullable
    public ConstraintLayout parentLayout;

    public MaterialSearchView2 searchView;

    @Nullable
    public LinearLayout searchLayout;

    @Nullable
    public TextView searchText;

    @Nullable
    public FrameLayout searchFrame;

    @Nullable
    public ImageView searchIcon;

    /**
     * Each stays null unless its tab code was requested, which is why the sync and refresh code
     * checks every one; instantiateItem repoints them at the page the pager actually shows.
     */
    public GameInviteRecentListFragment recentFragment;
    public GameInviteFriendListFragment friendFragment;
    public GameInviteGroupListFragment groupFragment;
    public CustomInviteFriendListFragment customFragment;

    @Override
    public void onFriendsLoaded(List<Friend> friends) {
        // Same rules as onSessionsLoaded: null or empty is ignored, otherwise a copy replaces the
        // friend list.
        if (friends == null || friends.isEmpty()) return;

        contactsSource.setFriendList(new ArrayList<>(friends));
    }

    @Override
    public void onGroupsLoaded(List<Group> groups) {
        // Same rules for groups: null or empty is ignored, otherwise a copy replaces the group
        // list.
        if (groups == null || groups.isEmpty()) return;

        contactsSource.setGroupList(new ArrayList<>(groups));
    }

    /**
     * Nothing is done when the search view opens or closes; visibility is handled by the click
     * handlers in initView.
     */
    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
    }

    /**
     * @param isSearchViewMode  true : 用于搜索框的提示文字、false: 用于搜索结果为空时的提示文字
     */
    public final String getSearchHint(boolean isCustom,int[] tabTypes,boolean isSearchViewMode){
        // Example: hasGroupTab true with tabTypes {102} and isSearchViewMode true gives
        // hint_search_group, while {100,101,102} gives hint_search_friend_or_group; without a
        // group tab the tab count is ignored. tabTypes.length is read only when hasGroupTab is
        // true.
        if(isCustom){
            return getString(com.zalvotec.business.base.R.string.search_hint);
        }

        String hint;
        if(hasGroupTab){
            if(isSearchViewMode){
                if(tabTypes.length == 1){
                    hint = getString(R.string.hint_search_group);
                }else{
                    hint = getString(R.string.hint_search_friend_or_group);
                }
            }else{
                if(tabTypes.length == 1){
                    hint = getString(R.string.hint_empty_group);
                }else{
                    hint = getString(R.string.hint_empty_friend_or_group);
                }
            }
        }else{
            if(isSearchViewMode){
                hint = getString(R.string.hint_search_friend);
            }else{
                hint = getString(R.string.hint_empty_friend);
            }
        }

        return hint;
    }

    public final String getHintFor(@ContactsSelectMarker int[] tabTypes, boolean searchAfterFiltered) {
        // Always passes false for isCustom, so custom type is ignored here; initView calls it with
        // false to get the empty-result wording.
        return this.getSearchHint(false,tabTypes,searchAfterFiltered);
    }

    public final ShareWBFriendTabConfig getShareConfig(){
        // Null unless the host is a BaseContactsSelectActivity; every caller checks for that.
        if(getActivity() instanceof BaseContactsSelectActivity){
            return ((BaseContactsSelectActivity)getActivity()).getFriendTabConfig();
        }

        return null;
    }

    public final boolean hasRecentGroupTab(int[] tabTypes){
        // Null or empty tabs give false before the share config is consulted.
        if(tabTypes==null || tabTypes.length == 0){
            return false;
        }

        // A share config with a non-empty recentType decides on its own, whatever the tabs.
        // Otherwise any 102 in the array gives true: {100,101} gives false, {100,101,102} gives
        // true.
        if(getShareConfig()!=null && !TextUtils.isEmpty(getShareConfig().recentType)){
            return getShareConfig().isRecentHasGroup();
        }else{
            boolean ret = false;
            for(int tab:tabTypes){
                if(tab == 102){
                    ret = true;
                }
            }
            return ret;
        }
    }

    public final boolean isSpecialSharePlatform() {
        // True only when the host is a BaseContactsSelectActivity whose share model reports
        // platform 14.
        if(getActivity() instanceof BaseContactsSelectActivity &&
                ((BaseContactsSelectActivity)getActivity()).getShareModel()!=null && ((BaseContactsSelectActivity)getActivity()).getShareModel().getSharePlatform() == 14){
            return true;
        }

        return false;
    }
    public final boolean isSelectMode() {
        // Both checks need a BaseContactsSelectActivity host, so a true result guarantees the
        // casts used by the sync methods hold.
        return isSpecialSharePlatform() || isMultiChooseSupported();
    }

    public final boolean isMultiChooseSupported() {
        // Without a share config, multi-choose is off.
        if(getShareConfig()!=null){
            return getShareConfig().isSupportMultiChoose();
        }
        return false;
    }

    private void initView(View rootView) {
        // Read once per view; every orientation-specific branch in this class follows this value.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (isLandscape) {
            // Turning off change animations means rows in the results list rebind in place when
            // their state changes.
            if (searchResultList.getItemAnimator() instanceof SimpleItemAnimator)
                ((SimpleItemAnimator)searchResultList.getItemAnimator()).setSupportsChangeAnimations(false);

            // throttleFirst drops repeat taps within 500 ms. The search view and results list
            // start one search-view width to the right and slide to 0 over 300 ms.
            RxView.clicks(searchIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    searchView.setVisibility(View.VISIBLE);
                    searchView.showSearch(false);

                    searchResultList.setVisibility(View.VISIBLE);

                    ValueAnimator va = ValueAnimator.ofFloat(searchView.getWidth(), 0).setDuration(300);
                    va.setTarget(searchView);
                    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            searchView.setTranslationX((float)animation.getAnimatedValue());
                            searchResultList.setTranslationX((float)animation.getAnimatedValue());
                        }
                    });
                    va.start();
                }
            });
            // Slides back out from the current offset to the full width, and only when the
            // animation ends closes search and hides the lists; emptySearchText goes back to 0 so
            // it is in place the next time it shows.
            RxView.clicks(searchView.findViewById(com.zalvotec.core.widget.R.id.sv2_cancel_tv)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ValueAnimator va = ValueAnimator.ofFloat(searchView.getTranslationX(), searchView.getWidth()).setDuration(300);
                    va.setTarget(searchView);
                    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            searchView.setTranslationX((float) animation.getAnimatedValue());
                            searchResultList.setTranslationX((float) animation.getAnimatedValue());
                            emptySearchText.setTranslationX((float) animation.getAnimatedValue());
                        }
                    });
                    va.addListener(new AnimatorEndAdapter() {
                        @Override
                        public void onAnimationEnd(@Nullable Animator animation) {
                            searchView.closeSearch();

                            searchResultList.setVisibility(View.GONE);
                            emptySearchText.setVisibility(View.GONE);
                            emptySearchText.setTranslationX(0);
                        }
                    });
                    va.start();
                }
            });
        } else {
            // In portrait a static bar stands in for the search view; a tap hides the bar and
            // opens the real search.
            searchText.setText(getSearchHint(isCustomType,tabTypes,true));
            RxView.clicks(searchLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    searchLayout.setVisibility(View.GONE);
                    searchView.setVisibility(View.VISIBLE);
                    searchView.showSearch(false);
                }
            });

            // The cancel button is hidden here, so the landscape close animation never runs in
            // portrait.
            searchView.findViewById(com.zalvotec.core.widget.R.id.sv2_cancel_tv).setVisibility(View.GONE);
        }

        // The empty text is computed once per view. Its no-op click listener makes it clickable,
        // so taps on it are consumed.
        emptySearchText.setText(getHintFor(tabTypes,false));
        emptySearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ViewClickBinder.bindClick(rootView, v -> {});
        // Hint and listeners are wired before pages are built, so typing works even when there are
        // no tabs.
        searchView.setHint(getSearchHint(isCustomType,tabTypes,true));
        searchView.setOnQueryTextListener(this);
        searchView.setOnSearchViewListener(this);
        HeaderDressView.setListViewScrollListener(searchView.getmSuggestionsListView());
        if(showSearchMode!=1){
            searchView.setVisibility(View.GONE);
            if(searchFrame!=null){
                searchFrame.setVisibility(View.GONE);
            }
            if(searchIcon!=null){
                searchIcon.setVisibility(View.GONE);
            }
        }

        // Clearing first keeps a second view creation from doubling pages or titles.
        this.pageFragments.clear();
        this.pageTitles.clear();

        // With no tabs initView stops here, leaving the pager without an adapter and without the
        // page-change listener.
        if(tabTypes == null || tabTypes.length == 0){
            return;
        }else if(tabTypes.length == 1 && tabTypes[0]==103) {
            if(searchFrame!=null){
                searchFrame.setVisibility(View.GONE);
            }
            if(searchIcon!=null){
                searchIcon.setVisibility(View.GONE);
            }
        }

        // Unknown codes are skipped for both lists, which keeps them aligned; a repeated code
        // would add a second page and overwrite the field.
        for(@ContactsSelectMarker int tab:tabTypes){
            switch (tab){
                case 100:
                    recentFragment = GameInviteRecentListFragment.newInstance(hasGroupTab, forceLightSkin);
                    recentFragment.setExcludeUids(preselectedIds);
                    recentFragment.setItemClickListener(sessionClickListener);
                    pageFragments.add(recentFragment);
                    this.addTabTitle(100);
                    break;
                case 101:
                    friendFragment = GameInviteFriendListFragment.newInstance(forceLightSkin);
                    friendFragment.setAdapterListener(friendClickListener);
                    pageFragments.add(friendFragment);
                    this.addTabTitle(101);
                    break;
                case 102:
                    groupFragment = GameInviteGroupListFragment.newInstance(forceLightSkin);
                    groupFragment.setExcludedIds(preselectedIds);
                    groupFragment.setItemClickListener(groupClickListener);
                    pageFragments.add(groupFragment);
                    this.addTabTitle(102);
                    break;
                case 103:
                    // The tag code comes from tabBeans entry 103. This page gets selectCallback
                    // itself rather than a click listener.
                    customFragment = CustomInviteFriendListFragment.newInstance(tabBeans.get(103).getTagCode(), forceLightSkin);
                    customFragment.setListener(selectCallback);
                    pageFragments.add(customFragment);
                    this.addTabTitle(103);
                    break;
                default:
                    break;
            }
        }

        // Child fragment manager, so the pages belong to this fragment and follow its lifecycle.
        contentPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return pageFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return pageFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Fragment page = (Fragment) super.instantiateItem(container, position);
                // The child manager may hand back a page kept from an earlier view, so the list
                // and the fragment fields follow the page actually shown.
                pageFragments.set(position, page);
                if (page instanceof GameInviteRecentListFragment) {
                    recentFragment = (GameInviteRecentListFragment) page;
                } else if (page instanceof GameInviteFriendListFragment) {
                    friendFragment = (GameInviteFriendListFragment) page;
                } else if (page instanceof GameInviteGroupListFragment) {
                    groupFragment = (GameInviteGroupListFragment) page;
                } else if (page instanceof CustomInviteFriendListFragment) {
                    customFragment = (CustomInviteFriendListFragment) page;
                }
                return page;
            }
        });
        // With up to three pages, a limit of 2 keeps every page alive, so the page fields and
        // their row data stay usable for syncing.
        contentPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(contentPager);
        // The strip appears only with two or more pages. A lone 103 tab hides it when its title is
        // empty, which is the case unless tabBeans gives a tag name; other single pages keep the
        // layout's default visibility.
        if(pageFragments.size()>1){
            tabLayout.setVisibility(View.VISIBLE);
        }else{
            if(tabTypes.length == 1 && tabTypes[0]==103){
                if(TextUtils.isEmpty(pageTitles.get(0))){
                    tabLayout.setVisibility(View.GONE);
                }
            }
        }

        // Added last and removed in onDestroyView. ViewPager does not call onPageSelected for the
        // first page, so the sync and sourceTag below only run on a page change.
        contentPager.addOnPageChangeListener(pageChangeListener);
   }

   public final void addTabTitle(@ContactsSelectMarker int tabType){
       // Always appends exactly one title, even for an unknown code, so titles stay aligned with
       // pages. Tab 103 has no default string: with no tag name the title stays "", which initView
       // checks.
       String title = "";
       switch (tabType){
           case 100:
               title = getString(R.string.str_tab_select_session);
               if(tabBeans != null && tabBeans.size()>0){
                   TabBean tabBean = tabBeans.get(100);
                   if(tabBean != null && AppStringUtils.isNotEmpty(tabBean.getTagName())){
                       title = tabBean.getTagName();
                   }
               }
               break;
           case 101:
               title = getString(R.string.str_tab_select_friend);
               if(tabBeans != null && tabBeans.size()>0){
                   TabBean tabBean = tabBeans.get(101);
                   if(tabBean != null && AppStringUtils.isNotEmpty(tabBean.getTagName())){
                       title = tabBean.getTagName();
                   }
               }
               break;
           case 102:
               title = getString(R.string.str_tab_select_group);
               if(tabBeans != null && tabBeans.size()>0){
                   TabBean tabBean = tabBeans.get(102);
                   if(tabBean != null && AppStringUtils.isNotEmpty(tabBean.getTagName())){
                       title = tabBean.getTagName();
                   }
               }
               break;
           case 103:
               if(tabBeans != null && tabBeans.size()>0){
                   TabBean tabBean = tabBeans.get(103);
                   if(tabBean != null && AppStringUtils.isNotEmpty(tabBean.getTagName())){
                       title = tabBean.getTagName();
                   }
               }
               break;
            default:
                break;
       }
       this.pageTitles.add(title);
   }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page is synced according to the type of fragment at the selected position, so
            // any valid tab layout refreshes the page that is shown.
            if(isSelectMode() && !getActivity().isFinishing()){
                // The sync runs before the redraw, so the adapter draws the states just copied
                // from the activity's maps.
                if(pageFragments.get(position) instanceof GameInviteRecentListFragment){
                    syncRecentCheckBoxes();
                    if(recentFragment!=null &&  recentFragment.isAdded()){
                        recentFragment.refreshAdapter();
                    }
                }
                if(pageFragments.get(position) instanceof GameInviteFriendListFragment){
                    syncFriendCheckBoxes();
                    if(friendFragment!=null &&  friendFragment.isAdded()){
                        friendFragment.notifyAdapterChanged();
                    }
                }
                if(pageFragments.get(position) instanceof GameInviteGroupListFragment){
                    syncGroupCheckBoxes();
                    if(groupFragment!=null &&  groupFragment.isAdded()){
                        groupFragment.notifyAdapterChanged();
                    }
                }
            }
            
            // Runs outside select mode too. A custom page matches none of the types, so it leaves
            // sourceTag as it was.
            if(getActivity() instanceof BaseContactsSelectActivity){
                if(pageFragments.get(position) instanceof GameInviteRecentListFragment){
                    ((BaseContactsSelectActivity)getActivity()).sourceTag = "recent_contact";
                }
                if(pageFragments.get(position) instanceof GameInviteFriendListFragment){
                    ((BaseContactsSelectActivity)getActivity()).sourceTag = "friend";
                }
                if(pageFragments.get(position) instanceof GameInviteGroupListFragment){
                    ((BaseContactsSelectActivity)getActivity()).sourceTag = "group";
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public final void syncRecentCheckBoxes() {
        // Returns at once outside select mode; isSelectMode being true is what makes the cast
        // below safe.
        if (!isSelectMode()) {
            return;
        }
        Set<String> selectedIds = ((BaseContactsSelectActivity)getActivity()).friendCheckers.keySet();
        Set<String> selectedGroupIds = ((BaseContactsSelectActivity)getActivity()).groupCheckers.keySet();
        if (recentFragment != null && recentFragment.getDataSource() != null && !recentFragment.getDataSource().isEmpty()) {
            for (InviteSessionBean it : recentFragment.getDataSource()) {
                // A session id is looked up in both the friend and the group maps; a hit in either
                // sets state 2, otherwise 1, so every row is overwritten on each sync.
                if (selectedIds.contains(it.session.getSessionId()) || selectedGroupIds.contains(it.session.getSessionId())) {
                    it.checkBoxState = 2;
                } else {
                    it.checkBoxState = 1;
                }
            }
        }
    }

    public final void syncFriendCheckBoxes() {
        if (!isSelectMode()) {
            return;
        }
        Set<String> selectedIds = ((BaseContactsSelectActivity)getActivity()).friendCheckers.keySet();
        // Keyed by uid. Rows without a friend keep their state.
        if (friendFragment != null && friendFragment.getInviteBeans() != null && !friendFragment.getInviteBeans().isEmpty()) {
            for (InviteFriendListBean it : friendFragment.getInviteBeans()) {
                if (it.friend != null) {
                    if (selectedIds.contains(it.friend.getUid())) {
                        it.checkBoxState = 2;
                    } else {
                        it.checkBoxState = 1;
                    }
                }
            }
        }
    }

    public final void syncGroupCheckBoxes() {
        if (!isSelectMode()) {
            return;
        }
        // Group map keys are strings, so a group whose numeric id is 42 is matched against the key
        // "42".
        Set<String> selectedIds = ((BaseContactsSelectActivity)getActivity()).groupCheckers.keySet();
        if (groupFragment != null && groupFragment.getSelectedItems() != null && !groupFragment.getSelectedItems().isEmpty()) {
            for (GroupDivisiveBean it : groupFragment.getSelectedItems()) {
                if (it.group != null) {
                    if (selectedIds.contains(String.valueOf(it.group.getId()))) {
                        it.checkBoxState = 2;
                    } else {
                        it.checkBoxState = 1;
                    }
                }
            }
        }
    }

    private void filterContacts(String key) {
        // With nothing loaded, every query is ignored, including a cleared one.
        if (!contactsSource.isEmpty()) {
            // A cleared query resyncs all three pages and redraws the ones attached. Portrait then
            // returns with the results list hidden so the pages show again; landscape goes on to
            // filter with the empty key and keeps the list visible.
            if (TextUtils.isEmpty(key)) {
                emptySearchText.setVisibility(View.GONE);
                if (isLandscape) {
                    searchResultList.setVisibility(View.VISIBLE);
                } else {
                    searchResultList.setVisibility(View.GONE);
                }
                syncFriendCheckBoxes();
                syncRecentCheckBoxes();
                syncGroupCheckBoxes();
                if (recentFragment != null && recentFragment.isAdded()) {
                    recentFragment.refreshAdapter();
                }
                if (friendFragment != null && friendFragment.isAdded()) {
                    friendFragment.notifyAdapterChanged();
                }
                if (groupFragment != null && groupFragment.isAdded()) {
                    groupFragment.notifyAdapterChanged();
                }
                if (!isLandscape) {
                    return;
                }
            }

            // The adapter is built lazily on the first search and then reused while the view
            // lives. It shares the
            // activity's selection maps, so checks made in search results and checks made on the
            // pages stay in step.
            if (filterAdapter == null) {
                // The share platform sets the select type first, and multi-choose then overrides
                // it with 14.
                filterAdapter = new ContactsFilterAdapter(getActivity(), contactsSource, isLandscape,forceLightSkin);
                filterAdapter.setListener(selectCallback);
                if (getActivity() != null && getActivity() instanceof BaseContactsSelectActivity) {
                    filterAdapter.setSelectedFriendMap(((BaseContactsSelectActivity)getActivity()).friendCheckers);
                    filterAdapter.setSelectedGroupMap(((BaseContactsSelectActivity)getActivity()).groupCheckers);
                    if(((BaseContactsSelectActivity)getActivity()).getShareModel()!=null){
                        filterAdapter.setSelectType(((BaseContactsSelectActivity)getActivity()).getShareModel().getSharePlatform());
                    }
                    if(isMultiChooseSupported()){
                        filterAdapter.setSelectType(14);
                    }
                }

                // Layout manager, adapter and scroll listener are attached only together with a
                // new adapter, so the list never gets duplicate scroll listeners.
                searchResultList.setLayoutManager(new LinearLayoutManager(getActivity()));

                searchResultList.setAdapter(filterAdapter);
                searchResultList.addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
            }
            // Filter runs the matching off the main thread and then calls onFilterComplete on it
            // with the row count.
            filterAdapter.getFilter().filter(key, this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overrides any callback passed to setSelectCallback earlier.
        if (getActivity() != null && getActivity() instanceof ContactEventListener) {
            selectCallback = (ContactEventListener) getActivity();
        }

        Bundle extras = getArguments();
        if(extras!=null){
            tabTypes = extras.getIntArray(TABS_KEY);
            forceLightSkin = extras.getBoolean(FORCE_LIGHT_SKIN_KEY,false);
            showSearchMode = extras.getInt(SHOW_SEARCH_KEY,1);
            isCustomType = extras.getBoolean(CUSTOM_TYPE_KEY,false);
            // Computed here rather than in newInstance because it may read the share config from
            // the attached activity.
            hasGroupTab = hasRecentGroupTab(tabTypes);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned view.
        View rootView = inflater.inflate(R.layout.fragment_contacts_list_layout, container, false);
        if(!forceLightSkin) {
            SkinManager.getInstance().applySkin(rootView);
        }

        // bindView must come first: initView uses the bound views without null checks except the
        // nullable ones.
        bindView(rootView);
        initView(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Listeners are dropped only when the fragment itself is destroyed, so they survive a view
        // recreation and the new pages get them again.
        super.onDestroy();
        sessionClickListener = null;
        friendClickListener = null;
        groupClickListener = null;
        selectCallback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops text changes on the departing search view from reaching filterContacts after the
        // view is gone.
        searchView.setOnQueryTextListener(null);

        // The adapter is released with the view; the next search on a new view builds one again.
        if (filterAdapter != null) {
            filterAdapter.setListener(null);
            filterAdapter = null;
        }

        // The listener is removed from this view's pager, so a recreated view never carries two.
        if(this.contentPager!=null){
            this.contentPager.removeOnPageChangeListener(this.pageChangeListener);
        }
    }

    @Override
    public void onFilterComplete(int count) {
        // Zero matches hides the list and shows the empty-result text.
        if (count == 0) {
            searchResultList.setVisibility(View.GONE);
            emptySearchText.setVisibility(View.VISIBLE);
        } else {
            emptySearchText.setVisibility(View.GONE);
            // A non-zero count always hides the empty text and reveals the list if it was hidden.
            if (searchResultList.getVisibility() == View.GONE) {
                searchResultList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing and submitting run the same filter, so results follow each keystroke.
        this.filterContacts(s);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        this.filterContacts(s);
        return true;
    }

    private void bindView(View rootView) {
        // All views come from the single inflated layout; the nullable ones may be missing from
        // it.
        searchIcon = rootView.findViewById(R.id.iv_search);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        searchView = rootView.findViewById(R.id.search_view);
        contentPager = rootView.findViewById(R.id.viewpager_content);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        emptySearchText = rootView.findViewById(R.id.cl_tv_search_empty);
        searchResultList = rootView.findViewById(R.id.cl_rv_search_rst);
        searchLayout = rootView.findViewById(R.id.search);
        searchText = rootView.findViewById(R.id.search_tv);
        searchFrame = rootView.findViewById(R.id.fl_search);
    }

    @Override
    public void onResume() {
        // Refreshes the search source from the pages' current lists. Unlike the load callbacks,
        // these lists are neither copied nor checked for emptiness, so an empty page list replaces
        // what was held.
        super.onResume();

        if (recentFragment != null && recentFragment.getSessionList() != null) {
            contactsSource.setSessionList(recentFragment.getSessionList());
        }

        if (friendFragment != null && friendFragment.getFriends() != null) {
            contactsSource.setFriendList(friendFragment.getFriends());
        }

        if (groupFragment != null && groupFragment.getGroups() != null) {
            contactsSource.setGroupList(groupFragment.getGroups());
        }
    }
}
