/*
 * Sends a batch save request for a favorite emoji and reports the outcome through favorResult.
 * Every callback wraps the server response together with the emoji passed in. That lets one
 * observer tell which emoji a result belongs to, whether the call succeeded, failed or threw.
 */
package com.zalvotec.who.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import unnamed.FriendChatApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;

public class FavorEmojiPreViewModel extends BaseMvvmViewModel<BaseRepository> {
    public MutableLiveData<HttpSimple2Data<JsonElement, FavoriateEmoji>> favorResult = new MutableLiveData<>();

    public void favorEmoji(FavoriateEmoji emoji, String json) {
        // The json string is the only argument to saveEmojiBatch; the emoji is never passed to the
        // call and only travels into the posted result.
        mCompositeSubscription.add(FriendChatApiClient.getApi().saveEmojiBatch(json)
                .compose(SchedulerProvider2.get())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        // On fail, the code, message and response body are kept alongside the
                        // emoji so the observer can show the reason.
                        favorResult.setValue(new HttpSimple2Data<JsonElement, FavoriateEmoji>().onFail(code, message, jsonElement, emoji));
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        favorResult.setValue(new HttpSimple2Data<JsonElement, FavoriateEmoji>().onSuccess(jsonElement, emoji, message));

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        favorResult.setValue(new HttpSimple2Data<JsonElement, FavoriateEmoji>().onException(throwable, emoji));
                    }
                }));
    }

    public MutableLiveData<HttpSimple2Data<JsonElement, FavoriateEmoji>> getFavorResult() {
        return favorResult;
    }
}
