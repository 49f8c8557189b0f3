/*
 * Backs a profile-editing screen. Each public method sends one request through the schedulers from
 * SchedulerProvider2 and adds the subscription to mCompositeSubscription. Results reach the view
 * through the LiveData and ObservableField fields, and many successes also update the values
 * cached in UserInfoSPManager. Gender and price changes take two steps: requestGenderChange or
 * checkPrice first asks the server for the change cost, then either calls updateGender or
 * updatePrice directly or publishes an event for the view. The avatar add, modify, delete and
 * order calls end by broadcasting a user-detail refresh event.
 */
package com.zalvotec.who.user.viewmodel;

import android.net.Uri;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.fragment.dialog.ICyrabexPayDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.SingleLiveEvent;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ChangeGenderBean;
import com.zalvotec.who.user.bean.Price;
import com.zalvotec.who.user.bean.ProfileAvatarBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppDeviceInfoProvider;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.RealNameUrls;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.AppToastUtil;
import unnamed.UserDetailRefreshEvent;
import unnamed.UserSession;

public class ProfileSettingModel extends BaseMvvmViewModel {
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> failureFlag = new MutableLiveData<>();
    public MutableLiveData<ChangeGenderBean> changeGender = new MutableLiveData<>();
    public MutableLiveData<String> webUrl = new MutableLiveData<>();
    public MutableLiveData<Void> refreshEvent = new MutableLiveData<>();
    public MutableLiveData<Price> priceResult = new MutableLiveData<>();
    /**
     * Stays null until initMessageEvent runs; checkPrice calls setValue on it when the server
     * returns a message, so initMessageEvent has to be called before that happens.
     */
    public SingleLiveEvent<String> messageEvent;
    public MutableLiveData<String> catStatus = new MutableLiveData<>();
    /**
     * Holds either a ModifyAvatarBean (order and URL) or an AddAvatarBean (URL only), so an
     * observer can tell which action finished; getAvatar exposes it only as read-only LiveData.
     */
    public final MutableLiveData<ProfileAvatarBean> avatar = new MutableLiveData<>();
    /**
     * checkPrice sets this to a new Price built from the argument's id, name and price, and leaves
     * the previous value in place when the argument is null.
     */
    public Price selectedPrice;
    /**
     * Set in applySignature together with the matching UserInfoSPManager flag, so the binding and
     * the cache stay in step.
     */
    public ObservableField<Boolean> signatureShouldShow = new ObservableField<>(false);
    /** Read by the page binding (tvEmail row); nothing sets it, so it stays false. */
    public ObservableField<Boolean> gone = new ObservableField<>(false);

    public LiveData<ProfileAvatarBean> getAvatar() {
        return avatar;
    }

    public MutableLiveData<String> getCatStatus() {
        return catStatus;
    }

    public MutableLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Price> getPriceResult() {
        return priceResult;
    }

    public MutableLiveData<String> getWebUrl() {
        return webUrl;
    }

    public MutableLiveData<ChangeGenderBean> getChangeGender() {
        return changeGender;
    }

    public MutableLiveData<Boolean> getFailureFlag() {
        return failureFlag;
    }

    /**
     * Every call creates a new SingleLiveEvent, so observers attached to an earlier instance
     * receive no later messages.
     */
    public SingleLiveEvent<String> initMessageEvent() {
        messageEvent = new SingleLiveEvent<>();
        return messageEvent;
    }

