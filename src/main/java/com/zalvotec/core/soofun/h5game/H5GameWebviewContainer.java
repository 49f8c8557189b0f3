/*
 * Keeps at most one game WebView and its strategy in process-wide static fields, so a later screen
 * showing the same game can take it over instead of loading it again. attach records a strategy
 * shown on a host screen as ATTACHED. park moves the strategy's view into an invisible 1x1 holder
 * bound to the application context and marks it PARKED. reuseForIdentity or reuseForPage then
 * rebinds a parked view to a new context and hands its strategy back. destroy and destroyStrategy
 * tear the view down in steps that each catch their own exceptions, then clear the shared fields
 * through reset, while state DESTROYING makes both reuse checks fail.
 */
package com.zalvotec.core.soofun.h5game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView;
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.enums.EnumEntriesKt;

import unnamed.ContextAttachable;
import kotlin.enums.EnumEntries;
import unnamed.IBridgeWebView;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SooFunLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.math.MathUtils;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import unnamed.GameIdentity;
import kotlin.Unit;
import unnamed.WebViewBase;

@SourceDebugExtension("SMAP\nH5GameWebviewContainer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 H5GameWebviewContainer.kt\ncom/wodi/core/soofun/h5game/H5GameWebviewContainer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,633:1\n1#2:634\n*E\n")
@SuppressLint("StaticFieldLeak")
public final class H5GameWebviewContainer {
   @NotNull
   public static final String LOG_TAG = "H5GameWebviewContainer";
   /**
    * The single cached WebView, set together with cachedStrategy by attach or park and cleared
    * only by reset.
    */
   @Nullable
   public static IBridgeWebView webView;
   @Nullable
   public static WebViewBase cachedStrategy;
   @Nullable
   public static GameIdentity targetIdentity;
   @Nullable
   public static String pageUrl;
   /**
    * Holder that contains the WebView while it is parked; removeParkingLayout detaches it, empties
    * it and nulls this field.
    */
   @Nullable
   public static FrameLayout parkingLayout;
   /**
    * Token of the current owner, compared by reference in isOwnedBy, so an equal but distinct
    * object does not count as the owner.
    */
   @Nullable
   public static Object ownerToken;
   /**
    * Non-null once injectBridge has registered a bridge, which stops a second registration;
    * detachBridge and reset clear it.
    */
   @Nullable
   public static H5GameNativeBridge nativeBridge;
   /**
    * Flags the WebView had before park changed them. A null means nothing is saved, and
    * restoreViewFlags then leaves that flag untouched.
    */
   @Nullable
   public static Boolean savedClickable;
   @Nullable
   public static Boolean savedFocusable;
   @Nullable
   public static Integer savedImportantForAccessibility;
   @NotNull
   public static final String bridgeName = "NativeBridge";
   @NotNull
   public static final H5GameWebviewContainer INSTANCE = new H5GameWebviewContainer();
   /**
    * EMPTY after reset, ATTACHED while shown on a host, PARKED while held in parkingLayout,
    * DESTROYING during teardown; only PARKED allows reuseParkedStrategy to succeed.
    */
   @NotNull
   public static CacheState state = CacheState.EMPTY;

   /**
    * Default-argument helper: when bit 0 of mask is set, notifyExit is forced to true, so
    * destroy$default(c, false, 1, null) calls destroy(true).
    */
   public static void destroy$default(H5GameWebviewContainer container, boolean notifyExit, int mask, Object marker) {
      container.destroy((mask & 1) != 0 ? true : notifyExit);
   }

   /**
    * Same pattern, with bit 1 (value 2) selecting the default true for notifyExit; the strategy
    * always passes through unchanged.
    */
   public static void destroyStrategy$default(H5GameWebviewContainer container, WebViewBase strategy, boolean notifyExit, int mask, Object marker) {
      container.destroyStrategy(strategy, (mask & 2) != 0 ? true : notifyExit);
   }

