/*
 * Caches the logged-in user's profile fields in UserInfoSPManager when a user-info request
 * succeeds. Null replies, replies for any other uid, failures and exceptions change nothing.
 */
package com.zalvotec.who.feed.viewmodel;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import unnamed.GsonHolder;
import unnamed.JsonValueWrapper;
import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UserSession;

public final class UserInfoCallback extends HttpResultCallback<UserInfo> {
    
    public UserInfoCallback() {
        super();
    }
    
    @Override
    public void onSuccess(UserInfo data, String message) {
        // only cache the profile of the logged-in user
        if (data != null && Intrinsics.areEqual(data.uid, UserSession.getUid())) {
            UserInfoSPManager.getInstance().setVipLevel(data.vipLevel);
            UserInfoSPManager.getInstance().setPrice(data.price);
            UserInfoSPManager.getInstance().setMoney(data.money);
            UserInfoSPManager.getInstance().setDiamond(data.diamondCount);
            // score goes through JsonValueWrapper.parseInt before it is stored, while the other
            // fields are stored as received.
            UserInfoSPManager.getInstance().setScore(JsonValueWrapper.parseInt(data.score));
            UserInfoSPManager.getInstance().setSmallIconUrl(data.getImgUrlSmall());
            UserInfoSPManager.getInstance().setLargeIconUrl(data.imageUrlLarge);
            UserInfoSPManager.getInstance().setLocation(data.location);
            // A null or empty headdress list stores an empty string, clearing any earlier value;
            // otherwise the list is stored as Gson JSON.
            if (data.getHeadDressList() != null && data.getHeadDressList().size() > 0) {
                String json = GsonHolder.getGson().toJson(data.getHeadDressList());
                UserInfoSPManager.getInstance().setHeadDressList(json);
            } else {
                UserInfoSPManager.getInstance().setHeadDressList("");
            }
            // Any non-null pattern is stored as JSON and a null one stores an empty string; the
            // return only skips that clearing line.
            if (data.getUsernamePattern() != null) {
                String json = GsonHolder.getGson().toJson(data.getUsernamePattern());
                UserInfoSPManager.getInstance().setUsernamePattern(json);
                return;
            }
            UserInfoSPManager.getInstance().setUsernamePattern("");
        }
    }
    
    @Override
    public void onFail(int code, String message, UserInfo data) {
    }
    
    @Override
    public void onException(Throwable throwable) {
    }
}
