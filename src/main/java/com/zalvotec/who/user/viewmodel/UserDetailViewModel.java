/*
 * Backs the user profile screen: each load method sends one request and publishes its outcome into
 * its own LiveData for the screen to observe. loadUserDetail posts exceptions and failures wrapped
 * in HttpData to userDetailResult, and posts successes only after handleUserDetail accepts them.
 * firstLoad is shared state that allows the empty-profile toast only until the first detail
 * response of any kind arrives. setProfileBackground and reportCatPosition only send updates and
 * show toasts, and are not held in mCompositeSubscription.
 */
package com.zalvotec.who.user.viewmodel;

import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.HttpData;
import com.zalvotec.common.psm.common.bean.RelationPetInfo;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.activity.UserDetailActivity;
import com.zalvotec.who.user.bean.BaseInfo;
import com.zalvotec.who.user.bean.CatPosInfo;
import com.zalvotec.who.user.bean.KickDialogBean;
import com.zalvotec.who.user.bean.PetInfo;
import com.zalvotec.who.user.bean.UserDetailBean;
import com.zalvotec.who.user.bean.UserDetailResponse;

import unnamed.ApiClient;
import unnamed.DcsLogHelper;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.ToastUtil;
import unnamed.UserSession;

/**
 * ViewModel for UserDetailActivity to hold data and operations.
 */
public class UserDetailViewModel extends BaseMvvmViewModel {

    public final MutableLiveData<KickDialogBean> kickDialog = new MutableLiveData<>();
    public MutableLiveData<PetInfo> petInfo= new MutableLiveData<>();
    public MutableLiveData<Boolean> followResult= new MutableLiveData<>();
    public MutableLiveData<RelationPetInfo> relationInfo= new MutableLiveData<>();
    public MutableLiveData<HttpData<UserDetailResponse,UserDetailResponse>> userDetailResult= new MutableLiveData<>();
    /**
     * Cleared by the first loadUserDetail outcome. While it is true, an empty or uid-less profile
     * shows str_user_profile_data_empty_hint once.
     */
    public boolean firstLoad=true;

