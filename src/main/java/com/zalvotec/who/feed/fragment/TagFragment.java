/*
 * Shows one tab's topics as a paged list. newInstance packs the tab into arguments and initParam
 * reads them back. Each time the fragment becomes visible, loadData requests the current page from
 * FeedApiClient by the tab's uri. A successful response goes through bindTags into a
 * TagListAdapter; page then advances, and hasMore records whether the load-more listener may
 * request again. For type 1, the first page also puts recently browsed topics ahead of the
 * followed ones, and follow events received between onViewCreated and onDestroyView reload the
 * list; for other types such an event only flips the follow flag of the matching topic in place.
 */
package com.zalvotec.who.feed.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.common.core.base.fragment.BaseMvvmFragment;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.base.R;
import com.zalvotec.who.feed.adapter.TagListAdapter;
import com.zalvotec.who.feed.bean.TagTabListModel;
import com.zalvotec.who.feed.bean.TagsModel;
import com.zalvotec.who.feed.databinding.MFeedTagListFragmentBinding;

import java.util.ArrayList;

import unnamed.FeedApiClient;
import unnamed.FollowTopicEvent;
import unnamed.FollowTopicEventBase;
import unnamed.HttpResultCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;

public class TagFragment extends BaseMvvmFragment<MFeedTagListFragmentBinding, BaseMvvmViewModel> implements EventInterfaceContract.IFollowTopicEventListener {
    public String tagId = "";
    public String param;
    public String tabName;
    public int position;
    /**
     * Page number sent with the next request. It starts at 1 and grows by one only after a
     * successful response, so a failed request asks for the same page again; only reload puts it
     * back to 1.
     */
    public int page = 1;
    public TagListAdapter adapter;
    public String uri;
    public final String pageSize = "20";
    /**
     * Becomes false once a response holds no followed tags; the load-more listener then just
     * closes the footer without a request.
     */
    public boolean hasMore = true;
    /**
     * Set true by the first load-more and reset only by reload; while it is true, bindTags appends
     * to the adapter instead of clearing it first.
     */
    public boolean loadingMore;
    public String emptyTip;
    public int type;


