/*
 * Copies string arguments from the dialog fragment's argument bundle into its public option
 * fields, one key at a time. The router finds this injector for the fragment when the fragment's
 * onCreate calls inject, so the fields hold their routed values before the dialog's setup code
 * reads them. A field is set only when the bundle exists, the key is present and its string value
 * is non-null. Otherwise the field keeps the default from its declaration.
 */
package com.zalvotec.core.hybrid.view.dialog;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Nullable;

/**
 * Router injector for this one fragment type; its only state is the serialization service looked
 * up on each inject call.
 */
public final class WebViewFragmentDialog$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target, including null, ends injection with an IllegalStateException before any
    // field is touched.
    WebViewFragmentDialog substitute = target instanceof WebViewFragmentDialog ? (WebViewFragmentDialog) target : null;
    if(substitute==null){
      throw new IllegalStateException("The target that needs to be injected must be WebViewFragmentDialog, please check your code!");
    }
    // Bundle getString returns null when the value stored under the key is not a string, so such
    // an entry also leaves the field's default in place. An explicit empty string is copied and
    // replaces the default.
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("url")) {
      String obj = substitute.getArguments().getString("url");
      if (null != obj) {
        substitute.url = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("title")) {
      String obj = substitute.getArguments().getString("title");
      if (null != obj) {
        substitute.title = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("width")) {
      String obj = substitute.getArguments().getString("width");
      if (null != obj) {
        // The bundle key "width" is written to width3. Likewise "height" goes to height3 and
        // "fullScreen" goes to fullScreen3, matching the names in the fragment's Autowired
        // annotations.
        substitute.width3 = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("height")) {
      String obj = substitute.getArguments().getString("height");
      if (null != obj) {
        substitute.height3 = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("noNavi")) {
      String obj = substitute.getArguments().getString("noNavi");
      if (null != obj) {
        // If no "noNavi" is passed, the field keeps its default of "1", and initToolbar inflates
        // the toolbar only when this parses to 0.
        substitute.noNavi = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("hwRatio")) {
      String obj = substitute.getArguments().getString("hwRatio");
      if (null != obj) {
        substitute.hwRatio = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("transitionStyle")) {
      String obj = substitute.getArguments().getString("transitionStyle");
      if (null != obj) {
        substitute.transitionStyle = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("modalClose")) {
      String obj = substitute.getArguments().getString("modalClose");
      if (null != obj) {
        substitute.modalClose = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("opaque")) {
      String obj = substitute.getArguments().getString("opaque");
      if (null != obj) {
        substitute.opaque = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("windowAlpha")) {
      String obj = substitute.getArguments().getString("windowAlpha");
      if (null != obj) {
        substitute.windowAlpha = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("fullScreen")) {
      String obj = substitute.getArguments().getString("fullScreen");
      if (null != obj) {
        substitute.fullScreen3 = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("h5Protection")) {
      String obj = substitute.getArguments().getString("h5Protection");
      if (null != obj) {
        substitute.h5Protection = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("screenOrientation")) {
      String obj = substitute.getArguments().getString("screenOrientation");
      if (null != obj) {
        substitute.screenOrientation = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("layoutFullScreen")) {
      String obj = substitute.getArguments().getString("layoutFullScreen");
      if (null != obj) {
        substitute.layoutFullScreen = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("showProgress")) {
      String obj = substitute.getArguments().getString("showProgress");
      if (null != obj) {
        substitute.showProgress = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("webFullScreen")) {
      String obj = substitute.getArguments().getString("webFullScreen");
      if (null != obj) {
        substitute.webFullScreen = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("autoDismiss")) {
      String obj = substitute.getArguments().getString("autoDismiss");
      if (null != obj) {
        substitute.autoDismiss = obj;
      }
    }
    if (null != substitute.getArguments() && substitute.getArguments().containsKey("showCloseButton")) {
      String obj = substitute.getArguments().getString("showCloseButton");
      if (null != obj) {
        substitute.showCloseButton = obj;
      }
    }
  }
}
