/*
 * Holds the profile fields a user fills in (gender, nickname and avatar) and makes two ApiClient
 * requests. loadDefaultAvatars fetches the default avatar sets and stores them. submitUserInfo
 * sends the current three fields and reports completion through completeState. getAvatarIcons
 * reads the stored sets to pick the list for the chosen gender, so it is empty until a load has
 * succeeded and a gender is set. Both requests are added to mCompositeSubscription and observed on
 * the main thread, which the setValue calls in the callbacks require.
 */
package com.zalvotec.who.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.login.bean.DefaultAvatars;
import com.zalvotec.who.login.bean.DefaultImaInfo;

import java.util.List;
import java.util.Objects;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.ListUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SchedulerProvider;
import unnamed.ToastUtil;

public final class CompleteUserInfoViewModel extends BaseMvvmViewModel<BaseRepository> {

    /**
     * Null until loadDefaultAvatars succeeds; a failed or erroring load leaves it as it was.
     */
    public @Nullable
    DefaultAvatars defaultAvatars;

    public @NonNull
    final MutableLiveData<Boolean> completeState = new MutableLiveData<>(false);
    /**
     * The public fields and the setters write the same values; they start empty rather than null.
     */
    public @NonNull
    String gender = "", nickname = "", avatar = "";

    public void loadDefaultAvatars() {
        // Each successful call replaces defaultAvatars with the newest response.
        mCompositeSubscription.add(ApiClient.getInstance().getDefaultAvatars()
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<DefaultAvatars>() {

                    @Override
                    public void onSuccess(DefaultAvatars defaultAvatars, String msg) {
                        CompleteUserInfoViewModel.this.defaultAvatars = defaultAvatars;
                    }

                    @Override
                    public void onFail(int errNo, String msg, DefaultAvatars data) {

                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    public @NonNull
    String getNickname() {
        return nickname;
    }

    public @NonNull
    MutableLiveData<Boolean> getCompleteState() {
        return completeState;
    }

    public @NonNull
    List<String> getAvatarIcons() {
        // Returns early without stored avatars or a gender. Only exact, case-sensitive "f" or "m"
        // select a list; "x" ends at the last return. With gender "f" and an icon map whose getF
        // is null, the result is an empty list.
        if (defaultAvatars == null || gender.length() == 0) return ListUtils.emptyList();
        if (Objects.equals(gender, "f")) {
            List<String> list;
            if (defaultAvatars == null) {
                list = null;
            } else {
                // A null icon map, or a null list inside it, gives an empty list rather than null.
                DefaultImaInfo defaultIconMap = defaultAvatars.getDefaultIconMap();
                if (defaultIconMap == null) {
                    list = null;
                } else {
                    list = defaultIconMap.getF();
                }
            }
            List<String> emptyList = list;
            if (emptyList != null) {
                return emptyList;
            }
            return ListUtils.emptyList();
        } else if (Objects.equals(gender, "m") ) {
            List<String> list;
            if (defaultAvatars == null) {
                list = null;
            } else {
                DefaultImaInfo defaultIconMap = defaultAvatars.getDefaultIconMap();
                if (defaultIconMap == null) {
                    list = null;
                } else {
                    list = defaultIconMap.getM();
                }
            }
            List<String> emptyList = list;
            if (emptyList != null) {
                return emptyList;
            }
            return ListUtils.emptyList();
        }
        return ListUtils.emptyList();
    }

    public @NonNull
    String getGender() {
        return gender;
    }

    public @NonNull
    String getAvatar() {
        return avatar;
    }

    /**
     * None of the setters validate, so getAvatarIcons depends on callers passing exactly "f" or
     * "m" to setGender.
     */
    public void setNickname(@NonNull String value) {
        nickname = value;
    }

    public void setGender(@NonNull String value) {
        gender = value;
    }

    public void setAvatar(@NonNull String value) {
        avatar = value;
    }

    /**
     * Sends whatever the fields hold at call time, including empty strings.
     */
    public void submitUserInfo() {
        mCompositeSubscription.add(ApiClient.getInstance().completeUserInfo(gender, nickname, avatar)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onFail(int errNo, String msg, JsonElement data) {
                        // Observers of completeState cannot tell this code from a normal success.
                        if (errNo ==  121002) {
                            completeState.setValue(true);// 此错误码按成功处理
                        } else {
                            // An empty or null message shows no toast and leaves completeState
                            // unchanged.
                            if (msg == null || msg.length() == 0) return;
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String msg) {
                        completeState.setValue(true);
                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        // When isHttpCode_429 reports true, no toast is shown; any other throwable
                        // shows the generic loading-error string.
                        if (isHttpCode_429(throwable)) return;
                        ToastUtil.showToastRes(WBContext.getContext(), R.string.base_loading_error);
                    }

                }));
    }
}
