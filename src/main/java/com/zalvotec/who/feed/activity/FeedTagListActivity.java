/*
 * Shows a pager of tag feeds with a horizontal tab strip above it. initData fetches the tag tab
 * list, and only a non-empty response reaches populateTabs, which builds one TagFragment per tab
 * and wires a RecyclerView tab strip and a ViewPager over them. Tab clicks and page swipes both
 * rewrite the select flag of each tab in the shared model, which keeps the strip and the pager on
 * the same tab. A LoadingStateManager over the tab container shows a placeholder first and then
 * switches among numbered states, and the retry listeners bound to its views call loadTabs again.
 * Activity results, such as those from the search screen, are passed to every fragment.
 */
package com.zalvotec.who.feed.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.hybrid.R;
import com.zalvotec.who.feed.adapter.TabAdapter;
import com.zalvotec.who.feed.bean.TagTabListModel;
import com.zalvotec.who.feed.databinding.MFeedTagListLayoutBinding;
import com.zalvotec.who.feed.fragment.TagFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.OfflineViewState;
import unnamed.FeedApiClient;
import unnamed.LazyInflateViewHolder;
import unnamed.BR;
import unnamed.EmptyViewState;
import unnamed.ErrorMessageParser;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.HttpResultCallback;
import unnamed.LoadingPlaceholderHolder;
import unnamed.LoaderBinder;
import unnamed.LoadingStateManager;
import unnamed.NetworkUtils3;
import unnamed.OnLoaderCreatedListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

@Route(path = "/feed/moreTag")
public class FeedTagListActivity extends BaseMvvmActivity<MFeedTagListLayoutBinding, BaseMvvmViewModel> {

    /**
     * Filled by ARouter.inject in initParam from the "id" extra; populateTabs compares it with
     * each tab's tagId parsed as an int, and 0 selects the first tab.
     */
    @Autowired(name = "id")
    public int initialTagId = 0;

    /**
     * Tracks the page shown after the pager moves; populateTabs uses its own local of the same
     * name for the initial page, so this field stays 0 until onPageSelected runs.
     */
    public int selectedPosition = 0;
    /**
     * The last model passed to populateTabs; its tabList is the same list the tab adapter shows
     * and the listeners mutate.
     */
    public TagTabListModel tagTabListModel;

    /**
     * Intent extra holding a pager index; when it is non-zero it overrides the tab picked from
     * initialTagId.
     */
    public static final String TAB_POS_KEY = "tab_pos";

    /**
     * One fragment per tab, in tabList order, so pager positions and tab indexes line up; null
     * until the first successful load.
     */
    public List<TagFragment> fragments;

    public TabAdapter tabAdapter;

    public LinearLayoutManager layoutManager;

    /**
     * Read from TAB_POS_KEY in initParam, defaulting to 0 when the extra is absent.
     */
    public int initialTabPos;
    /**
     * Request code for the search screen; its result, like every other result, is forwarded to the
     * fragments.
     */
    public static final int REQUEST_CODE_SEARCH = 8224;

