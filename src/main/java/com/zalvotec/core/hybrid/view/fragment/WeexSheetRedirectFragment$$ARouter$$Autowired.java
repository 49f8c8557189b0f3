/*
 * Copies eleven routing arguments of a WeexSheetRedirectFragment into its String fields. The
 * fragment calls ARouter inject in onCreate, after the base onCreate and before it parses
 * webFullScreen and builds the sheet URL. Each value, webFullScreen included, is read with
 * getString, so every field stays a String. Numeric parsing happens later in the fragment.
 */
package com.zalvotec.core.hybrid.view.fragment;

import android.os.BaseBundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import androidx.annotation.Nullable;
import com.alibaba.android.arouter.launcher.ARouter;

public final class WeexSheetRedirectFragment$$ARouter$$Autowired implements ISyringe {
  @Nullable
  private SerializationService serializationService;

  @Override
  public void inject(@Nullable Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeexSheetRedirectFragment substitute;
    if (target instanceof WeexSheetRedirectFragment) {
      substitute = (WeexSheetRedirectFragment) target;
    } else {
      substitute = null;
    }
    // A null target or a target of another type throws IllegalStateException before any field is
    // written.
    if (substitute == null) {
      throw new IllegalStateException("The target that needs to be injected must be WeexSheetRedirectFragment, please check your code!");
    }
    BaseBundle arguments = substitute.getArguments();
    // As with every key below, a value is copied only when the key exists and is non-null.
    // Otherwise the field keeps its initializer.
    if (arguments != null && arguments.containsKey("h5")) {
      String string = arguments.getString("h5");
      if (string != null) {
        substitute.h5Url = string;
      }
    }
    BaseBundle arguments1 = substitute.getArguments();
    if (arguments1 != null && arguments1.containsKey("title")) {
      String string = arguments1.getString("title");
      if (string != null) {
        substitute.title = string;
      }
    }
    BaseBundle arguments2 = substitute.getArguments();
    // With no noNavi entry, the initializer "1" stays and is what the sheet URL carries.
    if (arguments2 != null && arguments2.containsKey("noNavi")) {
      String string = arguments2.getString("noNavi");
      if (string != null) {
        substitute.noNavi = string;
      }
    }
    BaseBundle arguments3 = substitute.getArguments();
    if (arguments3 != null && arguments3.containsKey("args")) {
      String string = arguments3.getString("args");
      if (string != null) {
        substitute.args = string;
      }
    }
    BaseBundle arguments4 = substitute.getArguments();
    if (arguments4 != null && arguments4.containsKey("width")) {
      String string = arguments4.getString("width");
      if (string != null) {
        substitute.width4 = string;
      }
    }
    BaseBundle arguments5 = substitute.getArguments();
    if (arguments5 != null && arguments5.containsKey("height")) {
      String string = arguments5.getString("height");
      if (string != null) {
        substitute.height4 = string;
      }
    }
    BaseBundle arguments6 = substitute.getArguments();
    if (arguments6 != null && arguments6.containsKey("hwRatio")) {
      String string = arguments6.getString("hwRatio");
      if (string != null) {
        substitute.hwRatio = string;
      }
    }
    BaseBundle arguments7 = substitute.getArguments();
    // The transitionStyle, opaque and h5Protection fields fall back in the same way to their
    // initializers "0", "1" and "0".
    if (arguments7 != null && arguments7.containsKey("transitionStyle")) {
      String string = arguments7.getString("transitionStyle");
      if (string != null) {
        substitute.transitionStyle = string;
      }
    }
    BaseBundle arguments8 = substitute.getArguments();
    if (arguments8 != null && arguments8.containsKey("opaque")) {
      String string = arguments8.getString("opaque");
      if (string != null) {
        substitute.opaque = string;
      }
    }
    BaseBundle arguments9 = substitute.getArguments();
    if (arguments9 != null && arguments9.containsKey("h5Protection")) {
      String string = arguments9.getString("h5Protection");
      if (string != null) {
        substitute.h5Protection = string;
      }
    }
    BaseBundle arguments10 = substitute.getArguments();
    if (arguments10 != null && arguments10.containsKey("webFullScreen")) {
      // getString returns null when the entry holds a non-String such as an int, so the field then
      // stays null. The fragment's onCreate turns that into 0.
      String string = arguments10.getString("webFullScreen");
      if (string != null) {
        substitute.webFullScreen = string;
      }
    }
  }
}
