/*
 * Binds ProfileActivity's layout views to its fields and click methods, and later clears those
 * fields. inject looks up each id through the given finder on source, casts the view and stores it
 * in the target's field. For clickable ids it attaches a DebouncingOnClickListener that calls the
 * target's handler method, so rapid repeat taps collapse into one call. reset nulls the same ten
 * fields. inject must run after the target's layout is set, because every lookup is required.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class ProfileActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.activity.ProfileActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error. The same view gets both the field and the click handler.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userImageView' and method 'userIconClick'");
    target.userImageView = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.userIconClick();
        }
      });
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.uid, "field 'uid'");
    target.uid = (TextView) view;
    view = finder.findRequiredView(source, R.id.gender, "field 'gender'");
    target.gender = (TextView) view;
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (TextView) view;
    view = finder.findRequiredView(source, R.id.sorce, "field 'sorce'");
    target.sorce = (TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button' and method 'back'");
    target.left_button = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
    target.right_button = view;
    // username_region and gender_region are wired only for clicks, so no field holds them and
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.username_region, "method 'usernameRegionClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.usernameRegionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.gender_region, "method 'genderRegionClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.genderRegionClick();
        }
      });
  }

  /**
   * Only fields are nulled; the click listeners stay on the views and still point at the target.
   */
  public static void reset(com.zalvotec.who.activity.ProfileActivity target) {
    target.userImageView = null;
    target.nickname = null;
    target.uid = null;
    target.gender = null;
    target.location = null;
    target.sorce = null;
    target.price = null;
    target.left_button = null;
    target.title = null;
    target.right_button = null;
  }
}