    /**
     * Tab names in pager order, used as the tracking label for the selected page; populateTabs
     * appends one per tab.
     */
    public ArrayList<String> tabNames = new ArrayList<>();

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.zalvotec.who.feed.R.layout.m_feed_tag_list_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // The same method is the retry action bound in initLoading.
        loadTabs();
    }

    /**
     * Requests the tab list on the schedulers from SchedulerProvider2 and maps the outcome to a
     * loader state: 0 with tabs, 2 on empty data or a failed response, 3 on an exception while the
     * device has no network connection, and 2 with the parsed exception text otherwise.
     */
    private void loadTabs() {
        mCompositeSubscription.add(FeedApiClient.getService().getTagTabList()

                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<TagTabListModel>() {
                    @Override
                    public void onSuccess(TagTabListModel o, final String msg) {
                        // An empty or missing tab list shows the error state with retry; only a
                        // non-empty list switches to content.
                        if (o != null && o.tabList != null && o.tabList.size() > 0) {
                            loaderManager.showState(0);
                            populateTabs(o);
                        } else {
                            loaderManager.showState(2);
                        }
                    }

                    @Override
                    public void onFail(int responseCode, final String msg, TagTabListModel o) {
                        loaderManager.showState(2);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        // Connectivity at the time of the exception decides which state is shown.
                        if (!NetworkUtils3.isNetworkConnected(FeedTagListActivity.this)) {
                            loaderManager.showState(3);
                        } else {
                            // The exception's parsed message replaces the description text in the
                            // EmptyViewState callback's view, so the error state shows why the
                            // request failed.
                            loaderManager.showState(2);
                            ((TextView) loaderManager.getCallback(EmptyViewState.class).findView(R.id.desc_title)).setText(ErrorMessageParser.parse(e));
                        }
                    }
                }));
    }

    /**
     * Builds the pager and tab strip from a loaded model and returns without building anything
     * when the model or its list is null. Each tagId must parse as an int, since a non-numeric id
     * makes Integer.parseInt throw NumberFormatException here.
     */
    public final void populateTabs(final TagTabListModel model) {
        if (model == null || model.tabList == null) return;
        this.tagTabListModel = model;

        fragments = new ArrayList<>();
        // Local initial page, separate from the field of the same name.
        int selectedPosition = 0;
        for (int i = 0; i < model.tabList.size(); i++) {
            TagTabListModel.Tab tab = model.tabList.get(i);
            TagFragment fragment = TagFragment.newInstance(tab, i);
            fragments.add(fragment);
            tabNames.add(tab.tabName);
            // With initialTagId 7 and tagIds "3", "7", "9", tab 1 is marked selected and the other
            // two false, giving page 1. With initialTagId 0, each non-matching pass marks tab 0
            // selected and leaves the other flags as the server sent them. A non-zero id that
            // matches nothing clears every flag and keeps page 0.
            if (initialTagId == Integer.parseInt(model.tabList.get(i).tagId)) {
                model.tabList.get(i).select = true;
                selectedPosition = i;
            } else {
                if (initialTagId == 0) {
                    model.tabList.get(0).select = true;
                    selectedPosition = 0;
                } else {
                    model.tabList.get(i).select = false;
                }
            }
        }

        layoutManager = new LinearLayoutManager(this);

        tabAdapter = new TabAdapter(this, model.tabList);
        // A tab click marks only the tab whose tagId matches, redraws the strip and moves the
        // pager without animation; when the page actually changes, onPageSelected sets the flags
        // again by position and sends the tracking event.
        tabAdapter.setListener(new TabAdapter.OnTabClickListener() {
            @Override
            public void onTabSelected(int index, String tagId) {
                // An index past the list end skips the flag update but still redraws the strip and
                // moves the pager.
                if (index < model.tabList.size()) {
                    for (int i = 0; i < model.tabList.size(); i++) {
                        model.tabList.get(i).select = TextUtils.equals(tagId, model.tabList.get(i).tagId);
                    }
                }
                if (tabAdapter != null) {
                    tabAdapter.setTabs(model.tabList);
                    tabAdapter.notifyDataSetChanged();
                }
                if (binding.viewPager != null) {
                    binding.viewPager.setCurrentItem(index, false);
                }
            }
        });

        binding.tabRecyclerView.setLayoutManager(layoutManager);
        binding.tabRecyclerView.setAdapter(tabAdapter);

        binding.viewPager.setShouldIntercept(true);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page's fragment, and the
        // other pages stay at a lower lifecycle state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return model.tabList.get(position).tabName;
            }
        });

        // Keeps every page attached, so switching tabs does not destroy the views of off-screen
        // pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        // A non-zero tab_pos extra wins over the page derived from initialTagId. The page listener
        // is added only after this call, so this first page change sends no tracking event and
        // leaves the select flags as set above.
        if (initialTabPos != 0) {
            binding.viewPager.setCurrentItem(initialTabPos);
        } else {
            binding.viewPager.setCurrentItem(selectedPosition);
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the field in step with the pager and makes the tab at the new position the
                // only selected one.
                FeedTagListActivity.this.selectedPosition = position;
                for (int i = 0; i < model.tabList.size(); i++) {
                    model.tabList.get(i).select = i == position;
                }
                if (tabAdapter != null) {
                    tabAdapter.notifyDataSetChanged();
                }
                // tabNames is read by the same position, so its entries must follow the pager's
                // order.
                EventTracker.reportTagListButtonClick(FeedTagListActivity.this, tabNames.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Registers the loader over the tab container and shows the loading placeholder first. Once
     * the loader's views are created, both the OfflineViewState and the EmptyViewState retry
     * listeners call loadTabs, so both retries repeat the same request.
     */
    @Override
    public LoadingStateManager initLoading() {
        (loaderManager = LoadingStateManager.register(binding.tabContainer)
                .addCallback(new LoadingPlaceholderHolder(com.zalvotec.who.feed.R.layout.layout_loading_placeholder_feed_topic))
                .setOnCreatedListener(new OnLoaderCreatedListener() {
                    @Override
                    public void onLoaderCreated(@NonNull LazyInflateViewHolder holder) {
                        LoaderBinder.bind(holder, new OfflineViewState.RetryListener() {
                            @Override
                            public void onRetry() {
                                loadTabs();
                            }
                        }, new EmptyViewState.ErrorRetryListener() {
                            @Override
                            public void onRetry() {
                                loadTabs();
                            }
                        });
                    }
                }))
                .showCallback(LoadingPlaceholderHolder.class);
        return loaderManager;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);

        // Injection fills initialTagId from the route extras, where populateTabs later reads it.
        ARouter.getInstance().inject(this);
        initialTabPos = this.getIntent().getIntExtra(TAB_POS_KEY, 0);
    }

    @Override
    public void initSkin() {
        // Registration here is paired with the unregister call in onDestroy.
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The container background takes the current skin's colour named bg_b9_color.
        binding.tabContainer.setBackgroundColor(SkinManager.getInstance().getSkinResources().getColor("bg_b9_color"));
        setActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pager and strip listeners, which are anonymous classes holding the activity
        // and the shared model.
        if (binding.viewPager != null) {
            binding.viewPager.clearOnPageChangeListeners();
        }
        if (tabAdapter != null) {
            tabAdapter.setListener(null);
        }
        SkinManager.getInstance().unregister(this);
    }

    private void setActionBar() {
        binding.allTagBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedTagListActivity.this.finish();
            }
        });

        binding.allTagBinding.titleText.setText(getResources().getText(com.zalvotec.who.feed.R.string.m_feed_tag_title));

        binding.allTagBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result, so the search screen's outcome comes back through
                // onActivityResult and on to the tag fragments.
                Intent intent = new Intent(FeedTagListActivity.this, SearchTagFollowActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SEARCH);

                // Tracking payload for the search button in the top bar of the tag list page.
                HashMap<String, Object> tracker = new HashMap<>();
                tracker.put("event_type", "click");
                tracker.put("page_name", "tag_list_total");
                tracker.put("button_name", "search");
                tracker.put("module_name", "top");
                TrackEventReporter.reportRawClick(tracker);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to each non-null fragment. Nothing is
        // forwarded before the first successful load, since fragments is still null then.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null) {
                    fragments.get(i).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
