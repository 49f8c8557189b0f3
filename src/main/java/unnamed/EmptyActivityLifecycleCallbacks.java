package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * A no-op listener; subclasses override only the callbacks they need. Each method still throws on
 * a null activity through checkNotNullParameter.
 */
public class EmptyActivityLifecycleCallbacks implements ActivityLifecycleListener4 {

   @Override
   public void onResumed(@NonNull2 Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onCreated(@NonNull2 Activity activity, @Nullable2 Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onDestroyed(@NonNull2 Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onPaused(@NonNull2 Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onSaveInstanceState(@NonNull2 Activity activity, @Nullable2 Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onStarted(@NonNull2 Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onStopped(@NonNull2 Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
