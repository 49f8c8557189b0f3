/*
 * Backs a topic screen with three LiveData streams: loaded tag details, follow state and a share
 * link. Each network call goes through FeedApiClient with the shared schedulers and is added to
 * mCompositeSubscription from the base view model. Each callback publishes its result with
 * setValue, so callbacks must arrive on the main thread. getCachedTopics is separate and
 * synchronous: it rebuilds TopicModel objects from a JSON list kept in UserInfoSPManager.
 */
package com.zalvotec.who.feed.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.who.feed.bean.TagInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FeedApiClient;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class TopicViewModel extends BaseMvvmViewModel {
    public MutableLiveData<TagInfo> tagInfoLiveData = new MutableLiveData<>();
    /**
     * True after a successful follow and false after a successful unfollow; a failure or error
     * leaves the previous value.
     */
    public MutableLiveData<Boolean> followLiveData = new MutableLiveData<>();
    public MutableLiveData<String> shareUrlLiveData = new MutableLiveData<>();

    public void cancelFollow(String topicId) {
        // Only topicId is sent; the other three arguments are empty strings. The toast and the
        // false value appear only on success.
        mCompositeSubscription.add(FeedApiClient.getInstance().cancelFollowTag(topicId, "", "", "").compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonObject>() {

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onFail(int status, String message, JsonObject data) {

            }

            @Override
            public void onSuccess(JsonObject data, String message) {
                showToast("已取消关注");
                getFollowLiveData().setValue(false);
            }
        }));
    }

    public void follow(String topicId, String seasonId, String type, String name, String anonymousType) {
        // Of the seven arguments, the fifth and sixth are always empty strings; the rest come
        // straight from the caller.
        mCompositeSubscription.add(FeedApiClient.getInstance().followTags(topicId, seasonId, type, name, "", "", anonymousType).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonObject>() {

            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onFail(int status, String message, JsonObject data) {

            }

            @Override
            public void onSuccess(JsonObject data, String message) {
                showToast("已关注");
                getFollowLiveData().setValue(true);
            }
        }));
    }

    public MutableLiveData<Boolean> getFollowLiveData() {
        return followLiveData;
    }

    public MutableLiveData<String> getShareUrlLiveData() {
        return shareUrlLiveData;
    }

    public void loadTagInfo(String id, String name) {
        // Reports loading state to the base class: an exception goes to showLoadingException and a
        // failed status to showLoadingFailed. On success the loading state is marked done before
        // the TagInfo is published.
        mCompositeSubscription.add(FeedApiClient.getInstance().getTagInfoById(id, name).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<TagInfo>() {
            @Override
            public void onException(Throwable e) {
                e.printStackTrace();
                showLoadingException(e);
            }

            @Override
            public void onFail(int status, String message, TagInfo data) {
                showLoadingFailed();
            }

            @Override
            public void onSuccess(TagInfo data, String message) {
                showLoadingSuccess();
                getTagInfoLiveData().setValue(data);
            }
        }));
    }

    public MutableLiveData<TagInfo> getTagInfoLiveData() {
        return tagInfoLiveData;
    }

    // On a parse error the topics read so far are returned
    public ArrayList<TopicModel> getCachedTopics() {
        // Declared outside the try so the catch can return whatever was built before an exception.
        ArrayList<TopicModel> topicModels = null;
        try {
            String topicsJsonStr = UserInfoSPManager.getInstance().getTagList();
            // No stored list gives null. A stored string that is not a JSON array gives an empty
            // list instead, because the list is created before parsing.
            if (TextUtils.isEmpty(topicsJsonStr)) {
                return null;
            }
            topicModels = new ArrayList<>();

            JSONArray jsonArray = new JSONArray(topicsJsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject topicItemJson = jsonArray.optJSONObject(i);
                TopicModel topicModel = new TopicModel();
                // Example: [{"tagId":"7","name":"a"},{"tagName":"b"}] yields id "7" with name "a",
                // then the fixed id "tagName" with name "b". An object with neither key keeps
                // TopicModel's default id and name.
                if (topicItemJson.has("tagId")) {
                    topicModel.id = topicItemJson.optString("tagId");
                    topicModel.name = topicItemJson.optString("name", "");
                } else if (topicItemJson.has("tagName")) {
                    topicModel.id = "tagName";
                    topicModel.name = topicItemJson.optString("tagName", "");
                }
                if (topicItemJson.has("anonymousType")) {
                    // getInt throws JSONException for a non-numeric value, which ends the loop
                    // through the catch with the topics added so far.
                    topicModel.anonymousType = topicItemJson.getInt("anonymousType");
                }
                topicModels.add(topicModel);
            }
            return topicModels;
        } catch (Exception e) {
            e.printStackTrace();
            return topicModels;
        }
    }

    public void requestShareUrl(long roomId) {
        // A success reply must be an object whose shareJumpUrl is a non-empty string; any other
        // success reply shows a failure toast instead of updating shareUrlLiveData.
        mCompositeSubscription.add(FeedApiClient.getInstance().shareTag(roomId).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {

            @Override
            public void onFail(int status, String message, JsonElement data) {
                // Prefers the server's message and falls back to a fixed failure text when it is
                // empty.
                String hint = TextUtils.isEmpty(message) ? "分享失败" : message;
                AppToastUtil.showToast(hint);
            }

            @Override
            public void onSuccess(JsonElement data, String message) {
                if (data == null) {
                    AppToastUtil.showToast("分享失败");
                    return;
                }
                String showUrl = "";
                try {
                    // getAsJsonObject throws for a non-object reply, and get returns null for a
                    // missing key so getAsString throws. Both cases land in the catch with showUrl
                    // still empty.
                    JsonObject respObject = data.getAsJsonObject();
                    showUrl = respObject.get("shareJumpUrl").getAsString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(showUrl)) {
                    getShareUrlLiveData().setValue(showUrl);
                } else {
                    AppToastUtil.showToast("分享失败");
                }
            }

            @Override
            public void onException(@NonNull Throwable e) {
                // Only a V2ApiException produces a toast; any other throwable is ignored here.
                if (e instanceof V2ApiException) {
                    String hint = ((V2ApiException) e).getErrorDesc();
                    if (TextUtils.isEmpty(hint)) {
                        hint = "分享失败";
                    }
                    AppToastUtil.showToast(hint);
                }
            }
        }));
    }
}
