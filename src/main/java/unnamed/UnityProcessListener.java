/*
 * Listener for the auto-started "unity" process space, which is linked to "main" and "branch". It
 * logs process creation and destruction, and when "main" is destroyed it additionally logs an
 * error and reports a toggle state. On init it adds a global IPC interceptor, then two
 * interceptors for the main process whose repositories come from ARouter providers.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.common.psm.provider.IVoiceroomProvider;
import com.zalvotec.core.base.polaris.Process;
import com.zalvotec.who.unity.process.WbUnityProcessService;

@ProcessSpace(
        isAutoStart = true,
        procName = "unity",
        relateToServices = {"main", "branch"},
        service = WbUnityProcessService.class)
public class UnityProcessListener implements ProcessListener {
    @Override
    public void onProcessDestroyed(String name) {
        PolarisLogger.InfoLogger.logDebug("[WbUnityProcessSpace] receive destroy process : " + name + " binder");

        // TextUtils.equals accepts null, so a null name fails the match instead of throwing.
        if (TextUtils.equals("main", name)) {
            String msg = "[WbUnityProcessSpace] receive destroy process : " + name + " binder";
            ((PolarisLogger.ErrorLogger) null).logError(msg);
            TrackEventReporter.reportToggleState(-1, true, true);
        }
    }

    @Override
    public void onProcessCreated(String name) {
        PolarisLogger.InfoLogger.logDebug("[WbUnityProcessSpace] receive create process : " + name + " binder");
    }

    @Override
    public void onInit(String name) {
        // Registered first, so this interceptor applies across all processes, separate from the
        // main-process ones below.
        PolarisIpcApi.addGlobalInterceptor(UnityRelateProcessReceiver.getInstance());

        // The provider is looked up by ARouter path and cast to its interface; its repository then
        // intercepts calls for Process.MAIN.
        PolarisIpcApi.addProcessInterceptor(Process.MAIN, ((IFriendProvider) ARouter.getInstance().build("/friend/provider").navigation()).getFriendRepository());
        PolarisIpcApi.addProcessInterceptor(Process.MAIN, ((IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation()).getRoomRepository());
    }
}
