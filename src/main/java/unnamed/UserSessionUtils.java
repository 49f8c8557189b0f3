/*
 * Static helpers for the current user's session. Login and logout add or remove an event tag in
 * UserInfoSPManager and post an AccountEvent on RxBus under that same tag. Other helpers build a
 * user snapshot from the session uid and stored preferences, bind the uid to logging and MQTT, and
 * run a once-per-day check.
 */
package unnamed;

import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;

/**
 * User session management utils
 */
public class UserSessionUtils {
    public static void onLogin(String tag) {
        UserInfoSPManager.getInstance().addEventTag(tag);
        // Posted after the tag is stored; onLogin posts false and onLogout posts true.
        RxBus.get().post(tag, new AccountEvent(false));
    }

    public static UserInfo getCurrentUserInfo() {
        UserInfoSPManager userSpManager = UserInfoSPManager.getInstance();

        // An empty uid means there is no session, so callers must handle a null result.
        if (TextUtils.isEmpty(UserSession.getUid())) {
            return null;
        }

        // A new object is built on each call, so later preference changes do not reach it.
        UserInfo user = new UserInfo();
        user.uid = UserSession.getUid();
        user.passwd = userSpManager.getPassword();
        user.username = userSpManager.getLegacyUid();
        user.imageUrlLarge = userSpManager.getLargeIconUrl();
        user.imgUrlSmall = userSpManager.getSmallIconUrl();
        user.gender = userSpManager.getGender();
        user.score = String.valueOf(userSpManager.getScore());
        user.ticket = WBContext.getInstance().getTicket();
        user.price = userSpManager.getPrice();
        user.money = userSpManager.getMoney();
        user.location = userSpManager.getLocation();

        return user;
    }

    public static void onLogout(String tag) {
        UserInfoSPManager.getInstance().removeEventTag(tag);
        RxBus.get().post(tag, new AccountEvent(true));
    }

    public static void bindUid(String uid) {
        // Tags future logs with the uid and passes it to the MQTT config holder's setServerUri.
        WBLogger.updateUid(uid);
        MqttConfigHolder.getInstance().setServerUri(uid);
    }

    /**
     * 有定位时返回false，否则每天首次调用返回true并记录当天日期
     *
     * @return
     */
    public static boolean checkNewDay() {
        double lon = LocationCache.longitude;
        double lat = LocationCache.latitude;
        // A nonzero longitude or latitude counts as having a location.
        if (lon != 0 || lat != 0) {
            return false;
        }
        // Dates are compared as formatted strings, so the first call after the formatted date
        // changes returns true and stores the new string, and later calls on the same day return
        // false.
        String dateStr = TimeUtils.formatSlashDate(System.currentTimeMillis());
        if (!TextUtils.equals(UserInfoSPManager.getInstance().getLastCheckDate(), dateStr)) {
            UserInfoSPManager.getInstance().setLastCheckDate(dateStr);
            return true;
        }
        return false;
    }
}
