/*
 * Reports whether some installed activity can handle the intent, as a Kotlin-style extension
 * taking the package manager to query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class IntentResolveKt {
   public static final boolean canResolveIntent(@NonNull Intent $this$canResolveIntent, @NonNull PackageManager packageManager) {
      Intrinsics.checkNotNullParameter($this$canResolveIntent, "<this>");
      Intrinsics.checkNotNullParameter(packageManager, "packageManager");
      boolean resolvable;
      // A null result from resolveActivity means no activity matches, so false is returned.
      if (null != $this$canResolveIntent.resolveActivity(packageManager)) {
         resolvable = true;
      } else {
         resolvable = false;
      }

      return resolvable;
   }
}
