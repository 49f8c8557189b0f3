/*
 * Handles the reply to the request for the current user's partner relations. A non-empty list is
 * logged with its size and written into the icon cache, while a null or empty list is only logged.
 * Failures and exceptions are both traced and shown as a debug notice.
 */
package unnamed;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.bean.DaZiIconInfo;

import java.util.Collection;
import java.util.List;

public final class FetchCurrentUserDaZiCallback extends HttpResultCallback<List<DaZiIconInfo>> {
   @Override
   public void onSuccess(List<DaZiIconInfo> result, String message) {
      Collection<DaZiIconInfo> infos = (Collection) result;
      if (infos != null && !infos.isEmpty()) {
         WBLogger.Logcat.tag("UserDaZiIconsCacheManager").d("fetchDaZiInfo: dazi user count: " + result.size(), new Object[0]);
         // Goes through the static helper, which replaces the whole stored cache with this list
         // rather than merging it into the existing entries.
         UserDaZiIconsCacheManager.cacheIconsFor(UserDaZiIconsCacheManager.INSTANCE, result);
      } else {
         WBLogger.Local.tag("UserDaZiIconsCacheManager").i("fetchDaZiInfo: 当前用户没有搭子信息");
      }

   }

   @Override
   public void onFail(int code, String message, List<DaZiIconInfo> result) {
      // A null message falls back to the literal 123, both in the trace and in the notice shown
      // below.
      TraceLog.logFail("UserDaZiIconsCacheManager",
            "【Fail】获取搭子信息失败：" + (message == null ? "123" : message),
            "UserDaZiIconsCacheManager");
      DebugNotice.show(AppContextHolder.getApplication(), "【Fail】获取搭子信息失败：" + (message == null ? "123" : message));
   }

   @Override
   public void onException(Throwable throwable) {
      TraceLog.logException("UserDaZiIconsCacheManager",
            "【Exception】获取搭子信息异常：" + throwable.getMessage(),
            "UserDaZiIconsCacheManager");
      DebugNotice.show(AppContextHolder.getApplication(), "【Exception】获取搭子信息异常：" + throwable.getMessage());
   }
}
