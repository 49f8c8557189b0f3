/*
 * Runs third-party login for one platform and relays every auth callback to an optional listener.
 * login picks a handler by platform: WeChat gets the application context, QQ needs the live
 * activity behind a weak reference, and NONE, or QQ without an activity, gets a no-op action. The
 * chosen handler receives this object as its listener, so its results return through the onShare
 * methods, each of which forwards to listener only when it is non-null. An exception thrown while
 * choosing or starting the handler is reported as an error with the unknown error code.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import android.app.Activity;
import android.content.Context;

import com.zalvotec.core.share.util.ErrorCode;
import com.zalvotec.core.share.util.ThirdPlatform;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nLoginAction.kt\nKotlin\n*S Kotlin\n*F\n" +
        "+ 1 LoginAction.kt\n" +
        "com/zalvotec/core/share/action/LoginAction\n" +
        "+ 2 fake.kt\n" +
        "kotlin/jvm/internal/FakeKt\n" +
        "*L\n" +
        "1#1,79:1\n" +
        "1#2:80\n" +
        "*E\n")
public final class LoginAction extends BaseValueHolder implements ShareAuthListener {
   /**
    * The application context is stored so that holding this object does not keep the activity
    * alive.
    */
   @NotNull
   public Context appContext;
   @Nullable
   public ShareAuthListener listener;
   /**
    * May be null or cleared once the activity is collected, so readers must check both.
    */
   @Nullable
   public WeakReference<Activity> activityRef;
   @NotNull
   public ThirdPlatform platform;

   // Starts authorization on the configured platform; errors are reported to the listener.
   public final void login() {
      try {
         ShareChannelBase action;
         // platform is non-null, because both the constructor and the setter check it.
         switch (this.platform) {
            case WEI_XIN:
               action = new WeChatShareHandler(this.appContext);
               break;
            case QQ: {
               WeakReference<Activity> ref = this.activityRef;
               if (ref != null) {
                  Activity activity = ref.get();
                  if (activity != null) {
                     // The break leaves the switch only when a live activity exists; otherwise
                     // control falls through to the no-op action.
                     action = new QqShareHandler(activity);
                     break;
                  }
               }
               // With the no-op action, login does nothing and no listener callback follows.
               action = this.createNoOpAction();
               break;
            }
            case NONE:
               action = this.createNoOpAction();
               break;
            default:
               // Any platform value not listed above ends here and is reported through the catch
               // below.
               throw new NoWhenBranchMatchedException();
         }

         // Passing this routes the handler's callbacks through the relay methods below.
         action.login(this);
      } catch (Exception e) {
         // The listener is read once into a local, so a setListener(null) between the check and
         // the call cannot cause a null dereference.
         ShareAuthListener currentListener = this.listener;
         if (currentListener != null) {
            currentListener.onShareError(this.platform, ErrorCode.UnKnowCode.getCode(), e);
         }
      }
   }

   public final NoOpAuthAction createNoOpAction() {
      return new NoOpAuthAction();
   }

   @Override
   public void onShareStart(@Nullable ThirdPlatform channel, int status) {
      // Each relay below forwards its arguments unchanged and does nothing while no listener is
      // set.
      ShareAuthListener currentListener = this.listener;
      if (currentListener != null) {
         currentListener.onShareStart(channel, status);
      }

   }

   @Override
   public void onShareError(@Nullable ThirdPlatform channel, int status, @Nullable Throwable throwableArg) {
      ShareAuthListener currentListener = this.listener;
      if (currentListener != null) {
         currentListener.onShareError(channel, status, throwableArg);
      }

   }

   @Override
   public void onShareResult(@Nullable ThirdPlatform channel, int status, @Nullable HashMap<String, String> result) {
      ShareAuthListener currentListener = this.listener;
      if (currentListener != null) {
         currentListener.onShareResult(channel, status, result);
      }

   }

   @Override
   public void onShareCancel(@Nullable ThirdPlatform channel) {
      ShareAuthListener currentListener = this.listener;
      if (currentListener != null) {
         currentListener.onShareCancel(channel);
      }

   }

   public LoginAction(@NotNull Activity ctx, @NotNull ThirdPlatform thirdPlatform, @Nullable ShareAuthListener listenerArg) {
      super();
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(thirdPlatform, "thirdPlatform");
      this.platform = thirdPlatform;
      this.listener = listenerArg;
      Context applicationContext = ctx.getApplicationContext();
      // Fails fast if the activity returns no application context.
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      this.appContext = applicationContext;
      // Only a weak reference to the activity is kept, which login needs for QQ.
      this.activityRef = new WeakReference<>(ctx);
   }

   @NotNull
   public final Context getAppContext() {
      return this.appContext;
   }

   public final void setAppContext(@NotNull Context appContext) {
      // Rejects null, keeping appContext non-null for the WeChat handler.
      Intrinsics.checkNotNullParameter(appContext, "<set-?>");
      this.appContext = appContext;
   }

   @Nullable
   public final ShareAuthListener getListener() {
      return this.listener;
   }

   public final void setListener(@Nullable ShareAuthListener listener) {
      this.listener = listener;
   }

   @NotNull
   public final ThirdPlatform getPlatform() {
      return this.platform;
   }

   public final void setPlatform(@NotNull ThirdPlatform platform) {
      Intrinsics.checkNotNullParameter(platform, "<set-?>");
      this.platform = platform;
   }

   @Nullable
   public final WeakReference<Activity> getActivityRef() {
      return this.activityRef;
   }

   public final void setActivityRef(@Nullable WeakReference<Activity> activityRef) {
      this.activityRef = activityRef;
   }
}
