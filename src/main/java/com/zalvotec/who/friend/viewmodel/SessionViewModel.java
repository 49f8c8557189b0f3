/*
 * Supports the session list screen by combining the local unread count with two red-dot flags,
 * checking the server for message and interaction items that drive those flags, loading a jump
 * URL, and loading the plus panel configuration. The red-dot keys "3" and "3interact" link the two
 * update methods to loadUnreadCount, which adds one for each of those keys whose red dot is set.
 * The panel config has a cache path: loadPanelConfig stores the fetched config as JSON in
 * UserInfoSPManager, and loadCachedPanelConfig reads it back. loadPanelConfigById falls back to
 * that cache when its request fails.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.core.base.R;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.bean.InboxData;

import java.util.List;
import java.util.Locale;

import unnamed.AppEnvConfig;
import unnamed.FriendChatApiClient;
import unnamed.FeatureSwitch2;
import unnamed.HttpResultCallback;
import com.alibaba.fastjson.JSON;
import unnamed.ResultSubscriber;
import unnamed.SchedulerProvider2;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.UserSessionUtils;

public class SessionViewModel extends BaseMvvmViewModel {

    public MutableLiveData<String> jumpUrl = new MutableLiveData<>(); //会话列表跳转URL
    public MutableLiveData<String> notice = new MutableLiveData<>();
    public MutableLiveData<List<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean>> addPanelList = new MutableLiveData<>();//加号面板
    public MutableLiveData<Integer> unreadCount = new MutableLiveData<>(); //未读消息数

    public MutableLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    //更新未读消息数
    public void loadUnreadCount(){
        // When the FeatureSwitch2 check fails, unreadCount is not touched and keeps its old value.
        if (!FeatureSwitch2.isEnabled()) {
            return;
        }
        // The count comes from the local SessionService through a subscriber that, unlike the
        // network loads, is not added to mCompositeSubscription.
        SessionService.getInstance().getUnReadMsgCount(new ResultSubscriber<Integer>() {
            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                int count = 0;
                // A null count is treated as 0.
                if (integer != null) {
                    count = integer;
                }

                // Each set red dot adds one to the unread messages, e.g. 5 unread with both "3"
                // and "3interact" set gives 7.
                if (UserInfoSPManager.getInstance().hasRedDot("3")) {
                    count += 1;
                }
                if(UserInfoSPManager.getInstance().hasRedDot("3interact")){
                    count += 1;
                }
                WBLogger.Logcat.tag("SessionFragment").d("===redDot=" + count);
                getUnreadCount().setValue(count);
            }
        });
    }

    //更新消息列表式样红点
    public void updateMsgRedDot(String red, String other, final int total, boolean needToast)
    {
        // The request takes its arguments in the order uid, other, total, red, which differs from
        // this method's parameter order.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getMsgsByType(UserSession.getUid(), other, total, red).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<InboxData>() {

            @Override
            public void onSuccess(InboxData data, String msg) {
                // A non-empty msg list calls UserSessionUtils.onLogout with "3" only when
                // needToast is true; an empty or missing list calls onLogin with "3" only if that
                // red dot is currently set.
                if (data != null && data.msg != null && data.msg.size() > 0) {
                    if (needToast) {
                        UserSessionUtils.onLogout("3");
                    }

                } else {
                    if (UserInfoSPManager.getInstance().hasRedDot("3")) {
                        UserSessionUtils.onLogin("3");
                    }
                }
            }

            // Failures and exceptions are ignored, leaving the red-dot state as it was.
            @Override
            public void onFail(int errCode, String msg, InboxData data) {

            }

            @Override
            public void onException(Throwable e) {
            }
        }));
    }
    //更新消息列表式样红点
    public void updateInteractRedDot(boolean firstPage, final boolean needFlashingPrompt)
    {
        // Same rule as updateMsgRedDot but for the "3interact" key, with the non-empty case gated
        // by needFlashingPrompt.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getLastInteractionMsg().compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<InboxData>() {

            @Override
            public void onSuccess(InboxData data, String msg) {
                if (data != null && data.msg != null && data.msg.size() > 0) {
                    if (needFlashingPrompt) {
                        UserSessionUtils.onLogout("3interact");
                    }

                } else {
                    if (UserInfoSPManager.getInstance().hasRedDot("3interact")) {
                        UserSessionUtils.onLogin("3interact");
                    }
                }
            }

            @Override
            public void onFail(int errCode, String msg, InboxData data) {

            }

            @Override
            public void onException(Throwable e) {
            }
        }));
    }
    //加载跳转URL
    public void loadJumpUrl() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getSessionJumpUrl().compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data, String msg) {
                // A null or JSON-null body leaves jumpUrl unchanged.
                if (data == null || data.isJsonNull()) {
                    return;
                }
                try {
                    // A missing "jumpUrl" key or a non-string value throws, and the empty catch
                    // swallows it, so jumpUrl keeps its previous value.
                    String jumpUrl = data.getAsJsonObject().get("jumpUrl").getAsString();
                    // SessionViewModel.this is needed because the local variable jumpUrl hides the
                    // field.
                    SessionViewModel.this.jumpUrl.setValue(jumpUrl);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFail(int errCode, String msg, JsonElement data) {
                AppToastUtil.show(msg);
            }

            @Override
            public void onException(Throwable e) {
                // An exception that isHttpCode_429 matches shows no toast.
                if (isHttpCode_429(e)) return;
                AppToastUtil.show(WBContext.getContext(), R.string.network_error);
            }
        }));
    }

    public MutableLiveData<String> getJumpUrl() {
        return jumpUrl;
    }

    /**
     * 获取加号面板配置
     */
    public void loadPanelConfig() {
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getAddFriendPanelConfig().compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<AddFriendPanelBean>() {
            @Override
            public void onSuccess(AddFriendPanelBean data, String msg) {
                if (data == null || data.getAddFriendPanelConfig() == null) {
                    return;
                }
                // The config is cached before the panel list is checked, so a config with no list
                // still replaces the cached JSON.
                AddFriendPanelBean.AddFriendPanelConfigBean addFriendPanelConfig = data.getAddFriendPanelConfig();
                //缓存保存
                UserInfoSPManager.getInstance().setAddFriendPanelConfig(JSON.toJSONString(addFriendPanelConfig));
                List<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean> panelList = addFriendPanelConfig.getPlusPanelList();
                // A null panel list leaves addPanelList unchanged.
                if (panelList != null) {
                    getAddFriendPanelList().setValue(panelList);
                }
            }

            @Override
            public void onFail(int errCode, String msg, AddFriendPanelBean data) {

            }

            @Override
            public void onException(Throwable e) {

            }
        }));
    }


    public MutableLiveData<List<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean>> getAddFriendPanelList() {
        return addPanelList;
    }


    /**
     * Reads the JSON that loadPanelConfig saved; an empty cached string posts nothing, otherwise
     * fastjson parses it and its panel list is posted if present.
     */
    public void loadCachedPanelConfig(){
        String cachedPanelConfigJson = UserInfoSPManager.getInstance().getAddFriendPanelConfig();
        if(!TextUtils.isEmpty(cachedPanelConfigJson)){
            AddFriendPanelBean.AddFriendPanelConfigBean panelConfig = JSON.parseObject(cachedPanelConfigJson, AddFriendPanelBean.AddFriendPanelConfigBean.class);
            if(panelConfig != null){
                List<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean> panelList = panelConfig.getPlusPanelList();
                if (panelList != null) {
                    getAddFriendPanelList().setValue(panelList);
                }
            }
        }
    }


    /**
     * 加载面板数据
     */
    public void loadPanelConfigById(String uid) {
        // Unlike loadPanelConfig, results fetched here are not written to the cache.
        mCompositeSubscription.add(FriendChatApiClient.getInstance().getAddFriendPanelByUid(uid).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<AddFriendPanelBean>() {

            @Override
            public void onSuccess(AddFriendPanelBean data, String msg) {
                if (data != null && data.getAddFriendPanelConfig() != null) {
                    List<AddFriendPanelBean.AddFriendPanelConfigBean.PlusPanelListBean> panelList = data.getAddFriendPanelConfig().getPlusPanelList();
                    if (panelList != null) {
                        getAddFriendPanelList().setValue(panelList);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String msg, AddFriendPanelBean data) {
                // The debug toast is shown only when AppEnvConfig.DEBUG is set.
                AppToastUtil.showDebugToast(AppEnvConfig.DEBUG,String.format(Locale.CHINA,"加号面板走缓存数据\n[%d] %s",errCode,msg));
                // On failure, the config last saved by loadPanelConfig is shown instead, if one
                // exists.
                loadCachedPanelConfig();
            }

            @Override
            public void onException(@NonNull Throwable e) {
                AppToastUtil.showDebugToast(AppEnvConfig.DEBUG,"加号面板走缓存数据\n" + e.getMessage());
                loadCachedPanelConfig();
            }
        }));
    }

    public LiveData<String> getNotice() {
        return notice;
    }

}
