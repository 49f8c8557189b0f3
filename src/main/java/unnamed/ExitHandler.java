package unnamed;

import com.zalvotec.sdk.base.service.ability.provider.ILogoutProvider;

/**
 * Static entry points for logout. Each call looks up the logout provider through Router again, so
 * no reference is held here.
 */
public class ExitHandler {

    public static void addExitListener(LogoutListener listener){
        Router.getInstance().getService(ILogoutProvider.class).addLogoutListener(listener);
    }
    public static void removeExitListener(LogoutListener listener){
        Router.getInstance().getService(ILogoutProvider.class).removeLogoutListener(listener);
    }

    public static void logoutNow() {
        Router.getInstance().getService(ILogoutProvider.class).logout();
    }

    public static void onLogoutStart() {
        Router.getInstance().getService(ILogoutProvider.class).onLogoutStart();
    }

    public static void onLogoutFinish() {
        Router.getInstance().getService(ILogoutProvider.class).onLogoutFinish();
    }

    /**
     * clearUserData and clearCache are separate calls, and neither is invoked by logoutNow here.
     */
    public static void clearUserData() {
        Router.getInstance().getService(ILogoutProvider.class).clearUserData();
    }

    public static void clearCache() {
        Router.getInstance().getService(ILogoutProvider.class).clearCache();
    }

}
