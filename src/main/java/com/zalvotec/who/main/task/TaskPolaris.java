/*
 * Starts cross-process communication: each run stores a fresh random UUID as the app-start id,
 * initializes the Polaris IPC facade with six process listeners, and logs the user out in the main
 * process when a wb_ticket_touch event arrives. It observes the remote function config to set the
 * non-sole-process flag and, while that flag is off, registers a handler for the branch process.
 * Finally it adds a lifecycle observer that reports foreground and background changes to the
 * facade.
 */
package com.zalvotec.who.main.task;

import com.zalvotec.common.component.RemoteFunctionConfig;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.task.TaskNode;

import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import unnamed.AppEnvConfig;
import unnamed.Logger;
import unnamed.GamePlayProcessListener;
import unnamed.MainProcessListener;
import unnamed.AppInfoSpManager;
import unnamed.ExitHandler;
import unnamed.AppStateManager;
import unnamed.ImProcessListener;
import unnamed.IpcEventListener;
import unnamed.PolarisIpcFacade;
import unnamed.ConnectionListener;
import unnamed.AppProcessUtils;
import unnamed.IpcEventSender;
import unnamed.PushProcessListener;
import unnamed.WebViewProcessListener;
import unnamed.UnityProcessListener;

public class TaskPolaris extends TaskNode {

    @Override
    public void execute() {
        final String appStartUUID = UUID.randomUUID().toString();
        AppInfoSpManager.getInstance().setAppStartUuid(appStartUUID);
        PolarisIpcFacade.initialize(context, getWbProcConfig());
        PolarisIpcFacade.addEventCallback("wb_ticket_touch", new IpcEventListener() {
            @Override
            public void onEvent(IPCEvent event) {
                // Logout happens only when the current process is the main one; in any other
                // process the event is ignored.
                if (AppProcessUtils.isMainProcess(WBContext.getContext())) {
                    WBLogger.Remote.logCustom(2, "passport", "wb_ticket_touch", "wb_ticket_touch");
                    ExitHandler.logoutNow();
                }
            }
        });

        try {
            RemoteFunctionConfig.getInstance().addObserver(new Observer() {
                @Override
                public void update(Observable o, Object arg) {
                    // Reads the current result from the singleton rather than from the observer's
                    // argument.
                    RemoteFunctionConfig.RemoteFunctionResult result = RemoteFunctionConfig.getInstance().getResult();
                    // The remote value is used when present; otherwise a local fallback by device
                    // level stores 0 for level 4 or above and 1 for level 3 or below.
                    if (result != null && result.function7 != null) {
                        WBLogger.Local.tag("routerWeb").d("isNONSoleProc = " + result.function7.isNONSoleProc);
                        AppInfoSpManager.getInstance().setNsp(result.function7.isNONSoleProc);
                    } else {
                        //本地兜底
                        int deviceLevel = AppInfoSpManager.getInstance().getDeviceLevel();
                        if (deviceLevel > 3) {
                            AppInfoSpManager.getInstance().setNsp(0);
                        } else {
                            AppInfoSpManager.getInstance().setNsp(1);
                        }
                        WBLogger.Local.tag("routerWeb").d("local Strategy isNSP " + AppInfoSpManager.getInstance().isNsp() + "----deviceLevel = " + deviceLevel);
                    }
                    // Runs on every config update, so each update with the flag off registers the
                    // branch process handler.
                    if (!AppInfoSpManager.getInstance().isNsp()) {
                        PolarisIpcFacade.registerHandler(com.zalvotec.core.base.polaris.Process.BRANCH.getProcessName(), new ConnectionListener() {
                            @Override
                            public void connectFail(String processName, int error, String errorMessage) {
                                // A failed connection is written to the local routerWeb log with
                                // its error code and message.
                                WBLogger.Local.tag("routerWeb").d("[TaskPolaris] connect Branch process error code : " + error + " , errorMessage : " + errorMessage);
                                Logger.ErrorLogger errorLogger = null;
                                if (errorLogger != null) {
                                    errorLogger.log("[TaskPolaris] connect Branch process error code : " + error + " , errorMessage : " + errorMessage);
                                }
                            }

                            @Override
                            public void connectSuccess(String processName) {

                            }
                        });
                    }

                }
            });
        } catch (Exception e) {

        }

        // Registered last, after the IPC facade is initialized, so lifecycle reports go to an
        // initialized facade.
        PolarisAppLifeObserver polarisAppLifeObserver = new PolarisAppLifeObserver();
        AppStateManager.getInstance().addListener(polarisAppLifeObserver);
    }

    private PolarisIpcFacade.ProcessConfig getWbProcConfig() {
        // Listeners are given by class name, not as instances, and the debug flag follows
        // debugEnabled.
        PolarisIpcFacade.ProcessConfig building = new PolarisIpcFacade.ProcessConfig.Builder()
                .addProcessListener(MainProcessListener.class.getName())
                .addProcessListener(ImProcessListener.class.getName())
                .addProcessListener(PushProcessListener.class.getName())
                .addProcessListener(GamePlayProcessListener.class.getName())
                .addProcessListener(WebViewProcessListener.class.getName())
                .addProcessListener(UnityProcessListener.class.getName())
                .setDebug(AppEnvConfig.debugEnabled)
                .build();
        return building;
    }

    /**
     * Forwards each app state change to PolarisIpcFacade.reportError as the string onBackground or
     * onFront.
     */
    public static class PolarisAppLifeObserver extends AppStateManager.LifecycleCallback.AppStateListener {
        @Override
        public void onBackground() {
            PolarisIpcFacade.reportError("onBackground");
        }

        @Override
        public void onFront() {
            PolarisIpcFacade.reportError("onFront");
        }
    }


}
