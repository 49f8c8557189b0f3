/*
 * Backs the add-tag screen: loadTabs fetches the tab list for the page and searchTags runs a
 * keyword search, each posting its result to a LiveData field that the screen observes. It follows
 * the same callback pattern as the topic-search ViewModel but sends "0" as the second search
 * argument and shows messages through AppToastUtil rather than the base class toast.
 */
package com.zalvotec.who.feed.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.feed.bean.TagTabListModel;
import com.zalvotec.who.feed.bean.TagsModel;

import unnamed.FeedApiClient;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

/**
 * 添加标签搜索标签VM
 */

public class SearchTagViewModel extends BaseMvvmViewModel {
    public MutableLiveData<TagTabListModel> tabList = new MutableLiveData<>();
    public MutableLiveData<TagsModel> tags = new MutableLiveData<>();

    /**
     * Holds the keyword of the last search that got a response, set inside the callbacks rather
     * than when searchTags is called.
     */
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    public MutableLiveData<TagsModel> getTags() {
        return tags;
    }

    public MutableLiveData<TagTabListModel> getTabList() {
        return tabList;
    }

    /**
     * Errors leave tabList unchanged; only a toast with the parse-failure or network-failure text
     * is shown.
     */
    public void loadTabs() {
        mCompositeSubscription.add(FeedApiClient.getFeedApi().enterAddTagPage()
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<TagTabListModel>() {
                    @Override
                    public void onSuccess(TagTabListModel tagTabListModel, String message) {
                        getTabList().setValue(tagTabListModel);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            AppToastUtil.show("数据解析失败");
                        } else {
                            AppToastUtil.show("网络请求失败");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String message, TagTabListModel tagTabListModel) {
                        AppToastUtil.show(message);
                    }
                }));
    }

    /**
     * keyword is updated in every callback branch before tags is posted, so an observer reading
     * getKeyword sees the keyword that matches the posted result.
     */
    public void searchTags(final String keyword) {
        mCompositeSubscription.add(FeedApiClient.getFeedApi().searchTags(keyword, String.valueOf(0))
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<TagsModel>() {
                    @Override
                    public void onSuccess(TagsModel tagsModel, String message) {
                        SearchTagViewModel.this.keyword = keyword;
                        getTags().setValue(tagsModel);
                    }

                    @Override
                    public void onException(Throwable e) {
                        // On exception the keyword is still recorded and null is posted, letting
                        // observers clear the old results for that search.
                        SearchTagViewModel.this.keyword = keyword;
                        if (e instanceof JsonSyntaxException) {
                            AppToastUtil.show("数据解析失败");
                        } else {
                            AppToastUtil.show("网络请求失败");
                        }
                        getTags().setValue(null);
                    }

                    @Override
                    public void onFail(int errCode, String message, TagsModel tagsModel) {
                        // A failed response still posts whatever model the server returned, which
                        // may be null, then shows the server message.
                        SearchTagViewModel.this.keyword = keyword;
                        getTags().setValue(tagsModel);
                        AppToastUtil.show(message);
                    }
                }));
    }
}
