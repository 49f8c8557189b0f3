/*
 * Accessibility delegate that reports its host view as not visible to users, so assistive services
 * skip the invisible parking holder and the WebView inside it.
 */
package com.zalvotec.core.soofun.h5game;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class HiddenAccessibilityDelegate extends View.AccessibilityDelegate {
   @Override
   public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
      Intrinsics.checkParameterIsNotNull(host, "host");
      Intrinsics.checkParameterIsNotNull(info, "info");
      super.onInitializeAccessibilityNodeInfo(host, info);
      info.setVisibleToUser(false);
   }
}
