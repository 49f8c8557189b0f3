/*
 * Process-wide store of UserInfo by uid, kept in two static maps. putUserInfo writes both maps,
 * while getUserInfo reads userInfoMap first and falls back to userInfoCache. Clearing only the map
 * therefore leaves cached entries readable. updateUserInfo edits name or icon fields in place and
 * posts RxBus events.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class UserInfoCache {

    public static final int $stable = 8;

    @NonNull
    public static final UserInfoCache INSTANCE;
    @NonNull
    public static HashMap<String, UserInfo> userInfoMap;
    @NonNull
    public static HashMap<String, UserInfo> userInfoCache;

    static {
        UserInfoCache instance = new UserInfoCache();
        INSTANCE = instance;
        userInfoMap = new HashMap();
        userInfoCache = new HashMap();
    }

    public final void clearUserInfoMap() {
        userInfoMap.clear();
    }

    public final void clearUserInfoCache() {
        userInfoCache.clear();
    }

    @Nullable
    public final UserInfo getCurrentUserInfo() {
        // Takes the current user's uid from AppConfig; a null uid yields null.
        String uid = AppConfig.getUid();
        return getUserInfo(uid);
    }

    @Nullable
    public final UserInfo getUserInfo(@Nullable String uid) {
        if (uid == null) {
            return null;
        }

        UserInfo info = userInfoMap.get(uid);
        if (info == null) {
            return userInfoCache.get(uid);
        }
        return info;
    }

    @NonNull
    public final HashMap<String, UserInfo> getUserInfoMap() {
        return userInfoMap;
    }

    @NonNull
    public final HashMap<String, UserInfo> getUserInfoCache() {
        return userInfoCache;
    }

    public final void putUserInfo(@NonNull String uid, @NonNull UserInfo userInfo) {
        userInfoMap.put(uid, userInfo);
        userInfoCache.put(uid, userInfo);
    }

    public final void setUserInfoMap(@NonNull HashMap<String, UserInfo> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        userInfoMap = hashMap;
    }

    public final void setUserInfoCache(@NonNull HashMap<String, UserInfo> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        userInfoCache = hashMap;
    }

    /**
     * Acts only when uid, key and value are all non-empty and the uid is present in userInfoMap;
     * entries held only in userInfoCache are left alone. putUserInfo stores one object in both
     * maps, so an entry added that way changes in both.
     */
    public final void updateUserInfo(@Nullable String uid, @Nullable String key, @Nullable String value) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        if (userInfoMap.containsKey(uid)) {
            UserInfo userInfo = userInfoMap.get(uid);
            if (userInfo == null) {
                return;
            }

            // username sets both name fields and sends the new name with an empty icon. iconImg
            // sets the three image fields and sends an empty name. Any other key changes nothing.
            if (Intrinsics.areEqual(key, "username")) {
                userInfo.username = value;
                userInfo.name = value;
                RxBus.get().post(new UserInfoChangedEvent(uid, value, ""));
            } else if (Intrinsics.areEqual(key, "iconImg")) {
                userInfo.iconImg = value;
                userInfo.imgUrlSmall = value;
                userInfo.avatarUrl = value;
                RxBus.get().post(new UserInfoChangedEvent(uid, "", value));
            }

            // The camp-user notice is posted for any key, recognised or not, once the uid is found
            // in the map.
            Intrinsics.checkNotNull(uid);
            boolean isCampUser = AudioCampHolder.INSTANCE.isCampUser(uid);
            if (isCampUser) {
                RxBus.get().post(new UserInfoUpdatedEvent());
            }
        }
    }

    /**
     * Carries no data; it only signals that a camp user's info was updated.
     */
    @StabilityInferred(parameters = 1)
    public static final class UserInfoUpdatedEvent {
        public static final int $stable = 0;
    }
}
