/*
 * Logs create and destroy events for a process, with its name. When a process is ready, it posts
 * the current ProcessEvents value over PolarisIpcApi. Its process settings sit in the ProcessSpace
 * annotation.
 */
package unnamed;

import com.zalvotec.core.hybrid.binder.service.WebViewProcService;

@ProcessSpace(
    relateToServices = {"main", "cocos", "unity", "web"},
    service = WebViewProcService.class,
    procName = "branch",
    isAutoStart = false)
public class WebViewProcessListener implements ProcessListener {
  @Override
  public void onProcessDestroy(String processName) {
    PolarisLogger.InfoLogger.logDebug(
        "[WebViewProcSpace] receive destroy process : " + processName + " binder");
  }

  @Override
  public void onProcessCreate(String processName) {
    PolarisLogger.InfoLogger.logDebug("[WebViewProcSpace] receive create process : " + processName + " binder");
  }

  @Override
  public void onProcessReady(String processName) {
    PolarisIpcApi.postMessage(ProcessEvents.current());
  }
}
