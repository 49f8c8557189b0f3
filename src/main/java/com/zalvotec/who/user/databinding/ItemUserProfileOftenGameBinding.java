/*
 * Gives typed access to the seven views of the item_user_profile_often_game layout: background and
 * icon images, level and name labels, an image named daziEntrance, an image behind meetName, and
 * meetName itself as a MarqueeTextView. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id; those without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view inflated earlier.
 * ItemUserProfileOftenGameBindingImpl finds the views and passes them to the constructor here.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemUserProfileOftenGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgMeetName;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameLevel;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView daziEntrance;

  @NonNull
  public final ImageView oftenGameBg;

  /**
   * Typed as com.zalvotec.core.widget.MarqueeTextView, so the mapped tv_meet_name view must be
   * that class or the cast in the subclass fails.
   */
  @NonNull
  public final com.zalvotec.core.widget.MarqueeTextView meetName;

  /**
   * Parameter order matters: the subclass passes views positionally, and two views of the same
   * type swapped here would compile yet land in the wrong fields.
   */
  public ItemUserProfileOftenGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgMeetName, ImageView gameIcon, TextView gameLevel,
      TextView gameName, ImageView daziEntrance, ImageView oftenGameBg,
      com.zalvotec.core.widget.MarqueeTextView meetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMeetName = bgMeetName;
    this.gameIcon = gameIcon;
    this.gameLevel = gameLevel;
    this.gameName = gameName;
    this.daziEntrance = daziEntrance;
    this.oftenGameBg = oftenGameBg;
    this.meetName = meetName;
  }

  @NonNull
  public static ItemUserProfileOftenGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileOftenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only gives layout parameters and the result is not added to
    // it.
    return ViewDataBinding.<ItemUserProfileOftenGameBinding>inflateInternal(inflater, R.layout.item_user_profile_often_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemUserProfileOftenGameBinding>inflateInternal(inflater, R.layout.item_user_profile_often_game, null, false, component);
  }

  public static ItemUserProfileOftenGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileOftenGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requests a binding for this class's layout id, which is what makes the cast hold.
    return (ItemUserProfileOftenGameBinding)bind(component, view, R.layout.item_user_profile_often_game);
  }
}