    /**
     * Copies the tab fields under the keys initParam reads back, so both places must change
     * together.
     */
    public static TagFragment newInstance(TagTabListModel.Tab tab, int tagPosition) {
        Bundle args = new Bundle();
        args.putString("params", tab.param);
        args.putString("tagId", tab.tagId);
        args.putString("name", tab.tabName);
        args.putString("uri", tab.url);
        args.putInt("position", tagPosition);
        args.putString("noDataTipInformation", tab.noDataTipInformation);
        args.putInt("type", tab.type);
        TagFragment tagFragment = new TagFragment();
        tagFragment.setArguments(args);
        return tagFragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getContentViewId() {
        return com.zalvotec.who.feed.R.layout.m_feed_tag_list_fragment;
    }

    public boolean isPermission() {
        return true;
    }

    /**
     * A missing or empty noDataTipInformation falls back to a fixed tip chosen by type, with type
     * 1 getting its own wording. Without any arguments every field keeps its default and emptyTip
     * stays null.
     */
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
        // Each visible call requests using page as it currently stands, so repeated visibility
        // continues from the last successful page.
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
                // Set before any request so that the response is appended to the rows already
                // shown.
                loadingMore = true;
                if (hasMore) {
                    loadTags(pageSize, tagId);
                } else {
                    binding.recyclerView.finishLoadMore();
                }
            }
        });
        binding.recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setEnableRefresh(false);
    }

    /**
     * Only type 1 lists reload, and only once the view binding exists. Resetting page, hasMore and
     * loadingMore makes the next response replace the adapter contents starting from page 1.
     */
    public final void reload() {
        if (binding != null && binding.recyclerView != null) {
            if (type == 1) {
                hasMore = true;
                page = 1;
                loadingMore = false;
                loadTags(pageSize, tagId);
            }
        }
    }

    @Override
    public void notifyFollowTopicEventListener(FollowTopicEventBase event) {
        // The event is cast without a type check, so this listener expects only FollowTopicEvent
        // instances.
        FollowTopicEvent followTopicEvent = (FollowTopicEvent) event;
        // For type 1 the whole list is fetched again from page 1; other types update the matching
        // row in place.
        if (binding.recyclerView != null && type == 1) {
            reload();
        } else {
            if (adapter != null && followTopicEvent != null) {
                ArrayList<TopicModel> tags = adapter.getTopics();
                if (tags != null && tags.size() > 0) {
                    for (TopicModel topicModel : tags) {
                        // Only the first topic with the event's id is changed, followFlag becoming
                        // 1 when followed and 0 otherwise, and a single notifyDataSetChanged
                        // redraws the list.
                        if (TextUtils.equals(followTopicEvent.topic.id, topicModel.id)) {
                            if (followTopicEvent.followed) {
                                topicModel.followFlag = 1;
                            } else {
                                topicModel.followFlag = 0;
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * tagId is passed as the cursor argument on every page, while the page field decides which
     * page comes back.
     */
    public final void loadTags(String pageSize, String cursor) {
        requestTags(pageSize, cursor);
    }

    public final void requestTags(String pageSize, final String cursor) {
        // The last query argument is "1" for type 2 and empty for any other type; the subscription
        // is kept in mCompositeSubscription.
        mCompositeSubscription.add(FeedApiClient.api()
                .getTagsByTab(uri, cursor, String.valueOf(page), pageSize, type == 2 ? "1" : "")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<TagsModel>() {
                    @Override
                    public void onException(Throwable throwable) {

                        // Both indicators are closed so the list is not left spinning after an
                        // error; page and hasMore stay unchanged.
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
                        // The empty view appears only for an empty first page; an empty later page
                        // keeps the rows already shown and just ends paging through hasMore. For
                        // type 1, recently browsed topics alone are enough to hide it.
                        if (tagsModel.tags != null && tagsModel.tags.size() > 0) {
                            getEmptyViewManager().dismiss();
                        } else {
                            if (type == 1) {
                                if (tagsModel.recentBrowsedTags != null && tagsModel.recentBrowsedTags.size() > 0) {
                                    getEmptyViewManager().dismiss();
                                } else {
                                    if (page == 1) {
                                        getEmptyViewManager().setIconAndText(getResources().getDrawable(R.drawable.basic_base_empty_icon_notification), emptyTip);
                                        getEmptyViewManager().show(99);
                                    }
                                }
                            } else {
                                if (page == 1) {
                                    getEmptyViewManager().setIconAndText(getResources().getDrawable(R.drawable.basic_base_empty_icon_notification), emptyTip);
                                    getEmptyViewManager().show(99);
                                }
                            }

                        }
                        // Called even for an empty result, so the adapter gets created or, when
                        // not loading more, cleared.
                        bindTags(tagsModel.tags, tagsModel.recentBrowsedTags);
                        binding.recyclerView.finishRefresh();
                        binding.recyclerView.finishLoadMore();
                        // Example: a type 1 first page with two recent topics and no followed tags
                        // shows the two recent rows but sets hasMore false, so load-more will not
                        // request page 2.
                        hasMore = tagsModel.tags != null && tagsModel.tags.size() > 0;
                        page += 1;
                    }
                }));
    }

    /**
     * A null tags list becomes an empty one so the adapter always receives a list. Example: recent
     * [A, B] and tags [C] on page 1 give [A, B, C], all recent items with tagType 1, a browse
     * title on A and a follow title on C. In any other type 1 case, the first tag of this batch
     * still gets the follow title.
     */
    public final void bindTags(ArrayList<TopicModel> tags, ArrayList<TopicModel> recentBrowsedTags) {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        // type 1 puts the recently browsed topics in front of the followed ones on the first page
        if (type == 1) {
            if (recentBrowsedTags != null && recentBrowsedTags.size() > 0 && page == 1) {
                for (int i = 0; i < recentBrowsedTags.size(); i++) {
                    recentBrowsedTags.get(i).tagType = 1;
                }
                recentBrowsedTags.get(0).showBrowseTitle = true;
                if (tags.size() > 0) {
                    tags.get(0).showFollowTitle = true;
                }
                tags.addAll(0, recentBrowsedTags);
            } else {
                if (tags.size() > 0) {
                    tags.get(0).showFollowTitle = true;
                }
            }
        }

        // The first bind creates the adapter with this batch and attaches it; later binds replace
        // its topics, or append them when loadingMore is set.
        if (adapter == null && getContext() != null) {
            adapter = new TagListAdapter(getContext(), tags, position, tabName, type);
            binding.recyclerView.getRecyclerView().setAdapter(adapter);
        } else {
            if (!loadingMore) {
                adapter.clearTopics();
            }
            adapter.addTopics(tags);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so follow events arrive only while the
        // view and its binding exist.
        AppEventObserveManager.getInstance().registerIFollowTopicEventListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 8224 only triggers reload, which does nothing unless type is 1.
        if (requestCode == 8224) {
            reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppEventObserveManager.getInstance().unregisterIFollowTopicEventListener(this);
    }

}
