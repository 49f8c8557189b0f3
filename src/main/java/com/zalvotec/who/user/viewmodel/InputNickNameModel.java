package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.who.event.InputEvent;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider2;
import unnamed.UserDetailRefreshEvent;
import unnamed.UserSession;

/**
 * Nickname page: first asks the server what a change costs ("username" key), then submits the new
 * name. The page decides between a free change and the pay dialog from nickNameResult; a
 * balance that is too low hands the purchase texts to checkResult.
 */
public class InputNickNameModel extends BaseMvvmViewModel {
    public String defaultNickName;
    public String nickNameErrorMessage;
    public int errorCode;
    public String nickName;
    public MutableLiveData<JsonElement> nickNameResult = new MutableLiveData<>();
    public MutableLiveData<JsonElement> checkResult = new MutableLiveData<>();

    public MutableLiveData<JsonElement> getNickNameResult() {
        return nickNameResult;
    }

    public MutableLiveData<JsonElement> getCheckResult() {
        return checkResult;
    }

    public String getNickName() {
        return nickName;
    }

    public void submitNickName(String nickName) {
        this.nickName = nickName;
        mCompositeSubscription.add(ApiClient.getService().getChangePrice("username", UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        showToast(TextUtils.isEmpty(message) ? defaultNickName : message);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        if (jsonElement == null) {
                            showToast(defaultNickName);
                            return;
                        }
                        nickNameResult.setValue(jsonElement);
                    }

                    @Override
                    public void onException(Throwable e) {
                        showToast(defaultNickName);
                    }
                }));
    }

    /**
     * spendType is the pay action chosen in the dialog (0 for a free change). Both callers pass
     * refreshScore false.
     */
    public void changeNickName(final String nickName, int spendType, boolean refreshScore) {
        mCompositeSubscription.add(ApiClient.getService().changeUserInfo("username", nickName, spendType, 0.0, 0.0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        // These codes carry the texts for the purchase page (lackDesc, buyDesc)
                        if (code == 20005 || code == 20007) {
                            errorCode = code;
                            checkResult.setValue(jsonElement);
                            return;
                        }
                        showToast(TextUtils.isEmpty(message) ? nickNameErrorMessage : message);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        // The new name is stored locally only after the server accepts it.
                        UserSession.setUsername(nickName);
                        UserDetailRefreshEvent event = new UserDetailRefreshEvent();
                        event.needRefresh = true;
                        AppEventObserveManager.getInstance().notifyIUserDetailRefreshEventListener(event);
                        // 4097: a nickname change, as the edit page (ProfileSettingActivity) hears it
                        AppEventObserveManager.getInstance().notifyIInputEventListener(new InputEvent(true, nickName, 4097));
                        finish();
                    }

                    @Override
                    public void onException(Throwable e) {
                        showToast(nickNameErrorMessage);
                    }
                }));
    }
}
