package unnamed;

import com.zalvotec.sdk.log.WBLogger;

public final class GvgLogKt {
   /**
    * Logs under the WB_GVG tag only when AppConfig2.debugEnabled is set.
    */
   public static final void logDebug(@NonNull2 String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      if (AppConfig2.debugEnabled) {
         WBLogger.Logcat.tag("WB_GVG").d(msg, new Object[0]);
      }

   }
}