    public void queryFollowStatus(String uid){
        mCompositeSubscription.add(ApiClient.getService().checkFollowRoom(uid)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onException(Throwable throwable) {

                    }

                    @Override
                    public void onFail(int i, String s, JsonElement jsonElement) {

                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String s) {
                        // The follow state is the boolean stored under key ok in the response
                        // object; onException and onFail leave followResult unchanged.
                        JsonObject jo = jsonElement.getAsJsonObject();
                        JsonElement joElement = jo.get("ok");
                        boolean follow = joElement.getAsBoolean();
                        getFollowResult().setValue(follow);
                    }
                }));
    }

    public MutableLiveData<Boolean> getFollowResult() {
        return followResult;
    }

    public LiveData<KickDialogBean> getKickDialog() {
        return kickDialog;
    }

    /**
     * 萌宠信息
     */
    public void loadPetInfo(String tagetId){
        // Sends the signed-in uid from UserSession together with the target id.
        mCompositeSubscription.add(ApiClient.getService().getPetDetail(UserSession.getUid(),tagetId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<PetInfo>() {
                    @Override
                    public void onException(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onFail(int code, String msg, PetInfo o) {
                        // The server message is shown as given, and petInfo keeps its previous
                        // value on failure.
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(PetInfo o, String msg) {
                        getPetInfo().setValue(o);
                    }
                }));
    }

    public MutableLiveData<PetInfo> getPetInfo() {
        return petInfo;
    }


    /**
     * 查询与用户绑定的猫咪信息
     */
    public void loadRelationPet(String targetId, int relationId){
        // Added to mCompositeSubscription. Any failure posts null, so observers see failure
        // the same way as "no pet".
        mCompositeSubscription.add(ApiClient.getService().getPetPageInfo(targetId,relationId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<RelationPetInfo>() {
                    @Override
                    public void onException(@NonNull Throwable throwable) {
                        relationInfo.setValue(null);
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable RelationPetInfo o) {
                        relationInfo.setValue(null);
                    }

                    @Override
                    public void onSuccess(@Nullable RelationPetInfo o, @Nullable String msg) {
                        relationInfo.setValue(o);
                    }
                }));
    }

    public MutableLiveData<RelationPetInfo> getRelationInfo() {
        return relationInfo;
    }

    public MutableLiveData<HttpData<UserDetailResponse, UserDetailResponse>> getUserDetailResult() {
        return userDetailResult;
    }

    public void loadUserDetail(String targetId){
        mCompositeSubscription.add(
                ApiClient.getService().getUserProfile(UserSession.getUid(), targetId)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new HttpResultCallback<UserDetailResponse>() {
                        @Override
                        public void onException(Throwable throwable) {
                            // Both error paths post a wrapped result and clear firstLoad, so a
                            // later empty profile no longer shows the toast.
                            getUserDetailResult().setValue(new HttpData<UserDetailResponse, UserDetailResponse>().onException(throwable));
                            firstLoad=false;
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onFail(int code, String msg, UserDetailResponse userDetailResponse) {
                            getUserDetailResult().setValue(new HttpData<UserDetailResponse, UserDetailResponse>().onFail(code, msg, userDetailResponse));
                            firstLoad=false;
                        }

                        @Override
                        public void onSuccess(UserDetailResponse userDetailResponse, String msg) {
                            // Success is not posted here; handleUserDetail decides whether
                            // userDetailResult receives it.
                            handleUserDetail(userDetailResponse,msg);
                        }
                    })
        );
    }

    /**
     * Accepts the body only when it has a module list and no type-1 module carries a user with an
     * empty uid, then posts it as a success. A type-1 module with null base info or a null user is
     * not a rejection, and scanning continues past it. Rejected bodies are logged and post
     * nothing, so userDetailResult observers get no update for that load.
     */
    public void handleUserDetail(UserDetailResponse userDetailResponse,String msg){
        if (userDetailResponse!=null&&userDetailResponse.getModuleList()!=null) {
            for(UserDetailBean userDetailBean:userDetailResponse.getModuleList()){
                if (userDetailBean.getModuleType()==1){
                    BaseInfo baseInfo=userDetailBean.getBaseInfo();
                    // Example: with modules of type 2 and then type 1 whose user uid is empty, the
                    // scan stops at the second module. The error is logged, the toast appears only
                    // on the first load, and no later module is checked.
                    if (baseInfo!=null&&baseInfo.getUser()!=null&&TextUtils.isEmpty(baseInfo.getUser().getUid())) {
                        DcsLogHelper.error(UserDetailActivity.TAG, "/v3/user/profile 返回uid为空", "UserDetailViewModel.java", "UserDetailViewModel.java");
                        if (firstLoad) {
                            firstLoad = false;
                            showToast(R.string.str_user_profile_data_empty_hint);
                        }
                        return;
                    }
                }
            }

            // An empty module list still reaches this success post, because the check above tests
            // only for null.
            getUserDetailResult().setValue(new HttpData<UserDetailResponse, UserDetailResponse>().onSuccess(userDetailResponse, msg));
            firstLoad=false;
        } else {
            //获取用户信息失败, 弹出错误引导提示
            DcsLogHelper.error(UserDetailActivity.TAG,"/v3/user/profile 返回数据为空(code: 0)","UserDetailViewModel.java","UserDetailViewModel.java");
            // Later loads that return an empty body are only logged; the toast is limited to the
            // first response.
            if (firstLoad) {
                firstLoad=false;
                showToast(R.string.str_user_profile_data_empty_hint);
            }
        }
    }

    /**
     * 设置主页背景
     *
     * @param type 类型：0-相册，其他-炫影
     */
    public void setProfileBackground(final int type) {
        // The first argument is the fixed string show, and type is sent as its decimal string, so
        // 0 becomes "0".
        ApiClient.getService().updateProfileBackground("show",String.valueOf(type))
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    // Exceptions are ignored; failures show a toast only when the server supplies
                    // a message.
                    @Override
                    public void onException(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable JsonElement jsonElement) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String msg) {
                        // Any type other than 0 gets the second message.
                        ToastUtil.show(type == 0 ? "已设置相册作为背景" : "已设置炫影作为背景");
                    }
                });
    }

    /**
     * 猫可引导出现的位置
     */
    public void reportCatPosition(Point point){
        // A null point sends nothing; otherwise the signed-in uid and the point's x and y are
        // sent.
        if (point!=null) {
            ApiClient.getService().setPetPosition(UserSession.getUid(), point.x, point.y)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new HttpResultCallback<CatPosInfo>() {
                        @Override
                        public void onException(Throwable throwable) {
                            throwable.printStackTrace();

                        }

                        @Override
                        public void onFail(int code, String msg, CatPosInfo catPosInfo) {
                            ToastUtil.show(msg);
                        }

                        // The returned CatPosInfo is not read; only failures produce feedback, as
                        // a toast of the server message.
                        @Override
                        public void onSuccess(CatPosInfo catPosInfo, String msg) {

                        }
                    });
        }
    }

}
