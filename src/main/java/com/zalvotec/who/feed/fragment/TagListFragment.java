/*
 * Shows one tab's topics as a selectable paged list for the tag search page. Arguments from
 * newInstance are read in initParam, each visible call to loadData fetches the current page from
 * FeedApiClient, and bindTags feeds the results into a TagSearchListAdapter. Paging works as in
 * TagFragment through page, hasMore and loadingMore, without the recently browsed merge or follow
 * events. Selection state is shared with a hosting SearchTagActivity: the first page marks topics
 * the activity already holds, and row taps ask the activity to add or drop a topic. updateSelected
 * changes a row's flag from outside.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.base.R;
import com.zalvotec.who.feed.activity.SearchTagActivity;
import com.zalvotec.who.feed.adapter.TagSearchListAdapter;
import com.zalvotec.who.feed.bean.TagTabListModel;
import com.zalvotec.who.feed.bean.TagsModel;
import com.zalvotec.who.feed.databinding.MFeedTagListFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FeedApiClient;
import unnamed.BR;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;

public class TagListFragment extends BaseMvvmFragment<MFeedTagListFragmentBinding, BaseMvvmViewModel> {
    public String tagId = "";
    public String param;
    public String tabName;
    public int position;
    /**
     * Page number sent with the next request. It grows by one after each successful response and
     * is never reset in this class, so each visible call to loadData continues from where the last
     * one stopped.
     */
    public int page = 1;
    public TagSearchListAdapter adapter;
    public String uri;
    public final String pageSize = "20";
    public boolean hasMore = true;
    /**
     * Set true by the first load-more and never cleared, after which bindTags appends responses
     * instead of replacing the list.
     */
    public boolean loadingMore;
    public String emptyTip;
    public int type;


    /**
     * Stores the tab fields under the keys initParam reads, so both must change together.
     */
    public static TagListFragment newInstance(TagTabListModel.Tab tab, int tagPosition) {
        Bundle args = new Bundle();
        args.putString("params", tab.param);
        args.putString("tagId", tab.tagId);
        args.putString("name", tab.tabName);
        args.putString("uri", tab.url);
        args.putInt("position", tagPosition);
        args.putString("noDataTipInformation", tab.noDataTipInformation);
        args.putInt("type", tab.type);
        TagListFragment tagListFragment = new TagListFragment();
        tagListFragment.setArguments(args);
        return tagListFragment;
    }

    @Override
    public int initVariableId() {
        // Returns the BR.viewModel id to the base class, where TagFragment returns 0.
        return BR.viewModel;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.feed.R.layout.m_feed_tag_list_fragment;
    }

    public boolean isPermission() {
        return true;
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            param = bundle.getString("params");
            tabName = bundle.getString("name");
            uri = bundle.getString("uri");
            tagId = bundle.getString("tagId");
            position = bundle.getInt("position");
            type = bundle.getInt("type");
            // An empty or missing noDataTipInformation falls back to a fixed tip chosen by type.
            if (!TextUtils.isEmpty(bundle.getString("noDataTipInformation"))) {
                emptyTip = bundle.getString("noDataTipInformation");
            } else {
                if (type == 1) {
                    emptyTip = "你关注和最近浏览的话题会展示在这里";
                } else {
                    emptyTip = "暂无相关话题";
                }
            }
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void loadData(boolean visibleToUser) {
        if (visibleToUser) {
            loadTags(pageSize, tagId);
        }
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void setupView(@NonNull View view) {
        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marked before the request so its response is appended to the existing rows.
                loadingMore = true;
                if (hasMore) {
                    loadTags(pageSize, tagId);
                } else {
                    // With hasMore false, the footer is closed at once and no request is made.
                    binding.recyclerView.finishLoadMore();
                }
            }
        });
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setEnableRefresh(false);
    }


    private void loadTags(String pageSize, String cursor) {
        requestTags(pageSize, cursor);
    }

    private void requestTags(String pageSize, final String cursor) {
        // The final query argument is "1" only for type 2; tagId travels as the cursor on every
        // page, while page selects which page comes back.
        mCompositeSubscription.add(FeedApiClient.api()
                .getTagsByTab(uri, cursor, String.valueOf(page), pageSize, type == 2 ? "1" : "")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<TagsModel>() {
                    @Override
                    public void onException(Throwable throwable) {

                        // Errors close both indicators and show empty view state 11; page is left
                        // unchanged, so the next attempt asks for the same page.
                        binding.recyclerView.finishRefresh();
                        binding.recyclerView.finishLoadMore();
                        getEmptyViewManager().show(11);
                    }

                    @Override
                    public void onFail(int code, String msg, TagsModel tagsModel) {
                        // The server message is toasted before the same cleanup as in onException.
                        AppToastUtil.show(msg);
                        binding.recyclerView.finishRefresh();
                        binding.recyclerView.finishLoadMore();
                        getEmptyViewManager().show(11);
                    }

                    @Override
                    public void onSuccess(TagsModel tagsModel, String msg) {
                        if (tagsModel.tags != null && tagsModel.tags.size() > 0) {
                            getEmptyViewManager().dismiss();
                        } else {
                            // Only an empty first page shows the empty view with emptyTip; an
                            // empty later page keeps the rows already shown.
                            if (page == 1) {
                                getEmptyViewManager().setIconAndText(getResources().getDrawable(R.drawable.basic_base_empty_icon_notification), emptyTip);
                                getEmptyViewManager().show(99);
                            }
                        }

                        bindTags(tagsModel.tags);
                        binding.recyclerView.finishRefresh();
                        binding.recyclerView.finishLoadMore();
                        // Any empty response ends paging: after responses of 20, 20 and then 0
                        // tags, hasMore turns false and page has reached 4.
                        hasMore = tagsModel.tags != null && tagsModel.tags.size() > 0;
                        page += 1;
                    }
                }));
    }

    /**
     * Sets the selected flag of the first topic whose id matches and redraws the list. Does
     * nothing when there is no adapter, no rows or no matching id.
     */
    public void updateSelected(String tagId, boolean selected) {
        if (adapter != null) {
            ArrayList<TopicModel> tags = adapter.getTopics();
            if (tags != null && tags.size() > 0) {
                for (TopicModel topicModel : tags) {
                    if (TextUtils.equals(tagId, topicModel.id)) {
                        topicModel.selected = selected;
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Marking needs page 1, a SearchTagActivity host and at least one selected topic. Every pair
     * is compared, so selected [5] against tags [3, 5] marks only tag 5; topics on later pages are
     * not marked here.
     */
    public final void bindTags(ArrayList<TopicModel> tags) {
        // on the first page, mark the topics already chosen in the search page as selected
        if (getActivity() instanceof SearchTagActivity) {
            ArrayList<TopicModel> selectedTopicModels = ((SearchTagActivity) getActivity()).getSelectedTopics();
            if (tags != null && selectedTopicModels != null && selectedTopicModels.size() > 0 && page == 1) {
                for (int i = 0; i < tags.size(); i++) {
                    for (int j = 0; j < selectedTopicModels.size(); j++) {
                        if (TextUtils.equals(selectedTopicModels.get(j).id, tags.get(i).id)) {
                            tags.get(i).selected = true;
                        }
                    }
                }
            }
        }
        // The select listener is attached only when the adapter is first created, and it stays in
        // place through later binds that only clear or append topics.
        if (adapter == null && getContext() != null) {
            adapter = new TagSearchListAdapter(getContext(), tags, position, tabName, type);
            binding.recyclerView.getRecyclerView().setAdapter(adapter);
            adapter.setSelectListener(new TagSearchListAdapter.OnTagSelectListener() {
                @Override
                public boolean onItemSelect(int position, TopicModel tag, boolean selected) {
                    if (getActivity() instanceof SearchTagActivity) {
                        if (selected) {
                            boolean allow = ((SearchTagActivity) getActivity()).addTopicIfAllowed(tag);
                            if (allow) {
                                // Event fields name the tab as the module and carry the chosen
                                // tag's id and name.
                                HashMap<String, Object> clickMap = new HashMap<>();
                                clickMap.put("event_type", "click");
                                clickMap.put("page_name", "add_tag");
                                clickMap.put("button_name", "tag");
                                clickMap.put("module_name", tabName);
                                clickMap.put("tag_id", tag.id);
                                clickMap.put("tag_name", tag.name);
                                TrackEventReporter.reportRawClick(clickMap);

                                ((SearchTagActivity) getActivity()).setTopicSelected(tag, selected);
                            }
                            return allow;
                        } else {
                            ((SearchTagActivity) getActivity()).setTopicSelected(tag, selected);
                            return true;
                        }
                    }
                    return false;
                }
            });
        } else {
            // Without loadingMore the adapter's rows are replaced by this batch; with it, the
            // batch is appended.
            if (!loadingMore) {
                adapter.clearTopics();
            }
            adapter.addTopics(tags);
        }
    }


    /**
     * Adds nothing to the base behaviour; unlike TagFragment, no event listener is registered
     * here, so onDestroyView has nothing to remove.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