    /**
     * Requests the current user's info for the "android" platform and the "editUserInfoPage"
     * scene. On success it publishes the result and refreshes the cache; failures and exceptions
     * only dismiss the dialog.
     */
    public void loadUserInfo() {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getUserInfoV3(UserSession.getUserId(), "android", "editUserInfoPage")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    @Override
                    public void onFail(int code, String message, UserInfo userInfo) {
                        ProfileSettingModel.this.dismissDialog();
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo, String message) {
                        ProfileSettingModel.this.userInfo.setValue(userInfo);
                        UserInfoSPManager.getInstance().setMoney(userInfo.money);
                        UserInfoSPManager.getInstance().setVipLevel(userInfo.vipLevel);
                        UserInfoSPManager.getInstance().setDiamond(userInfo.diamondCount);
                        UserInfoSPManager.getInstance().setSmallIconUrl(userInfo.getImgUrlSmall());
                        UserInfoSPManager.getInstance().setSignature(userInfo.getSignature());
                        // The list is stored as Gson JSON. An absent or empty list writes an empty
                        // string, so a list cached earlier does not survive.
                        if (userInfo.headDressList != null && userInfo.headDressList.size() > 0) {
                            UserInfoSPManager.getInstance().setHeadDressList(GsonHolder.getGson().toJson(userInfo.headDressList));
                        } else {
                            UserInfoSPManager.getInstance().setHeadDressList("");
                        }
                        // Follows the same rule as the head dress list: JSON when present, an
                        // empty string otherwise.
                        if (userInfo.usernamePattern != null) {
                            UserInfoSPManager.getInstance().setUsernamePattern(GsonHolder.getGson().toJson(userInfo.usernamePattern));
                        } else {
                            UserInfoSPManager.getInstance().setUsernamePattern("");
                        }
                        UserInfoSPManager.getInstance().setBirthday(userInfo.getBirthday());
                        applySignature(userInfo);
                    }

                    @Override
                    public void onException(Throwable e) {
                        ProfileSettingModel.this.dismissDialog();
                    }
                }));
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return userInfo;
    }

    /**
     * A null or empty order is replaced with "0" before sending. The value is then copied to
     * finalOrder because the callback can only capture an effectively final variable, and order
     * has been reassigned. For example, order "" sends "0" and reports "0" in the
     * ModifyAvatarBean.
     */
    public void modifyAvatar(final String imageUrl, String imageId, String order) {
        if (TextUtils.isEmpty(order)) {
            order = "0";
        }
        final String finalOrder = order;
        mCompositeSubscription.add(ApiClient.getService().modifyImageInfo(imageId, order, AppDeviceInfoProvider.getInstance().getDeviceId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        // Shows the server's message, or the fixed fallback text when the server
                        // sends none.
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.showToast(message);
                        } else {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }

                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String o) {
                        // Broadcasts the refresh before publishing, and the published bean carries
                        // the normalised order and the URL passed in.
                        notifyUserDetailRefresh();
                        avatar.setValue(new ProfileAvatarBean.ModifyAvatarBean(finalOrder, imageUrl));

                    }

                    @Override
                    public void onException(Throwable e) {
                        // Shows the fallback text for any exception unless isHttpCode_429 returns
                        // true for it.
                        if (!isHttpCode_429(e)) {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }
                }));
    }

    /**
     * Sends a UserDetailRefreshEvent with needRefresh true to the listeners registered with
     * AppEventObserveManager. Successful avatar add, modify, delete and order-sync calls use it.
     */
    public final void notifyUserDetailRefresh() {
        UserDetailRefreshEvent event = new UserDetailRefreshEvent();
        event.needRefresh = true;
        AppEventObserveManager.getInstance().notifyIUserDetailRefreshEventListener(event);
    }

    /**
     * Sends the "gender" field with the new value, the gold cost the caller confirmed and two 0.0
     * values. refreshScore makes a success also reload score and money.
     */
    public void updateGender(final String gender, int needGold, final boolean refreshScore) {
        mCompositeSubscription.add(ApiClient.getService().changeUserInfo("gender", gender, needGold, 0.0, 0.0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        // These codes carry the texts for the purchase web page
                        if (code == 20005 || code == 20007) {

                            // If the body is null, is not an object, or lacks either key, an
                            // exception is thrown here. It is caught below and turned into
                            // failureFlag, and no URL is sent.
                            try {
                                JsonObject jsonObject = jsonElement.getAsJsonObject();
                                String lackDesc = jsonObject.get("lackDesc").getAsString();
                                String buyDesc = jsonObject.get("buyDesc").getAsString();
                                // The server's buyDesc and lackDesc are URL encoded, so the
                                // purchase page gets them whole as the msg and title query values;
                                // code is repeated so the page can tell the two cases apart.
                                String url = RealNameUrls.INSUFFICIENT_BALANCE_URL + "?code=" + code + "&msg=" + Uri.encode(buyDesc) + "&isJoinClub=true&title=" + Uri.encode(lackDesc);
                                webUrl.setValue(url);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                failureFlag.setValue(true);
                                return;
                            }
                        }
                        // Any other failure code shows the message through showMessage, and shows
                        // nothing at all when the message is empty.
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        AppToastUtil.showMessage(message);
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        // loadScoreInfo runs asynchronously, so the gender cache update and
                        // refreshEvent fire before the score data arrives.
                        if (refreshScore) {
                            loadScoreInfo();
                        }
                        UserInfoSPManager.getInstance().setGender(gender);
                        // The Void payload is always null; observers react to the emission itself,
                        // not to a value.
                        refreshEvent.setValue(null);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        // Exceptions raise failureFlag without a toast, the same path as a
                        // malformed 20005/20007 body.
                        failureFlag.setValue(true);

                    }
                }));
    }

    /**
     * A non-empty signature_should_show sets the flag to true in both the cache and the field; an
     * empty or null one sets it to false. The signature is cached only when non-empty, so an empty
     * one keeps the cached text.
     */
    public final void applySignature(UserInfo targetUserInfo) {
        if (!TextUtils.isEmpty(targetUserInfo.signature_should_show)) {
            UserInfoSPManager.getInstance().setSignatureShouldShow(true);
            signatureShouldShow.set(true);
        } else {
            UserInfoSPManager.getInstance().setSignatureShouldShow(false);
            signatureShouldShow.set(false);
        }
        //签名不为空，则存起来
        if (!TextUtils.isEmpty(targetUserInfo.signature)) {
            UserInfoSPManager.getInstance().setSignature(targetUserInfo.signature);
        }
    }

    /**
     * Sends the new image order as a JSONArray with the user id. Failures and exceptions are
     * ignored silently, and only a success triggers the refresh broadcast.
     */
    public void saveAvatarOrder(JSONArray jsonArray) {
        mCompositeSubscription.add(ApiClient.getService().syncImageOrder(jsonArray, UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String o) {
                        notifyUserDetailRefresh();
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    /**
     * Makes no request when the cached gender already equals the requested one; TextUtils.equals
     * also treats two nulls as equal.
     */
    public void requestGenderChange(final String gender) {
        if (TextUtils.equals(UserInfoSPManager.getInstance().getGender(), gender)) {
            return;
        }

        mCompositeSubscription.add(ApiClient.getService().getChangePrice("gender", UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement json) {
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.showToast(message);
                        } else {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement element, String message) {
                        // A success with no body is treated as a failure.
                        if (element == null) {
                            failureFlag.setValue(true);
                            return;
                        }
                        JsonObject object = element.getAsJsonObject();
                        // The needGold value picks the next step. Zero goes straight to
                        // updateGender at no cost. A negative value raises failureFlag. A positive
                        // value becomes one pay action, for example needGold 50 gives Action(2,
                        // 50, 0), wrapped with the gender in a ChangeGenderBean for the view.
                        int needGold = object.get("needGold").getAsInt();
                        if (needGold == 0) {
                            updateGender(gender, 0, false);
                        } else if (needGold < 0) {
                            failureFlag.setValue(true);
                        } else {
                            List<ICyrabexPayDialogFragment.Action> actions = new ArrayList<>();
                            actions.add(new ICyrabexPayDialogFragment.Action(2, needGold, 0));
                            ChangeGenderBean bean = new ChangeGenderBean();
                            bean.setActions(actions);
                            bean.setGender(gender);
                            changeGender.setValue(bean);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (!isHttpCode_429(throwable)) {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }
                }));
    }

    /**
     * Reloads score, money, level and diamonds through ServiceAccess2 and writes them into
     * UserInfoSPManager. Failures and exceptions are ignored.
     */
    public void loadScoreInfo() {
        mCompositeSubscription.add(ServiceAccess2.getService().getScoreAndMoney()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        try {
                            // Converts the Gson element to text and parses it again as an org.json
                            // object, which gives access to has and the typed getters.
                            JSONObject object = new JSONObject(jsonElement.toString());
                            // Missing keys fall back to score 0, money "0", level "1" and diamonds
                            // "0", while updateNeedScore keeps its cached value. A JSONException,
                            // for example from a non-numeric "score", stops the writes that come
                            // after it; those that already ran stay in place.
                            UserInfoSPManager.getInstance().setScore(object.has("score") ? object.getInt("score") : 0);
                            UserInfoSPManager.getInstance().setMoney(object.has("money") ? object.getString("money") : "0");
                            UserInfoSPManager.getInstance().setLevel(object.has("level") ? object.getString("level") : "1");
                            UserInfoSPManager.getInstance().setDiamond(object.has("diamondCount") ? object.getString("diamondCount") : "0");
                            UserInfoSPManager.getInstance().setUpdateNeedScore(object.has("updateNeedScore") ? object.getString("updateNeedScore") : UserInfoSPManager.getInstance().getUpdateNeedScore());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                }));
    }

    /**
     * Registers a new image with its id and the device id. On success it broadcasts the refresh
     * and publishes an AddAvatarBean with the given URL.
     */
    public void addAvatar(final String imageUrl, String imageId) {
        mCompositeSubscription.add(ApiClient.getService().addImageInfo(imageId, AppDeviceInfoProvider.getInstance().getDeviceId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.showToast(message);
                        } else {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String o) {
                        notifyUserDetailRefresh();
                        avatar.setValue(new ProfileAvatarBean.AddAvatarBean(imageUrl));

                    }

                    @Override
                    public void onException(Throwable e) {
                        if (!isHttpCode_429(e)) {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }
                }));
    }

    /**
     * Maps visible to "1" and hidden to "0" and sends it as "catPetStat". On success catStatus
     * gets the same string and a show or hide tip appears, using the Context the callback holds
     * until the response comes back.
     */
    public void setCatPetVisible(final Context context, final boolean visible) {
        final String stat = visible ? "1" : "0";
        mCompositeSubscription.add(ApiClient.getService().changeUserLocation("catPetStat", stat, 0.0, 0.0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.showMessage(message);
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        catStatus.setValue(stat);
                        AppToastUtil.showResToast(context, visible ? R.string.m_user_str_cat_status_show_tips : R.string.m_user_str_cat_status_hide_tips);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Sends the price value as a string under the "price" key. price.getPrice() is read before the
     * request, so price must be non-null.
     */
    public void updatePrice(final Price price) {
        mCompositeSubscription.add(ApiClient.getService().changeUserLocation("price", String.valueOf(price.getPrice()), 0.0, 0.0)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        // Code 20005 opens the balance page without the msg, title or code query
                        // values that updateGender adds.
                        if (code == 20005) {
                            String url = RealNameUrls.INSUFFICIENT_BALANCE_URL;
                            webUrl.setValue(url);
                            return;
                        }
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.showMessage(message);
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        // The cache and priceResult change only after the server accepts the
                        // change.
                        UserInfoSPManager.getInstance().setPrice(String.valueOf(price.getPrice()));
                        priceResult.setValue(price);
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * An empty id shows a toast and sends no request. On success the user info is reloaded, which
     * republishes userInfo and refreshes the cache, and then the refresh is broadcast.
     */
    public void deleteAvatar(String imageId) {
        if (TextUtils.isEmpty(imageId)) {
            AppToastUtil.showToast("给个机会，别删我了");
            return;
        }
        mCompositeSubscription.add(ApiClient.getService().deleteImageInfo(imageId, UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String o) {
                        loadUserInfo();
                        notifyUserDetailRefresh();
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (!isHttpCode_429(e)) {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }
                }));
    }

    /**
     * Asks for the cost of changing the "price" field. An empty success message goes straight to
     * updatePrice with the original argument, not the selectedPrice copy. A non-empty message is
     * sent to messageEvent instead, and the price is not changed.
     */
    public void checkPrice(final Price price) {
        if (price != null) {
            selectedPrice = new Price(price.getId(), price.getName(), price.getPrice());
        }
        mCompositeSubscription.add(ApiClient.getService().getChangePrice("price", UserSession.getUserId())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onFail(int code, String message, JsonElement jsonElement) {
                        if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.showToast(message);
                        } else {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        if (TextUtils.isEmpty(s)) {
                            updatePrice(price);
                        } else {
                            messageEvent.setValue(s);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (!isHttpCode_429(e)) {
                            AppToastUtil.showToast("联络员失踪了！这个操作无法执行。");
                        }
                    }
                }));
    }
}
