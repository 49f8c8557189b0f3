/*
 * Loads a recommended emoji list for the user to pick from and saves the chosen ones as favorites.
 * loadEmojis parses the server's emojis array into FavoriateEmoji objects held in emojiList and
 * publishes that same list through emojiListLiveData. addEmojis sends the chosen ids as one batch
 * and reports the outcome through addEmojiResult, a FavoriateEmojiEvent and a toast. The two calls
 * share no state except the requests tracked by mCompositeSubscription.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.zalvotec.who.event.FavoriateEmojiEvent;
import unnamed.FriendChatApiClient;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class EmojiFunViewModel extends BaseMvvmViewModel {

    /**
     * The same instance is reused across loads: loadEmojis clears and refills it, then publishes
     * it. A list an observer received earlier therefore changes when the next load runs.
     */
    public List<FavoriateEmoji> emojiList = new ArrayList<>();
    public MutableLiveData<List<FavoriateEmoji>> emojiListLiveData = new MutableLiveData<>();
    /**
     * Sent to getRecommendEmojis as the string 48; the parser itself reads every entry the server
     * returns.
     */
    public static final int EMOJI_LIMIT = 48;

    /**
     * Set to true after a successful batch save, and to false on failure or exception.
     */
    public MutableLiveData<Boolean> addEmojiResult = new MutableLiveData<>();

    public MutableLiveData<List<FavoriateEmoji>> getEmojiListLiveData() {
        return emojiListLiveData;
    }

    public void loadEmojis() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getRecommendEmojis(String.valueOf(EMOJI_LIMIT))
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                        // The list is cleared before the null check. Observers are notified
                        // even when a null or empty result leaves emojiList empty.
                        emojiList.clear();
                        if (result == null) {
                            emojiListLiveData.setValue(emojiList);
                            return;
                        }
                        JsonObject jsonObject = result.getAsJsonObject();
                        // Expects an object body with an emojis array, and each entry must carry
                        // id, url and url_large members readable as strings.
                        JsonArray emojiArray = jsonObject.get("emojis").getAsJsonArray();
                        if (emojiArray != null && emojiArray.size() > 0) {
                            for (int i = 0; i < emojiArray.size(); i++) {
                                FavoriateEmoji emoji = new FavoriateEmoji();
                                JsonObject temp = emojiArray.get(i).getAsJsonObject();
                                emoji.setFavoriateId(temp.get("id").getAsString());
                                emoji.setUrl(temp.get("url").getAsString());
                                emoji.setUrlLarge(temp.get("url_large").getAsString());
                                emoji.setExtra1(0);
                                emojiList.add(emoji);
                            }
                        }
                        emojiListLiveData.setValue(emojiList);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                        AppToastUtil.showRes(R.string.request_failed);
                    }

                    @Override
                    public void onException(Throwable ex) {
                        AppToastUtil.showRes(R.string.request_failed);
                    }
                }));
    }

    public MutableLiveData<Boolean> getAddEmojiResult() {
        return addEmojiResult;
    }

    /**
     * Sends only the ids, as one JSON array string. For ids a and b the body is ["a","b"], and an
     * empty list still sends [].
     */
    public void addEmojis(List<FavoriateEmoji> emojis) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < emojis.size(); i++) {
            jsonArray.put(emojis.get(i).getFavoriateId());
        }
        mCompositeSubscription.add(FriendChatApiClient.getInstance().saveEmojiBatch(jsonArray.toString())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                        // On success, favorite-emoji listeners are notified before the result is
                        // published and the success toast is shown.
                        AppEventObserveManager.getInstance().notifyIFavoriateEmojiEventListener(new FavoriateEmojiEvent(true));
                        addEmojiResult.setValue(true);
                        AppToastUtil.showRes(R.string.str_add_emoji_success);
                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement result) {
                        addEmojiResult.setValue(false);
                        // Shows the server's message when there is one, and otherwise falls back
                        // to the generic request_failed text.
                        if (!TextUtils.isEmpty(msg)) {
                            AppToastUtil.showMessage(msg);
                        } else {
                            AppToastUtil.showRes(R.string.request_failed);
                        }
                    }

                    @Override
                    public void onException(Throwable ex) {
                        addEmojiResult.setValue(false);
                        AppToastUtil.showRes(R.string.request_failed);
                    }
                }));
    }
}
