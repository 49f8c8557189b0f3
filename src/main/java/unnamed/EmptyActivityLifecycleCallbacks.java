/*
 * Implements every lifecycle callback of NonNullActivityCallbacks as a no-op that only checks that
 * the activity argument is non-null, so a subclass can override just the callbacks it needs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyActivityLifecycleCallbacks implements NonNullActivityCallbacks {

   @Override
   public void onResumed(@NonNull Activity activity) {
      // checkNotNullParameter throws if activity is null and names "activity" in the message;
      // every callback repeats this check, and the Bundle parameters are left unchecked because
      // they are declared nullable.
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onDestroyed(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onPaused(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onSaveInstanceState(@NonNull Activity activity, @Nullable Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onStarted(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onStopped(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
