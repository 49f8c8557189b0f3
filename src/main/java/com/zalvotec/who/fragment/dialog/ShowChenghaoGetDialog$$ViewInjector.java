/*
 * Binds the webview view to ShowChenghaoGetDialog.webView on inject, failing if the id is missing,
 * and clears the field on reset.
 */
package com.zalvotec.who.fragment.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class ShowChenghaoGetDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ShowChenghaoGetDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = (WebView) view;
  }

  public static void reset(ShowChenghaoGetDialog target) {
    target.webView = null;
  }
}
