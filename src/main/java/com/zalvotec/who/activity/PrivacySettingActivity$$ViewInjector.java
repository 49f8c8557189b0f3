/*
 * Binds PrivacySettingActivity's two checkmark images by id and routes taps on its two row layouts
 * to the activity's onClick. Each row gets a DebouncingOnClickListener, which ignores rapid repeat
 * taps.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class PrivacySettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PrivacySettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.default_check, "field 'defaultCheck'");
    target.defaultCheck = (ImageView) view;
    view = finder.findRequiredView(source, R.id.anonymous_check, "field 'anonymousCheck'");
    target.anonymousCheck = (ImageView) view;
    // The row views are only used to attach listeners, so no field keeps them and reset has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.default_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.anonymous_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
  }

  public static void reset(PrivacySettingActivity target) {
    target.defaultCheck = null;
    target.anonymousCheck = null;
  }
}
