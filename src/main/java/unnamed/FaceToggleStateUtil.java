/*
 * Fetches the current user's personal settings and copies the emoji panel, fuzzy search, online
 * status and friend recommendation switches into UserInfoSPManager. Callers go through getInstance
 * and fetchState, and both request paths hand a successful result to applySetting before calling
 * the callback. A static loaded flag, shared by every instance, lets later fetches skip the
 * request. A failure leaves the flag false, so the next fetchState requests again.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.user.bean.PersonSetting;
import com.zalvotec.who.user.util.FaceToggleStateModel;
import kotlin.Unit;

/**
 * 单例，全局检测用户相关生效的配置信息
 * 如表情开关、模糊搜索等
 */
public class FaceToggleStateUtil {
    /**
     * Static, so one flag covers the whole process; applySetting sets it through setLoaded on each
     * successful response.
     */
    public static boolean loaded = false;

    public FaceToggleStateUtil() {
    }

    public static FaceToggleStateUtil getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 静态内部内保证 线程安全
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, on the first getInstance call; JVM
         * class initialization runs this once.
         */
        public final static FaceToggleStateUtil instance = new FaceToggleStateUtil();

        public static FaceToggleStateUtil getInstance() {
            return instance;
        }
    }

    /**
     * 获取到状态信息后置是否已获取，若未获取过则进行请求刷新
     */
    public void fetchState(final ActionCallback callback) {
        // The shortcut needs both an earlier success and a non-null callback, so a null callback
        // makes the settings be requested again even when they are already loaded.
        if (isLoaded() && null != callback) {
            WBLogger.Logcat.tag("FaceToggleStateUtil").d("FaceToggleStateUtil 状态获取成功");
            callback.onSuccess();
        } else {
            if(CrdkErrorUtils.isRustSettingModule()) {

                // Both lambdas return Unit; success goes through applyAndNotify, and the failure
                // lambda returns null in place of Unit.
                new FaceToggleStateModel().getPersonSettingByUid(setting -> applyAndNotify(callback, setting), throwable -> {
                    if (null != callback) {
                        callback.onFailure();
                    }
                    return null;
                });
            } else {
                // Requests the settings for UserSession's uid, with threads from
                // SchedulerProvider2; onException and onFail both end in onFailure and leave
                // loaded unchanged.
                ApiClient.getService().getPersonSetting(UserSession.getUid()).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<PersonSetting>() {
                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, PersonSetting data) {
                        if (null != callback) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(PersonSetting setting, String message) {
                        FaceToggleStateUtil.this.applySetting(setting);
                        if (null != callback) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns null so it can serve as the Kotlin success lambda's Unit result.
     */
    public final Unit applyAndNotify(ActionCallback callback, PersonSetting setting) {
        applySetting(setting);
        if (null != callback) {
            callback.onSuccess();
        }
        return null;
    }

    public final void applySetting(PersonSetting setting) {
        WBLogger.Logcat.tag("FaceToggleStateUtil").d("FaceToggleStateUtil 网路请求成功");
        // The flag is set before the null check, so a null setting still counts as loaded while
        // nothing is stored.
        FaceToggleStateUtil.setLoaded(true);
        if (null != setting) {
            // The three toggles act only on "0" and "1"; any other value, empty or null keeps the
            // stored value, e.g. thinkEmoji "2" changes nothing.
            if (TextUtils.equals(setting.getThinkEmoji(), "0")) {
                UserInfoSPManager.getInstance().setThinkEmojiEnabled(false);  //哪个表情面板开关
            } else if (TextUtils.equals(setting.getThinkEmoji(), "1")) {
                UserInfoSPManager.getInstance().setThinkEmojiEnabled(true);
            }
            if (!TextUtils.isEmpty(setting.getFuzzySearch()) && TextUtils.equals(setting.getFuzzySearch(), "0")) {
                UserInfoSPManager.getInstance().setFuzzySearch(false);  //模糊搜索开关
            } else if (TextUtils.equals(setting.getFuzzySearch(), "1")) {
                UserInfoSPManager.getInstance().setFuzzySearch(true);
            }
            if (!TextUtils.isEmpty(setting.getOnlineStatus()) && TextUtils.equals(setting.getOnlineStatus(), "0")) {
                UserInfoSPManager.getInstance().setShowOnlineStatus(0);  //是否展示在线状态
            } else if (TextUtils.equals(setting.getOnlineStatus(), "1")) {
                UserInfoSPManager.getInstance().setShowOnlineStatus(1);
            }

            // Unlike the toggles above, this is always written: true only for "1", false for
            // anything else, null included.
            UserInfoSPManager.getInstance().setRecommended(TextUtils.equals("1", setting.getRecommended()));  //是否开启好友推荐

        }
    }

    public static void setLoaded(boolean loaded) {
        FaceToggleStateUtil.loaded = loaded;
    }

    public static boolean isLoaded() {
        return loaded;
    }

}
