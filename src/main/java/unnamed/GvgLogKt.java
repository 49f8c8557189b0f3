package unnamed;

import com.zalvotec.sdk.log.WBLogger;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class GvgLogKt {
   /**
    * Logs under the WB_GVG tag only when AppEnvConfig.debugEnabled is set.
    */
   public static final void logDebug(@NonNull String msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      if (AppEnvConfig.debugEnabled) {
         WBLogger.Logcat.tag("WB_GVG").d(msg, new Object[0]);
      }

   }
}
