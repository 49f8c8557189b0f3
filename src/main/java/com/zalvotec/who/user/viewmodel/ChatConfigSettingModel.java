/*
 * Reads and writes the user's chat-bubble preferences on the server and mirrors them into LiveData
 * for a settings screen. The activity-page, game-chat and live-room toggles each send one
 * personal-setting key with the status as a string, and on success also save that status to
 * UserInfoSPManager. A separate roam status is loaded and updated through its own endpoints for
 * the current user id. Every request runs on the io scheduler, delivers on the main thread so
 * setValue is legal, and is added to mCompositeSubscription. Failures write the opposite of the
 * requested state, so a switch the user flipped snaps back.
 */
package com.zalvotec.who.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class ChatConfigSettingModel extends BaseMvvmViewModel {

    /**
     * Toggle states published after each set call completes; nothing in this class seeds them, so
     * they stay unset until a request finishes.
     */
    public final MutableLiveData<Boolean> gameBubbleEnabled=new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveroomBubbleEnabled=new MutableLiveData<>();
    public final MutableLiveData<Boolean> activityBubbleEnabled=new MutableLiveData<>();
    /**
     * Last known roam status as an integer: loadBubbleStatus fills it from the server, and
     * updateBubbleStatus overwrites it with the requested value or its reverted opposite.
     */
    public final MutableLiveData<Integer> bubbleStatus = new MutableLiveData<>();

    /**
     * Only status 1 counts as enabled. For example, status 1 publishes true on success and false
     * on failure, while status 0 publishes false on success and true on failure. The trailing 1
     * passed to changePersonalSetting is the same for all three toggles.
     */
    public void setActivityBubble(final int status) {
        mCompositeSubscription.add(
                ApiClient.getInstance()
                        .changePersonalSetting("activityPageBubble", String.valueOf(status), 1)
                        .subscribeOn(SchedulerProvider2.io())
                        .observeOn(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int statusCode, String message, JsonElement data) {
                                AppToastUtil.showErrorToast("设置失败");
                                // Reverts the switch to the opposite of the requested state and
                                // leaves local storage untouched.
                                activityBubbleEnabled.setValue(status!=1);
                            }

                            @Override
                            public void onSuccess(JsonElement jsonElement, String s) {
                                // Storage is written only after the server accepts the change, so
                                // a rejected request never reaches the local copy.
                                UserInfoSPManager.getInstance().setActivityPageBubble(status);
                                activityBubbleEnabled.setValue(status==1);
                            }

                            @Override
                            public void onException(Throwable e) {
                                e.printStackTrace();
                                AppToastUtil.showErrorToast("设置失败");
                                activityBubbleEnabled.setValue(status!=1);
                            }
                        })
        );
    }

    /**
     * Same flow as setActivityBubble, using the gameChatBubble key and setGameChatBubble for
     * storage.
     */
    public void setGameBubble(final int status){
        mCompositeSubscription.add(
                ApiClient.getInstance()
                        .changePersonalSetting("gameChatBubble", String.valueOf(status), 1)
                        .subscribeOn(SchedulerProvider2.io())
                        .observeOn(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int statusCode, String message, JsonElement data) {
                                AppToastUtil.showErrorToast("设置失败");
                                gameBubbleEnabled.setValue(status!=1);
                            }

                            @Override
                            public void onSuccess(JsonElement jsonElement, String s) {
                                UserInfoSPManager.getInstance().setGameChatBubble(status);
                                gameBubbleEnabled.setValue(status==1);
                            }

                            @Override
                            public void onException(Throwable e) {
                                e.printStackTrace();
                                AppToastUtil.showErrorToast("设置失败");
                                gameBubbleEnabled.setValue(status!=1);
                            }
                        })
        );

    }


    /**
     * These getters return the mutable fields themselves, so callers can also write to them.
     */
    public MutableLiveData<Boolean> getActivityBubble() {
        return activityBubbleEnabled;
    }

    public MutableLiveData<Boolean> getGameBubble() {
        return gameBubbleEnabled;
    }

    public MutableLiveData<Boolean> getLiveroomBubble() {
        return liveroomBubbleEnabled;
    }

    /**
     * Fetches the roam status for the current user id and publishes the integer held under the
     * response's status field.
     */
    public void loadBubbleStatus() {
        mCompositeSubscription.add(
                ApiClient.getInstance()
                        .getRoamStatus(UserSession.getUserId())
                        .subscribeOn(SchedulerProvider2.io())
                        .observeOn(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int statusCode, String message, JsonElement data) {
                                // A failure only toasts the server message; bubbleStatus keeps its
                                // previous value.
                                AppToastUtil.show(message);
                            }

                            @Override
                            public void onSuccess(JsonElement jsonElement, String s) {
                                // A success with no body shows the accompanying message and
                                // publishes nothing.
                                if (jsonElement == null) {
                                    AppToastUtil.show(s);
                                    return;
                                }
                                int status;
                                // A body that is not an object, has no status field, or holds a
                                // non-number throws here; the exception is printed and
                                // bubbleStatus stays as it was.
                                try {
                                    JsonObject data = jsonElement.getAsJsonObject();
                                    status = data.get("status").getAsInt();
                                    bubbleStatus.setValue(status);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onException(Throwable e) {
                                e.printStackTrace();
                            }
                        })
        );
    }

    public LiveData<Integer> getBubbleStatus() {
        return bubbleStatus;
    }

    /**
     * Same flow as setActivityBubble, using the liveroomChatBubble key and setLiveroomChatBubble
     * for storage.
     */
    public void setLiveroomBubble(final int status){
        mCompositeSubscription.add(
                ApiClient.getInstance()
                        .changePersonalSetting("liveroomChatBubble", String.valueOf(status), 1)
                        .subscribeOn(SchedulerProvider2.io())
                        .observeOn(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int statusCode, String message, JsonElement data) {
                                AppToastUtil.showErrorToast("设置失败");
                                liveroomBubbleEnabled.setValue(status!=1);
                            }

                            @Override
                            public void onSuccess(JsonElement jsonElement, String s) {
                                UserInfoSPManager.getInstance().setLiveroomChatBubble(status);
                                liveroomBubbleEnabled.setValue(status==1);;
                            }

                            @Override
                            public void onException(Throwable e) {
                                e.printStackTrace();
                                AppToastUtil.showErrorToast("设置失败");
                                liveroomBubbleEnabled.setValue(status!=1);
                            }
                        })
        );

    }

    /**
     * Unlike the three toggles, this leaves local storage alone: it only sends setRoamStatus and
     * publishes the result.
     */
    public void updateBubbleStatus(final int status) {
        mCompositeSubscription.add(
                ApiClient.getInstance()
                        .setRoamStatus(UserSession.getUserId(), status)
                        .subscribeOn(SchedulerProvider2.io())
                        .observeOn(SchedulerProvider2.mainThread())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int statusCode, String message, JsonElement data) {
                                // Reverts to the opposite value: a request for 1 falls back to 0,
                                // and any other request, such as 0 or 2, falls back to 1.
                                if (status == 1) {
                                    bubbleStatus.setValue(0);
                                } else {
                                    bubbleStatus.setValue(1);
                                }
                                AppToastUtil.showErrorToast("设置失败");
                            }

                            @Override
                            public void onSuccess(JsonElement jsonElement, String s) {
                                // On success the requested value is published unchanged.
                                bubbleStatus.setValue(status);
                            }

                            @Override
                            public void onException(Throwable e) {
                                if (status == 1) {
                                    bubbleStatus.setValue(0);
                                } else {
                                    bubbleStatus.setValue(1);
                                }
                                AppToastUtil.showErrorToast("设置失败");
                                e.printStackTrace();
                            }
                        })
        );
    }
}
