/*
 * Holds privacy and visibility settings for the UI. Each network method sends one request through
 * ApiClient's service and reports the outcome by setting a MutableLiveData or ObservableField that
 * views observe. Some choices are also written to UserInfoSPManager, and the refresh methods read
 * them back into LiveData. setRecommended, setFollowState and updateSetting publish the requested
 * value on success and its opposite on failure, so a toggle the user flipped springs back when the
 * request fails. Every subscription goes into mCompositeSubscription from the base class, and
 * because LiveData.setValue must run on the main thread, these callbacks must be delivered there.
 */
package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.HttpSimple2Data;
import com.zalvotec.core.gamestart.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.user.bean.LbsPrivacyBean;
import com.zalvotec.who.user.bean.PersonSetting;
import com.zalvotec.who.user.bean.PrivacyChangeStatusBean;
import com.zalvotec.who.user.bean.PrivacySettingBean;

import unnamed.ApiClient;
import unnamed.UserSession;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public class PrivacySettingModel extends BaseMvvmViewModel {

    /**
     * The four rank and protection flags are filled by loadPersonSetting and updated through
     * updateRankSetting; they hold no value until one of those runs.
     */
    public MutableLiveData<Boolean> wealthRank;
    public MutableLiveData<Boolean> roseRank;
    public MutableLiveData<Boolean> intimacyRank;
    public MutableLiveData<Boolean> protection;
    public MutableLiveData<Boolean> followResult;
    public MutableLiveData<Boolean> onlineStatus;
    /**
     * Set only by setFollowState when the server rejects the change, so observers can read the
     * error code, message and payload.
     */
    public MutableLiveData<HttpResult<JsonElement>> httpResult;
    /**
     * Read by applyPrivacyOption to choose between its two branches; it must be set before that
     * method is called.
     */
    public boolean usePrivacyMode;

    public static final String FEED_STATE_KEY = "feedState";
    public static final int STATE_ONE = 1;
    public static final int STATE_ZERO = 0;
    /**
     * The four option fields drive bound views directly. Their defaults are set in the constructor
     * and rewritten by applyPrivacyOption.
     */
    public ObservableField<Boolean> optionOne;
    public ObservableField<Boolean> optionTwo;
    public ObservableField<Boolean> optionThree;
    public ObservableField<Boolean> optionFour;
    public MutableLiveData<PrivacySettingBean> privacySetting;
    /**
     * Carries both the response bean and the type that was requested, so an observer knows which
     * change the reply belongs to.
     */
    public MutableLiveData<HttpSimple2Data<PrivacyChangeStatusBean, Integer>> privacyChangeStatus;
    //隐私（位置）设置
    public MutableLiveData<LbsPrivacyBean> lbsPrivacy;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public ObservableField<Boolean> rankVisible;
    public ObservableField<Boolean> chatVisible;
    public int privacyMode;
    public MutableLiveData<Boolean> recommended;
    public static final String PRIVACY_STATE_KEY = "privacyState";
    public MutableLiveData<Boolean> fuzzySearch;

    /**
     * Every field is created here, so the getters never return null. The LiveData fields start
     * empty, while the ObservableFields get defaults: options one and four on, two and three off,
     * and both visibility flags on.
     */
    public PrivacySettingModel() {
        optionOne = new ObservableField<Boolean>(true);
        optionTwo = new ObservableField<Boolean>(false);
        optionThree = new ObservableField<Boolean>(false);
        optionFour = new ObservableField<Boolean>(true);
        privacySetting = new MutableLiveData<>();
        privacyChangeStatus = new MutableLiveData<>();
        lbsPrivacy = new MutableLiveData<>();
        rankVisible = new ObservableField<>(true);
        chatVisible = new ObservableField<>(true);
        recommended = new MutableLiveData<>();
        fuzzySearch = new MutableLiveData<>();
        onlineStatus = new MutableLiveData<>();
        roseRank = new MutableLiveData<>();
        wealthRank = new MutableLiveData<>();
        intimacyRank = new MutableLiveData<>();
        protection = new MutableLiveData<>();
        followResult = new MutableLiveData<>();
        httpResult = new MutableLiveData<>();
    }


    public void loadLbsPrivacy() {
        // On success the bean is published as is. On failure or exception lbsPrivacy keeps
        // whatever it held before.
        mCompositeSubscription.add(ApiClient.getService().getLbsPrivacy()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<LbsPrivacyBean>() {
                    @Override
                    public void onSuccess(LbsPrivacyBean lbsPrivacyBean, String msg) {
                        lbsPrivacy.setValue(lbsPrivacyBean);
                    }

                    @Override
                    public void onFail(int code, String message, LbsPrivacyBean data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }


    /**
     * The type argument is captured so that it can be returned with the response in
     * privacyChangeStatus.
     */
    public void changePrivacyStatus(final int type) {
        mCompositeSubscription.add(ApiClient.getService().changePrivacyStatus(type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<PrivacyChangeStatusBean>() {
                    @Override
                    public void onSuccess(PrivacyChangeStatusBean privacyProfileChangeListBean, String msg) {
                        try {
                            // A bean whose opt is null or empty is published as null data. The
                            // type and message are still sent, so observers must check the data to
                            // tell the two cases apart.
                            if (privacyProfileChangeListBean != null && !TextUtils.isEmpty(privacyProfileChangeListBean.getOpt()))
                                privacyChangeStatus.setValue(new HttpSimple2Data<PrivacyChangeStatusBean, Integer>().onSuccess(privacyProfileChangeListBean, type, msg));
                            else
                                privacyChangeStatus.setValue(new HttpSimple2Data<PrivacyChangeStatusBean, Integer>().onSuccess(null, type, msg));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If building the result throws, observers still get a reply for this
                            // type, with null data.
                            privacyChangeStatus.setValue(new HttpSimple2Data<PrivacyChangeStatusBean, Integer>().onSuccess(null, type, msg));
                        }
                    }

                    @Override
                    public void onFail(int code, String message, PrivacyChangeStatusBean data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }


    /**
     * The value is sent under the key "recommended" with a from of 1. Only "1" counts as on; any
     * other string, null included, counts as off.
     */
    public void setRecommended(final String value) {
        mCompositeSubscription.add(ApiClient.getService().changePersonalSetting("recommended", value, 1)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        // The saved preference is written only on success, so it matches what the
                        // server accepted.
                        UserInfoSPManager.getInstance().setRecommended("1".equals(value));
                        getRecommended().setValue("1".equals(value));
                    }

                    @Override
                    public void onFail(int err_code, String err_msg, JsonElement data) {
                        AppToastUtil.show("设置失败");
                        // Publishes the opposite of the request. For example, a failed
                        // setRecommended("0") sets recommended to true, returning the switch to
                        // its earlier state.
                        getRecommended().setValue(!"1".equals(value));
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                        AppToastUtil.show("设置失败");
                        getRecommended().setValue(!"1".equals(value));
                    }
                }));
    }


    /**
     * With usePrivacyMode on, option four is selected, and from picks option one (STATE_ZERO,
     * saves privacy mode as enabled) or option two (STATE_ONE, saves it as disabled). Any other
     * from changes only options three and four. With usePrivacyMode off, option three is selected,
     * options one and four are cleared, and nothing is saved.
     */
    public void applyPrivacyOption(int from) {
        if (usePrivacyMode) {
            optionFour.set(true);
            optionThree.set(false);
            switch (from) {
                case STATE_ZERO:
                    optionOne.set(true);
                    optionTwo.set(false);
                    UserInfoSPManager.getInstance().setPrivacyModeEnabled(true);
                    break;
                case STATE_ONE:
                    optionOne.set(false);
                    optionTwo.set(true);
                    UserInfoSPManager.getInstance().setPrivacyModeEnabled(false);
                    break;
            }
        } else {
            optionFour.set(false);
            optionOne.set(false);
            optionThree.set(true);
        }
    }

    /**
     * Both fields always take the same value, so the rank and chat views are shown or hidden
     * together.
     */
    public void setRankVisibility(boolean checked) {
        rankVisible.set(checked);
        chatVisible.set(checked);
    }


    public void setFollowState(final boolean follow) {
        // The current user's id is sent with 1 for follow and 0 for unfollow.
        mCompositeSubscription.add(ApiClient.getService().changeFriendStatus(UserSession.getUserId(), follow ? 1 : 0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement state, String message) {
                        getFollowResult().setValue(follow);
                    }

                    @Override
                    public void onFail(int err_code, String err_msg, JsonElement state) {
                        // Rolls the switch back before publishing the error, so observers of
                        // followResult see the reverted state first.
                        getFollowResult().setValue(!follow);
                        HttpResult<JsonElement> result = new HttpResult<JsonElement>();
                        result.setCode(err_code);
                        result.setData(state);
                        result.setMsg(err_msg);
                        getHttpResult().setValue(result);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        AppToastUtil.show("设置失败");
                        // An exception rolls the switch back too, but nothing is posted to
                        // httpResult, so httpResult observers see only server replies.
                        getFollowResult().setValue(!follow);
                    }
                }));
    }


    public void followRoom(final String room_id) {
        // The request is sent with the key "followRoom" and the room id; none of the callbacks
        // changes any state here.
        mCompositeSubscription.add(ApiClient.getService().updatePrivacySetting("followRoom", room_id)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {

                    }

                    @Override
                    public void onFail(int err_code, String err_msg, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }

    /**
     * value and type are passed to the server unchanged. Only value decides the saved flag: 2
     * (TYPE_TWO) saves privacy mode as enabled, and any other value, such as 1, saves it as
     * disabled.
     */
    public void updatePrivacy(final int value, final int type) {
        mCompositeSubscription.add(ApiClient.getService().updateLbsPrivacy(value, type)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        if (value == TYPE_TWO)
                            UserInfoSPManager.getInstance().setPrivacyModeEnabled(true);
                        else
                            UserInfoSPManager.getInstance().setPrivacyModeEnabled(false);
                    }

                    @Override
                    public void onFail(int err_code, String err_msg, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }


    public void loadPrivacySetting() {
        mCompositeSubscription.add(ApiClient.getService().getPrivacySettings()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<PrivacySettingBean>() {
                    @Override
                    public void onSuccess(PrivacySettingBean privacySettingBean, String msg) {
                        privacySetting.setValue(privacySettingBean);
                    }

                    @Override
                    public void onFail(int code, String message, PrivacySettingBean data) {
                        // Failure and exception both publish null, so observers get a reply either
                        // way and must handle null as a failed load.
                        privacySetting.setValue(null);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        privacySetting.setValue(null);
                    }
                }));
    }

    /**
     * Maps a setting key to the LiveData it drives. Only fuzzySearch and onlineStatus are also
     * saved to UserInfoSPManager; the rank and protection keys update LiveData only. An unknown
     * key does nothing, and a null key throws NullPointerException from the string switch.
     */
    public void updateRankSetting(String key, boolean state) {
        switch (key) {
            case "wealthRank":
                wealthRank.setValue(state);
                break;
            case "roseRank":
                roseRank.setValue(state);
                break;
            case "intimacyRank":
                intimacyRank.setValue(state);
                break;
            case "protection":
                protection.setValue(state);
                break;
            case "fuzzySearch":
                UserInfoSPManager.getInstance().setFuzzySearch(state);
                fuzzySearch.setValue(state);
                break;
            case "onlineStatus":
                UserInfoSPManager.getInstance().setOnlineStatus(state);
                onlineStatus.setValue(state);
                break;
        }
    }

    /**
     * Publishing goes through updateRankSetting, so a key it does not list is sent to the server
     * but nothing observable changes.
     */
    public void updateSetting(final String key, final String value, int from) {
        mCompositeSubscription.add(ApiClient.getService().changePersonalSetting(key, value, from)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {
                        // Only "1" counts as on; a null value is treated as off.
                        updateRankSetting(key, TextUtils.equals("1", value));
                        showToast(message);
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement data) {
                        // Publishes the opposite of the request. For example, a failed
                        // updateSetting("wealthRank", "0", from) sets wealthRank to true.
                        updateRankSetting(key, !TextUtils.equals("1", value));
                        showToast(message);
                    }

                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        // The network-error toast is skipped for HTTP 429 responses, but the
                        // setting is rolled back either way.
                        if (!isHttpCode_429(throwable))
                            showToast(R.string.str_network_exception);
                        updateRankSetting(key, !TextUtils.equals("1", value));
                    }
                }));
    }

    public MutableLiveData<HttpSimple2Data<PrivacyChangeStatusBean, Integer>> getPrivacyChangeStatus() {
        return privacyChangeStatus;
    }

    public void loadFollowState() {
        mCompositeSubscription.add(ApiClient.getService().updateAddFriendStatus(UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement jsonObject, String s) {
                        // If the payload cannot be read as an int, state stays 0 and the user is
                        // shown as not followed.
                        int state = 0;
                        try {
                            state = jsonObject.getAsInt();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A state of 2 leaves followResult unchanged. Only 1 means followed; 0 and
                        // any other value mean not followed.
                        if (state == 2) {
                            return;
                        }

                        boolean follow = state == 1;
                        getFollowResult().setValue(follow);

                    }

                    @Override
                    public void onFail(int err_code, String err_msg, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                }));
    }

    public MutableLiveData<HttpResult<JsonElement>> getHttpResult() {
        return httpResult;
    }

    public MutableLiveData<Boolean> getFollowResult() {
        return followResult;
    }

    public MutableLiveData<Boolean> getIntimacyRank() {
        return intimacyRank;
    }

    public MutableLiveData<Boolean> getOnlineStatus() {
        return onlineStatus;
    }

    public void refreshOnlineStatus() {
        // Replaces the current LiveData value with the saved preference, discarding anything set
        // since.
        onlineStatus.setValue(UserInfoSPManager.getInstance().isOnlineStatus());
    }

    /**
     * Like the other loaders, this subscription is added to mCompositeSubscription, so it is
     * cancelled with the others.
     * personSetting is dereferenced without a null check.
     */
    public void loadPersonSetting() {
        mCompositeSubscription.add(ApiClient.getService().getPersonSetting(UserSession.getUserId()).
                compose(SchedulerProvider2.applySchedulers()).
                subscribe(new HttpResultCallback<PersonSetting>() {
                    @Override
                    public void onSuccess(PersonSetting personSetting, String s) {
                        // Recommended and fuzzySearch arrive as strings compared with "1", while
                        // the rank and protection flags are ints compared with 1. Only recommended
                        // is saved to preferences here; fuzzySearch is published without being
                        // saved.
                        UserInfoSPManager.getInstance().setRecommended("1".equals(personSetting.getRecommended()));
                        getRecommended().setValue("1".equals(personSetting.getRecommended()));
                        fuzzySearch.setValue("1".equals(personSetting.getFuzzySearch()));
                        getRoseRank().setValue(1 == personSetting.getRoseRank());
                        getWealthRank().setValue(1 == personSetting.getWealthRank());
                        getIntimacyRank().setValue(1 == personSetting.getIntimacyRank());
                        getProtection().setValue(1 == personSetting.getProtection());
                    }

                    @Override
                    public void onFail(int err_code, String err_msg, PersonSetting data) {

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // On failure or exception no LiveData is set, so observers keep their last
                        // values.
                        throwable.printStackTrace();
                    }
                }));
    }


    public MutableLiveData<PrivacySettingBean> getPrivacySetting() {
        return privacySetting;
    }


    public MutableLiveData<Boolean> getProtection() {
        return protection;
    }

    public MutableLiveData<Boolean> getRecommended() {
        return recommended;
    }

    public MutableLiveData<Boolean> getRoseRank() {
        return roseRank;
    }

    public void refreshFuzzySearch() {
        // Reads the saved fuzzy-search flag and publishes it, overwriting the current value in the
        // same way as refreshOnlineStatus.
        fuzzySearch.setValue(UserInfoSPManager.getInstance().isFuzzySearch());
    }

    public MutableLiveData<Boolean> getFuzzySearch() {
        return fuzzySearch;
    }

    public MutableLiveData<Boolean> getWealthRank() {
        return wealthRank;
    }
}
