/*
 * Binds the profile settings screen's views into the activity's fields and wires their clicks, in
 * the form ButterKnife generates for @InjectView and @OnClick. inject looks up each id through the
 * given Finder. Where a field exists, it stores the view in the matching field. It attaches a
 * debouncing listener that forwards to the activity's single onClick method. reset clears the
 * stored fields again.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.ItemView;

public class ProfileSettingActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted field or method description when the id is
   * missing from source, so the layout must contain every id looked up here. All listeners capture
   * target as final and route the tap to target.onClick(View), which tells the views apart by id.
   */
  public static void inject(ButterKnife.Finder finder, final ProfileSettingActivity target, Object source) {
    target.avatarIv = (ImageView) finder.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv'");
    View view;
    view = finder.findRequiredView(source, R.id.nickname_item, "field 'nicknameItem' and method 'onClick'");
    target.nicknameItem = (ItemView) view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the re-enable it
    // posts after an earlier click has run, so quick repeated taps across these items reach
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uid_item, "field 'uidItem' and method 'onClick'");
    target.uidItem = (ItemView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.state_item, "field 'stateItem' and method 'onClick'");
    target.stateItem = (ItemView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.phone_item, "field 'phoneItem' and method 'onClick'");
    target.phoneItem = (ItemView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gender_item, "field 'genderItem' and method 'onClick'");
    target.genderItem = (ItemView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.location_item, "field 'locationItem' and method 'onClick'");
    target.locationItem = (ItemView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // goldCoinItem and levelItem are stored without a listener, so taps on them reach no handler
    // from this class.
    target.goldCoinItem = (ItemView) finder.findRequiredView(source, R.id.gold_coin_item, "field 'goldCoinItem'");
    target.levelItem = (ItemView) finder.findRequiredView(source, R.id.level_item, "field 'levelItem'");
    view = finder.findRequiredView(source, R.id.prestige_item, "field 'prestigeItem' and method 'onClick'");
    target.prestigeItem = (ItemView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rose_item, "field 'roseItem' and method 'onClick'");
    target.roseItem = (ItemView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // user_avatar_item and album_item get only a click listener and no field, which is why the
    // description names just the method.
    view = finder.findRequiredView(source, R.id.user_avatar_item, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.album_item, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only the eleven stored fields; the listeners attached by inject stay on their views.
   */
  public static void reset(ProfileSettingActivity target) {
    target.avatarIv = null;
    target.nicknameItem = null;
    target.uidItem = null;
    target.stateItem = null;
    target.phoneItem = null;
    target.genderItem = null;
    target.locationItem = null;
    target.goldCoinItem = null;
    target.levelItem = null;
    target.prestigeItem = null;
    target.roseItem = null;
  }
}
