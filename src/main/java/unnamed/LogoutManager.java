/*
 * One process-wide instance keeps the listeners, and logout runs its steps in a fixed order.
 * Listeners are told first, while the uid, ticket and user storage are still set. Then come the
 * passport logout, the local wipe and the cache reset, and last a fresh login task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.passport.Passport;
import com.zalvotec.who.login.activity.OneClickLoginActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 退出登录：LogoutProvider（"/baseService/Login/Out"）把 ExitHandler 的各调用转到这里。
 * logout 依次通知监听者、结束会话、清理本地数据，最后回到登录页。
 */
public class LogoutManager {

    private static final LogoutManager INSTANCE = new LogoutManager();

    /**
     * Copy-on-write, so a listener may add or remove listeners inside onLogout without breaking
     * the loop; a listener added twice is called twice.
     */
    private final List<LogoutListener> listeners = new CopyOnWriteArrayList<>();

    public static LogoutManager getInstance() {
        return INSTANCE;
    }

    public void addLogoutListener(LogoutListener listener) {
        listeners.add(listener);
    }

    public void removeLogoutListener(LogoutListener listener) {
        listeners.remove(listener);
    }

    public void logout() {
        onLogoutStart();
        Passport.logout(null);
        clearUserData();
        clearCache();
        onLogoutFinish();
    }

    /**
     * 退出前通知监听者，持有当前用户状态的服务（mqtt、通话、KTV…）在 onLogout 里停止
     */
    public void onLogoutStart() {
        for (LogoutListener listener : listeners) {
            listener.onLogout();
        }
    }

    /**
     * 退出完成，回到登录页
     */
    public void onLogoutFinish() {
        Context context = AppContextHolder.getApplication();
        Intent intent = new Intent(context, OneClickLoginActivity.class);
        // NEW_TASK is required because the context is the application, not an activity; with
        // CLEAR_TASK every activity of the old task is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 本地数据：uid、ticket 和当前用户的存储
     */
    public void clearUserData() {
        UserSession.setUid("");
        AppInfoSpManager.getInstance().setTicket("");
        UserInfoSPManager.clearAll();
    }

    /**
     * 按用户打开的缓存，下次使用时按当前用户重新打开
     */
    public void clearCache() {
        UserPreferences.clearInstance();
    }
}
