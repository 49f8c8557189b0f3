/*
 * Declares the data-binding type for layout_profile_user_show, holding ten final view references:
 * seven ImageViews, one PAGView, one LinearLayout and one TextView. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.layout_profile_user_show, and every
 * bind overload resolves to the base-class bind with the same id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Unlike its subclass, this type exposes no
 * root field.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

import org.libpag.PAGView;

public abstract class LayoutProfileUserShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView centerCombinedRoleIv;

  @NonNull
  public final ImageView centerRoleIv;

  @NonNull
  public final ImageView entranceIv;

  @NonNull
  public final ImageView leftRoleIv;

  /**
   * Comes from the libpag library; this class only holds the reference and never starts or stops
   * playback itself.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ImageView relationAvatarIv;

  /**
   * Named relationLayout here, although the subclass finds it under R.id.relationLL.
   */
  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final TextView relationNameTv;

  @NonNull
  public final ImageView rightRoleIv;

  /**
   * Parameters arrive in alphabetical field order, not in the order of the subclass's id table, so
   * the subclass reorders the mapped array slots to match.
   */
  public LayoutProfileUserShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, ImageView centerCombinedRoleIv, ImageView centerRoleIv, ImageView entranceIv,
      ImageView leftRoleIv, PAGView pagView, ImageView relationAvatarIv,
      LinearLayout relationLayout, TextView relationNameTv, ImageView rightRoleIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.centerCombinedRoleIv = centerCombinedRoleIv;
    this.centerRoleIv = centerRoleIv;
    this.entranceIv = entranceIv;
    this.leftRoleIv = leftRoleIv;
    this.pagView = pagView;
    this.relationAvatarIv = relationAvatarIv;
    this.relationLayout = relationLayout;
    this.relationNameTv = relationNameTv;
    this.rightRoleIv = rightRoleIv;
  }

  @NonNull
  public static LayoutProfileUserShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileUserShowBinding>inflateInternal(inflater, R.layout.layout_profile_user_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProfileUserShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutProfileUserShowBinding>inflateInternal(inflater, R.layout.layout_profile_user_show, null, false, component);
  }

  public static LayoutProfileUserShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileUserShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this layout id to this type.
    return (LayoutProfileUserShowBinding)bind(component, view, R.layout.layout_profile_user_show);
  }
}
