/*
 * Binds WebActivity's title, web view and progress bar fields to their layout views and wires the
 * back button; reset clears those fields again.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalvotec.who.R;

public class WebActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WebActivity target, Object source) {
    target.titleTv = (TextView) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.webView = (BridgeWebView) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    // Taps on back_btn go through a debouncing listener, which drops rapid repeat taps, and then
    // call onBackClicked.
    finder.<View>findRequiredView(source, R.id.back_btn, "method 'back'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onBackClicked();
        }
      });
  }

  /**
   * Only the three view fields are nulled; the back button keeps its listener.
   */
  public static void reset(WebActivity target) {
    target.titleTv = null;
    target.webView = null;
    target.progressBar = null;
  }
}
