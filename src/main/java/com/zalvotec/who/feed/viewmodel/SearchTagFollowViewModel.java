/*
 * Backs a topic-search screen: it loads the current user's hot tags and runs keyword tag searches,
 * publishing each result through its LiveData fields, and it keeps a recent-topic history stored
 * as JSON in user preferences. saveTopicHistory reads the list through getTopicHistory, reorders
 * or prepends the chosen topic, then writes the whole list back with Gson, so both methods depend
 * on the same LinkedList<TopicModel> JSON shape. Search callbacks set keyword only when a response
 * arrives, so getKeyword returns the keyword of the last answered search, not the last one issued.
 */
package com.zalvotec.who.feed.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.feed.bean.SearchHotTagModel;
import com.zalvotec.who.feed.bean.TagsModel;

import java.util.Collections;
import java.util.LinkedList;

import unnamed.FeedApiClient;
import unnamed.UserSession;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;

/**
 * 话题搜索VM
 */

public class SearchTagFollowViewModel extends BaseMvvmViewModel {
    /**
     * Cap on saved topics; saveTopicHistory trims the tail only when the list holds exactly this
     * many entries.
     */
    public static final int MAX_HISTORY_SIZE = 10;

    public MutableLiveData<SearchHotTagModel> hotTags = new MutableLiveData<>();
    public MutableLiveData<TagsModel> tags = new MutableLiveData<>();

    public String keyword;

    /**
     * Topics with a null model, empty id or empty name are ignored, and nothing is written to
     * preferences for them.
     */
    public void saveTopicHistory(TopicModel topicModel) {
        if (topicModel != null && !TextUtils.isEmpty(topicModel.id) && !TextUtils.isEmpty(topicModel.name)) {
            LinkedList<TopicModel> models = getTopicHistory();
            // A null result from getTopicHistory skips all list changes, but the null list is
            // still serialized and stored below.
            if (models != null && models.size() > 0) {
                // At the cap a topic not already in the list drops the tail entry and is
                // prepended; a topic already present is moved to the front below.
                boolean alreadySaved = models.contains(topicModel);
                if (models.size() == MAX_HISTORY_SIZE && !alreadySaved) {
                    models.remove(models.size() - 1);
                    models.addFirst(topicModel);
                } else {
                    if (alreadySaved) {
                        // The list membership test above uses TopicModel equality, while this loop
                        // finds the position by matching id, so an equal topic is moved only once
                        // its id is matched.
                        for (int i = 0; i < models.size(); i++) {
                            if (models.get(i) != null &&
                                    !TextUtils.isEmpty(topicModel.id) && !TextUtils.isEmpty(topicModel.name) &&
                                    !TextUtils.isEmpty(models.get(i).id) &&
                                    TextUtils.equals(models.get(i).id, topicModel.id)) {
                                // Rotating the prefix [0, i] by one moves the match to the front
                                // and shifts earlier entries back by one; with [A, B, C, D] and C
                                // found at i = 2, the list becomes [C, A, B, D].
                                Collections.rotate(models.subList(0, i + 1), 1);
                                break;
                            }
                        }
                    } else {
                        models.addFirst(topicModel);
                    }

                }

            } else if (models != null) {
                models.addFirst(topicModel);
            }
            // The full list overwrites the stored history each time; there is no incremental
            // update.
            String jsonString = new Gson().toJson(models);
            UserInfoSPManager.getInstance().setTopicHistory(jsonString);
        }
    }

    public MutableLiveData<SearchHotTagModel> getHotTags() {
        return hotTags;
    }

    /**
     * On any error the old hotTags value is kept, and the user only sees a toast with the
     * parse-failure or network-failure text.
     */
    public void loadHotTags() {
        mCompositeSubscription.add(FeedApiClient.getFeedApi().enterSearchTag(UserSession.getUserId())
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<SearchHotTagModel>() {
                    @Override
                    public void onSuccess(SearchHotTagModel searchHotTagModel, String message) {
                        getHotTags().setValue(searchHotTagModel);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            showToast("数据解析失败");
                        } else {
                            showToast("网络请求失败");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String message, SearchHotTagModel searchHotTagModel) {
                        showToast(message);
                    }
                }));
    }

    public String getKeyword() {
        return keyword;
    }

    public MutableLiveData<TagsModel> getTags() {
        return tags;
    }

    /**
     * An empty or missing stored string yields a new empty list; otherwise Gson parses it, and
     * malformed JSON surfaces as a Gson exception to the caller.
     */
    public LinkedList<TopicModel> getTopicHistory() {
        String history = UserInfoSPManager.getInstance().getTopicHistory();
        if (TextUtils.isEmpty(history)) {
            return new LinkedList<>();
        }
        return new Gson().fromJson(history, new TypeToken<LinkedList<TopicModel>>() {
        }.getType());
    }

    /**
     * The second request argument is the string "1"; on exception the tags LiveData gets null, so
     * observers must handle a null TagsModel.
     */
    public void searchTags(final String keyword) {
        mCompositeSubscription.add(FeedApiClient.getFeedApi().searchTags(keyword, String.valueOf(1))
                .observeOn(SchedulerProvider2.getMainScheduler())
                .subscribe(new HttpResultCallback<TagsModel>() {
                    @Override
                    public void onSuccess(TagsModel tagsModel, String message) {
                        // The captured keyword is stored only once the response arrives, keeping
                        // keyword paired with the tags value posted next.
                        SearchTagFollowViewModel.this.keyword = keyword;
                        getTags().setValue(tagsModel);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (e instanceof JsonSyntaxException) {
                            showToast("数据解析失败");
                        } else {
                            showToast("网络请求失败");
                        }
                        SearchTagFollowViewModel.this.keyword = keyword;
                        getTags().setValue(null);
                    }

                    @Override
                    public void onFail(int errCode, String message, TagsModel tagsModel) {
                        // On failure the server's model, possibly null, is still posted so the
                        // screen can refresh, followed by the server message as a toast.
                        SearchTagFollowViewModel.this.keyword = keyword;
                        getTags().setValue(tagsModel);
                        showToast(message);
                    }
                }));
    }
}