   /**
    * Applies the flags saved by park and then nulls them, so a later restore cannot reapply stale
    * values.
    */
   public final void restoreViewState(View view) {
      restoreViewFlags(view, savedClickable, savedFocusable, savedImportantForAccessibility);
      savedClickable = null;
      savedFocusable = null;
      savedImportantForAccessibility = null;
   }

   /**
    * Puts view back into parent at an index clamped to 0..childCount; for example, -1 becomes 0,
    * and 9 becomes 3 when the parent has 3 children. With a null parent it only reports whether
    * the view is free of any parent. Returns false if addView throws.
    */
   public final boolean reattachView(View view, ViewGroup parent, int index, ViewGroup.LayoutParams params) {
      if (parent == null) {
         return view.getParent() == null;
      }
      // addView throws for a view that still has a parent, so the view is removed from wherever it
      // is first.
      detachFromParent(view);
      Object result;
      try {
         int safeIndex = MathUtils.clamp(index, 0, parent.getChildCount());
         if (params != null) {
            parent.addView(view, safeIndex, params);
         } else {
            parent.addView(view, safeIndex);
         }
         result = Boolean.TRUE;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return (Boolean) ((result instanceof Result.Failure) ? Boolean.FALSE : result);
   }

   /**
    * Points the strategy (only when it implements ContextAttachable) and then the WebView at
    * context. Returns false if either call throws, possibly after the strategy has already
    * switched, which is why every caller rebinds the previous context on failure.
    */
   public final boolean bindContext(WebViewBase strategy, IBridgeWebView webView, Context context) {
      Object result;
      try {
         ContextAttachable attachable;
         if (strategy instanceof ContextAttachable) {
            attachable = (ContextAttachable) strategy;
         } else {
            attachable = null;
         }
         if (attachable != null) {
            attachable.attachContext(context);
         }
         webView.bindContext(context);
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      return !(result instanceof Result.Failure);
   }

   /**
    * Works only on a PARKED cache holding both a strategy and a WebView. On a failed rebind, or if
    * the view will not leave its holder, the previous context is restored and null is returned, so
    * the cache stays PARKED. On success it drops the holder, restores the saved flags, sets
    * match-parent layout and moves ownership to targetOwnerToken.
    */
   public final WebViewBase reuseParkedStrategy(Context context, Object targetOwnerToken) {
      WebViewBase strategy = cachedStrategy;
      if (strategy == null) {
         return null;
      }
      IBridgeWebView cachedWebView = webView;
      if (cachedWebView == null) {
         return null;
      }
      if (state != CacheState.PARKED) {
         return null;
      }
      Context previousContext = cachedWebView.getContextWrapper();
      if (!bindContext(strategy, cachedWebView, context)) {
         if (previousContext != null) {
            INSTANCE.bindContext(strategy, cachedWebView, previousContext);
         }
         return null;
      }
      View view;
      if (cachedWebView instanceof View) {
         view = (View) cachedWebView;
      } else {
         view = null;
      }
      if (view != null) {
         detachFromParent(view);
         // detachFromParent swallows errors, so the parent is checked again to learn whether
         // removal worked.
         if (view.getParent() != null) {
            if (previousContext != null) {
               INSTANCE.bindContext(strategy, cachedWebView, previousContext);
            }
            return null;
         }
      }
      removeParkingLayout();
      if (view != null) {
         restoreViewState(view);
         // -1 is MATCH_PARENT for both sides; this replaces the FrameLayout params the view
         // carried inside the holder.
         view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      }
      ownerToken = targetOwnerToken;
      state = CacheState.ATTACHED;
      return strategy;
   }

   /**
    * Reuse gated by identity alone; a null context returns null without touching the cache.
    */
   @Nullable
   public final WebViewBase reuseForIdentity(@Nullable Context context, @NotNull GameIdentity targetIdentity, @NotNull Object targetOwnerToken) {
      Intrinsics.checkParameterIsNotNull(targetIdentity, "targetIdentity");
      Intrinsics.checkParameterIsNotNull(targetOwnerToken, "targetOwnerToken");
      if (context != null && isTargetReusable(targetIdentity)) {
         return reuseParkedStrategy(context, targetOwnerToken);
      }
      return null;
   }

   /**
    * Like reuseForIdentity, but it also needs a non-empty stored pageUrl.
    */
   @Nullable
   public final WebViewBase reuseForPage(@Nullable Context context, @NotNull GameIdentity targetIdentity, @NotNull Object targetOwnerToken) {
      Intrinsics.checkParameterIsNotNull(targetIdentity, "targetIdentity");
      Intrinsics.checkParameterIsNotNull(targetOwnerToken, "targetOwnerToken");
      if (context != null && isPageReusable(targetIdentity)) {
         return reuseParkedStrategy(context, targetOwnerToken);
      }
      return null;
   }

   /**
    * Null or empty values are ignored, so the stored URL only changes to a real one.
    */
   public final void setPageUrl(@Nullable String url) {
      if (url != null && url.length() != 0) {
         pageUrl = url;
      }
   }

   /**
    * True only when the cache is not being destroyed, holds both a WebView and a strategy, has a
    * non-empty pageUrl, and its stored identity matches targetIdentity under identitiesMatch.
    */
   public final boolean isPageReusable(@NotNull GameIdentity targetIdentity) {
      Intrinsics.checkParameterIsNotNull(targetIdentity, "targetIdentity");
      if (state != CacheState.DESTROYING && webView != null && cachedStrategy != null) {
         CharSequence url = pageUrl;
         if (url != null && url.length() != 0 && identitiesMatch(targetIdentity, H5GameWebviewContainer.targetIdentity)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Clears the parent, event and URL callbacks so the strategy stops calling into the screen that
    * used it; a null strategy is ignored.
    */
   public final void releaseStrategy(@Nullable WebViewBase strategy) {
      if (strategy == null) {
         return;
      }
      strategy.setParentCallback(null);
      strategy.setEventListener(null);
      strategy.setUrlCallback(null);
   }

   /**
    * Forgets every cached reference and returns to EMPTY without destroying anything, so callers
    * must tear the view down first.
    */
   public final void reset() {
      nativeBridge = null;
      webView = null;
      cachedStrategy = null;
      targetIdentity = null;
      pageUrl = null;
      ownerToken = null;
      parkingLayout = null;
      state = CacheState.EMPTY;
      savedClickable = null;
      savedFocusable = null;
      savedImportantForAccessibility = null;
   }

   /**
    * With a cached strategy, the whole job goes to destroyStrategy; otherwise a bare cached
    * WebView is unbridged and released here.
    */
   public final void destroy(boolean notifyExit) {
      IBridgeWebView cachedWebView = webView;
      WebViewBase strategy = cachedStrategy;
      if (strategy != null) {
         destroyStrategy(strategy, notifyExit);
         return;
      }
      detachBridge(cachedWebView);
      releaseWebView(cachedWebView, notifyExit);
      removeParkingLayout();
      reset();
   }

   /**
    * Tears down strategy and its view, but clears shared state only when the strategy or its view
    * is the cached one, so destroying another strategy leaves the cache alone. Order: mark
    * DESTROYING, drop callbacks and bridge, optionally notify exit, stop loading, detach, drop the
    * holder, call onDestroy, fall back to releaseWebView when needed, then reset.
    */
   public final void destroyStrategy(@Nullable WebViewBase strategy, boolean notifyExit) {
      View view = null;
      IBridgeWebView strategyWebView;
      if (strategy != null) {
         strategyWebView = strategy.getHybridView();
      } else {
         strategyWebView = null;
      }
      // With a null strategy this is true only when nothing is cached, since null ==
      // cachedStrategy and strategyWebView is null.
      boolean clearTrackedFields = strategy == cachedStrategy || strategyWebView != null && strategyWebView == webView;
      if (clearTrackedFields) {
         // Set before any teardown step, so isTargetReusable and isPageReusable reject the cache
         // while it is being dismantled.
         state = CacheState.DESTROYING;
      }
      releaseStrategy(strategy);
      removeBridgeInterface(strategyWebView);
      if (clearTrackedFields) {
         nativeBridge = null;
      }
      if (notifyExit) {
         notifyExit(strategyWebView);
      }
      Object stopResult;
      try {
         // stopLoading is called only for the two concrete WebView types; any other IBridgeWebView
         // is not stopped here.
         if (strategyWebView instanceof BridgeWebView) {
            ((BridgeWebView) strategyWebView).stopLoading();
         } else if (strategyWebView instanceof X5BridgeWebView) {
            ((X5BridgeWebView) strategyWebView).stopLoading();
         }
         stopResult = Unit.INSTANCE;
      } catch (Throwable e) {
         stopResult = ResultKt.createFailure(e);
      }
      if (strategyWebView instanceof View) {
         view = (View) strategyWebView;
      }
      if (view != null) {
         Object detachResult;
         try {
            INSTANCE.detachFromParent(view);
            detachResult = Unit.INSTANCE;
         } catch (Throwable e) {
            detachResult = ResultKt.createFailure(e);
         }
         // A failed detach is only logged; teardown continues with the remaining steps.
         Throwable detachError = (detachResult instanceof Result.Failure ? ((Result.Failure) detachResult).exception : null);
         if (detachError != null) {
            SooFunLogger.logError("detach H5 WebView failed: " + detachError.getMessage(), LOG_TAG);
         }
      }
      if (clearTrackedFields) {
         removeParkingLayout();
      }
      // The block is left early only when onDestroy returned normally and the strategy no longer
      // holds a view. Otherwise the strategy's current view, or else the one read on entry, goes
      // through releaseWebView.
      release: {
         if (strategy != null) {
            Object destroyResult;
            try {
               strategy.onDestroy();
               destroyResult = Unit.INSTANCE;
            } catch (Throwable e) {
               destroyResult = ResultKt.createFailure(e);
            }
            Throwable destroyError = (destroyResult instanceof Result.Failure ? ((Result.Failure) destroyResult).exception : null);
            if (destroyError != null) {
               SooFunLogger.logError("destroy H5 strategy failed: " + destroyError.getMessage(), LOG_TAG);
            }
            // The strategy released its own WebView, nothing left to clean up here.
            if (!(destroyResult instanceof Result.Failure) && strategy.getHybridView() == null) {
               break release;
            }
         }
         if (strategy != null) {
            IBridgeWebView remaining = strategy.getHybridView();
            if (remaining != null) {
               strategyWebView = remaining;
            }
         }
         // false avoids sending a second exit notice after the one above.
         releaseWebView(strategyWebView, false);
      }
      if (clearTrackedFields) {
         reset();
      }
   }

   /**
    * Returns true for null. Each step runs in its own try, so one failure does not skip the rest,
    * and the result reflects only whether the final destroy() threw.
    */
   public final boolean releaseWebView(IBridgeWebView webView, boolean notifyExit) {
      if (webView == null) {
         return true;
      }
      if (notifyExit) {
         notifyExit(webView);
      }
      Object stopResult;
      try {
         if (webView instanceof BridgeWebView) {
            ((BridgeWebView) webView).stopLoading();
         } else if (webView instanceof X5BridgeWebView) {
            ((X5BridgeWebView) webView).stopLoading();
         }
         stopResult = Unit.INSTANCE;
      } catch (Throwable e) {
         stopResult = ResultKt.createFailure(e);
      }
      Unit unit = null;
      View view;
      if (webView instanceof View) {
         view = (View) webView;
      } else {
         view = null;
      }
      // Detached before release and destroy so the view is no longer in any layout while it is
      // destroyed.
      if (view != null) {
         try {
            INSTANCE.detachFromParent(view);
         } catch (Throwable e) {
         }
      }
      Object releaseResult;
      try {
         if (webView instanceof BridgeWebView) {
            ((BridgeWebView) webView).release();
         } else if (webView instanceof X5BridgeWebView) {
            ((X5BridgeWebView) webView).release();
         }
         releaseResult = Unit.INSTANCE;
      } catch (Throwable e) {
         releaseResult = ResultKt.createFailure(e);
      }
      Throwable releaseError = (releaseResult instanceof Result.Failure ? ((Result.Failure) releaseResult).exception : null);
      if (releaseError != null) {
         SooFunLogger.logError("fallback release H5 WebView failed: " + releaseError.getMessage(), LOG_TAG);
      }
      try {
         webView.clearHistory();
      } catch (Throwable e) {
      }
      try {
         ViewGroup group;
         if (webView instanceof ViewGroup) {
            group = (ViewGroup) webView;
         } else {
            group = null;
         }
         // Child views are removed before destroy; failures here are ignored.
         if (group != null) {
            group.removeAllViews();
            unit = Unit.INSTANCE;
         }
      } catch (Throwable e) {
      }
      Object destroyResult;
      try {
         webView.destroy();
         destroyResult = Unit.INSTANCE;
      } catch (Throwable e) {
         destroyResult = ResultKt.createFailure(e);
      }
      return !(destroyResult instanceof Result.Failure);
   }

   /**
    * Exceptions are swallowed, so callers that need certainty check getParent() afterwards, as
    * park and reuseParkedStrategy do.
    */
   public final void detachFromParent(View view) {
      try {
         ViewParent parent = view.getParent();
         Unit unit = null;
         ViewGroup group;
         if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
         } else {
            group = null;
         }
         if (group != null) {
            group.removeView(view);
            unit = Unit.INSTANCE;
         }
      } catch (Throwable e) {
      }
   }

   /**
    * Registers a single H5GameNativeBridge under bridgeName on the cached WebView when none is
    * recorded. For WebView types other than the two concrete ones it returns early, leaving
    * nativeBridge null.
    */
   public final void injectBridge() {
      IBridgeWebView cachedWebView = webView;
      if (cachedWebView != null && nativeBridge == null) {
         H5GameNativeBridge bridge = new H5GameNativeBridge();
         if (cachedWebView instanceof BridgeWebView) {
            ((BridgeWebView) cachedWebView).addJavascriptInterface(bridge, bridgeName);
         } else {
            if (!(cachedWebView instanceof X5BridgeWebView)) {
               return;
            }
            ((X5BridgeWebView) cachedWebView).addJavascriptInterface(bridge, bridgeName);
         }
         nativeBridge = bridge;
      }
   }

   /**
    * Drops the holder and forgets all state without releasing or destroying the WebView itself.
    */
   public final void clearAll() {
      removeParkingLayout();
      reset();
   }

   @Nullable
   public final GameIdentity getTargetIdentity() {
      return targetIdentity;
   }

   @Nullable
   public final String getPageUrl() {
      return pageUrl;
   }

   @Nullable
   public final WebViewBase getCachedStrategy() {
      return cachedStrategy;
   }

   @Nullable
   public final IBridgeWebView getWebView() {
      return webView;
   }

   /**
    * Same checks as isPageReusable, without the pageUrl requirement.
    */
   public final boolean isTargetReusable(@NotNull GameIdentity targetIdentity) {
      Intrinsics.checkParameterIsNotNull(targetIdentity, "targetIdentity");
      return state != CacheState.DESTROYING
         && webView != null
         && cachedStrategy != null
         && identitiesMatch(targetIdentity, H5GameWebviewContainer.targetIdentity);
   }

   /**
    * True when strategy is the cached one or wraps the cached WebView; a null strategy is never
    * owned.
    */
   public final boolean isOwnedStrategy(@Nullable WebViewBase strategy) {
      IBridgeWebView strategyWebView;
      if (strategy != null) {
         strategyWebView = strategy.getHybridView();
      } else {
         strategyWebView = null;
      }
      return strategy != null && (strategy == cachedStrategy || strategyWebView != null && strategyWebView == webView);
   }

   /**
    * Owner is compared by reference, and the strategy must also pass isOwnedStrategy.
    */
   public final boolean isOwnedBy(@NotNull Object targetOwnerToken, @Nullable WebViewBase strategy) {
      Intrinsics.checkParameterIsNotNull(targetOwnerToken, "targetOwnerToken");
      return ownerToken == targetOwnerToken && isOwnedStrategy(strategy);
   }

   /**
    * Matches when both app keys are non-blank and equal, and either both room ids are non-blank
    * and equal or both game types are positive and equal. For example, app "a" on both sides with
    * rooms "r1" and "r2" and types 5 and 5 matches through the type, but with types 0 and 0 it
    * does not match.
    */
   public final boolean identitiesMatch(@Nullable GameIdentity a, @Nullable GameIdentity b) {
      if (a != null && b != null) {
         String appId = a.getAppKey();
         if (appId != null && !StringsKt.isBlank(appId)) {
            String otherAppId = b.getAppKey();
            if (otherAppId != null && !StringsKt.isBlank(otherAppId)) {
               String pageKey = a.getGameRoomId();
               String otherPageKey;
               boolean pageKeyMatched = pageKey != null
                  && !StringsKt.isBlank(pageKey)
                  && (otherPageKey = b.getGameRoomId()) != null
                  && !StringsKt.isBlank(otherPageKey)
                  && Intrinsics.areEqual(a.getGameRoomId(), b.getGameRoomId());
               boolean versionMatched = a.getGameType() != null
                  && b.getGameType() != null
                  && a.getGameType().longValue() > 0L
                  && b.getGameType().longValue() > 0L
                  && Intrinsics.areEqual(a.getGameType(), b.getGameType());
               if (Intrinsics.areEqual(a.getAppKey(), b.getAppKey()) && (pageKeyMatched || versionMatched)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   /**
    * Failures are logged, not thrown, including a WebView class that lacks either method.
    */
   public final void notifyExit(IBridgeWebView webView) {
      if (webView != null) {
         Object result;
         try {
            // The open platform handler is not part of the WebView interface, so it is reached by reflection.
            Object handler = webView.getClass().getMethod("getOpenPlatformHandler").invoke(webView);
            if (handler != null) {
               handler.getClass().getMethod("callAppStateCallBack", String.class)
                  .invoke(handler, "{\"code\":\"0\", \"state\":\"3\"}");
            }
            result = Unit.INSTANCE;
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
         Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
         if (error != null) {
            SooFunLogger.logError("notify H5 EXIT failed: " + error.getMessage(), LOG_TAG);
         }
      }
   }

   /**
    * Needs a strategy whose WebView is a View, a cache that is empty or holds this same strategy,
    * and an application context. It moves the view into a new holder, binds the application
    * context and pauses the view. Shared fields change only after every step succeeds; otherwise
    * the steps are undone and the view goes back to its old parent, index and layout params,
    * returning false.
    */
   public final boolean park(@NotNull GameIdentity targetIdentity, @Nullable WebViewBase strategy, @Nullable String url, @NotNull Object targetOwnerToken) {
      Intrinsics.checkParameterIsNotNull(targetIdentity, "targetIdentity");
      Intrinsics.checkParameterIsNotNull(targetOwnerToken, "targetOwnerToken");
      IBridgeWebView strategyWebView;
      if (strategy != null) {
         strategyWebView = strategy.getHybridView();
      } else {
         strategyWebView = null;
      }
      if (strategyWebView == null) {
         return false;
      }
      View view;
      if (strategyWebView instanceof View) {
         view = (View) strategyWebView;
      } else {
         view = null;
      }
      if (view == null) {
         return false;
      }
      WebViewBase currentStrategy = cachedStrategy;
      if (currentStrategy != null && currentStrategy != strategy) {
         return false;
      }
      // The holder and the parked view use the application context rather than the screen's,
      // because they outlive that screen.
      Context appContext = view.getContext().getApplicationContext();
      if (appContext == null) {
         return false;
      }
      Context previousContext = strategyWebView.getContextWrapper();
      // Everything needed for rollback is captured before the view is moved.
      boolean oldClickable = view.isClickable();
      boolean oldFocusable = view.isFocusable();
      int oldImportantForAccessibility = view.getImportantForAccessibility();
      ViewParent parent = view.getParent();
      ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
      int oldIndex;
      if (oldParent != null) {
         oldIndex = oldParent.indexOfChild(view);
      } else {
         oldIndex = -1;
      }
      ViewGroup.LayoutParams oldLayoutParams = view.getLayoutParams();
      detachFromParent(view);
      // If the view could not leave its current parent, adding it to the holder would throw, so
      // parking stops here.
      if (view.getParent() != null) {
         return false;
      }
      view.setClickable(false);
      view.setFocusable(false);
      // Invisible holder that keeps the WebView alive while no screen shows it.
      FrameLayout parkingView = new FrameLayout(appContext);
      // 1x1, alpha 0, and an accessibility delegate that hides it keep the holder unseen by users
      // and assistive services.
      parkingView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
      parkingView.setClickable(false);
      parkingView.setFocusable(false);
      parkingView.setAlpha(0.0F);
      parkingView.setAccessibilityDelegate(new HiddenAccessibilityDelegate());
      Object addResult;
      try {
         parkingView.addView(view, new FrameLayout.LayoutParams(-1, -1));
         addResult = Unit.INSTANCE;
      } catch (Throwable e) {
         addResult = ResultKt.createFailure(e);
      }
      Throwable addError = (addResult instanceof Result.Failure ? ((Result.Failure) addResult).exception : null);
      if (addError != null) {
         SooFunLogger.logError("park H5 WebView failed: " + addError.getMessage(), LOG_TAG);
      }
      // Rollback when the view could not enter the holder: pull it back out, restore its flags and
      // reattach it.
      if ((addResult instanceof Result.Failure)) {
         detachFromParent(view);
         try {
            parkingView.removeAllViews();
         } catch (Throwable e) {
         }
         restoreViewFlags(view, oldClickable, oldFocusable, oldImportantForAccessibility);
         reattachView(view, oldParent, oldIndex, oldLayoutParams);
      } else {
         boolean contextReady = bindContext(strategy, strategyWebView, appContext);
         if (contextReady) {
            Object pauseResult;
            try {
               strategyWebView.onPause();
               pauseResult = Boolean.TRUE;
            } catch (Throwable e) {
               pauseResult = ResultKt.createFailure(e);
            }
            Throwable pauseError = (pauseResult instanceof Result.Failure ? ((Result.Failure) pauseResult).exception : null);
            if (pauseError != null) {
               SooFunLogger.logError("prepare parked H5 WebView failed: " + pauseError.getMessage(), LOG_TAG);
            }
            // Proceeds only when onPause returned normally; a thrown pause takes the rollback
            // below.
            if ((Boolean) (!(pauseResult instanceof Result.Failure) ? pauseResult : Boolean.FALSE)) {
               // Any older holder is discarded before the new one is stored.
               removeParkingLayout();
               parkingLayout = parkingView;
               savedClickable = oldClickable;
               savedFocusable = oldFocusable;
               savedImportantForAccessibility = oldImportantForAccessibility;
               H5GameWebviewContainer.targetIdentity = targetIdentity;
               cachedStrategy = strategy;
               webView = strategyWebView;
               // A null url keeps the previously stored pageUrl.
               pageUrl = url == null ? pageUrl : url;
               ownerToken = targetOwnerToken;
               state = CacheState.PARKED;
               return true;
            }
         }
         // Rollback for a failed bind or pause: empty the holder, restore the flags and the
         // previous context, then reattach the view.
         detachFromParent(view);
         try {
            parkingView.removeAllViews();
         } catch (Throwable e) {
         }
         restoreViewFlags(view, oldClickable, oldFocusable, oldImportantForAccessibility);
         if (previousContext != null) {
            INSTANCE.bindContext(strategy, strategyWebView, previousContext);
         }
         // contextReady means onPause was called, so the view is resumed to undo it.
         if (contextReady) {
            try {
               strategyWebView.onResume();
            } catch (Throwable e) {
            }
         }
         reattachView(view, oldParent, oldIndex, oldLayoutParams);
      }
      return false;
   }

   /**
    * Claims the cache for a strategy shown on hostContext and refuses when a different strategy is
    * cached. Binds the host context first, restoring the previous one on failure, then drops any
    * holder and records identity, URL and owner as ATTACHED. The view itself is not reparented
    * here.
    */
   public final boolean attach(@NotNull Context hostContext, @NotNull GameIdentity targetIdentity, @Nullable WebViewBase strategy, @Nullable String url,
         @NotNull Object targetOwnerToken) {
      Intrinsics.checkParameterIsNotNull(hostContext, "hostContext");
      Intrinsics.checkParameterIsNotNull(targetIdentity, "targetIdentity");
      Intrinsics.checkParameterIsNotNull(targetOwnerToken, "targetOwnerToken");
      IBridgeWebView strategyWebView;
      if (strategy != null) {
         strategyWebView = strategy.getHybridView();
      } else {
         strategyWebView = null;
      }
      if (strategyWebView == null) {
         return false;
      }
      if (cachedStrategy != null && !isOwnedStrategy(strategy)) {
         return false;
      }
      Context previousContext = strategyWebView.getContextWrapper();
      if (!bindContext(strategy, strategyWebView, hostContext)) {
         if (previousContext != null) {
            INSTANCE.bindContext(strategy, strategyWebView, previousContext);
         }
         return false;
      }
      removeParkingLayout();
      H5GameWebviewContainer.targetIdentity = targetIdentity;
      cachedStrategy = strategy;
      webView = strategyWebView;
      pageUrl = url == null ? pageUrl : url;
      ownerToken = targetOwnerToken;
      state = CacheState.ATTACHED;
      return true;
   }

   /**
    * Removes the JavaScript interface and forgets the bridge, so injectBridge can register a new
    * one.
    */
   public final void detachBridge(IBridgeWebView webView) {
      removeBridgeInterface(webView);
      nativeBridge = null;
   }

   /**
    * Only the two concrete WebView types are handled; errors are ignored.
    */
   public final void removeBridgeInterface(IBridgeWebView webView) {
      try {
         if (webView instanceof BridgeWebView) {
            ((BridgeWebView) webView).removeJavascriptInterface(bridgeName);
         } else if (webView instanceof X5BridgeWebView) {
            ((X5BridgeWebView) webView).removeJavascriptInterface(bridgeName);
         }
      } catch (Throwable e) {
      }
   }

   /**
    * Detaches the holder from any parent and empties it, ignoring errors; the field is cleared
    * even when there was no holder.
    */
   public final void removeParkingLayout() {
      FrameLayout layout = parkingLayout;
      if (layout != null) {
         try {
            ViewParent parent = layout.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
               group = (ViewGroup) parent;
            } else {
               group = null;
            }
            Unit unit;
            if (group != null) {
               group.removeView(layout);
               unit = Unit.INSTANCE;
            } else {
               unit = null;
            }
         } catch (Throwable e) {
         }
         try {
            layout.removeAllViews();
         } catch (Throwable e) {
         }
      }
      parkingLayout = null;
   }

   /**
    * Each null argument leaves that flag as it is, which lets restoreViewState run safely when
    * nothing was saved.
    */
   public final void restoreViewFlags(View view, Boolean clickable, Boolean focusable, Integer importantForAccessibility) {
      if (clickable != null) {
         view.setClickable(clickable);
      }
      if (focusable != null) {
         view.setFocusable(focusable.booleanValue());
      }
      if (importantForAccessibility != null) {
         view.setImportantForAccessibility(importantForAccessibility.intValue());
      }
   }

   public enum CacheState {
      EMPTY,
      ATTACHED,
      PARKED,
      DESTROYING;

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      @NotNull
      public static EnumEntries<CacheState> getEntries() {
         return $ENTRIES;
      }
   }
}
