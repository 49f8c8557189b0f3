/*
 * Declares the view fields of the profile cp layout as final references, set once by the
 * constructor from a subclass that locates the views. None of the static factories constructs the
 * binding itself. The inflate overloads pass R.layout.user_profile_cp_layout and a component to
 * ViewDataBinding.inflateInternal, and bind hands the view to ViewDataBinding.bind and casts the
 * result. The shorter overloads fill in DataBindingUtil.getDefaultComponent(), so every path ends
 * in one of the overloads that take an explicit component.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public abstract class UserProfileCpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Group cpGroup;

  @NonNull
  public final ImageView cpBadge;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final SquareImageView avatarLeft;

  @NonNull
  public final SquareImageView avatarRight;

  @NonNull
  public final SquareImageView avatarThird;

  @NonNull
  public final SquareImageView avatarFourth;

  @NonNull
  public final Group heartGroup;

  @NonNull
  public final SquareImageView heartImage;

  @NonNull
  public final ImageView heartIconLeft;

  @NonNull
  public final ImageView heartIconRight;

  @NonNull
  public final TextView heartText;

  @NonNull
  public final SVGAPlayerImageView svgaView;

  /**
   * The views arrive already located and cast; _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and the shown subclass passes 0 for the field count.
   */
  public UserProfileCpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group cpGroup, ImageView cpBadge, TextView cpTitle, SquareImageView avatarLeft,
      SquareImageView avatarRight, SquareImageView avatarThird, SquareImageView avatarFourth,
      Group heartGroup, SquareImageView heartImage, ImageView heartIconLeft,
      ImageView heartIconRight, TextView heartText, SVGAPlayerImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpGroup = cpGroup;
    this.cpBadge = cpBadge;
    this.cpTitle = cpTitle;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.avatarThird = avatarThird;
    this.avatarFourth = avatarFourth;
    this.heartGroup = heartGroup;
    this.heartImage = heartImage;
    this.heartIconLeft = heartIconLeft;
    this.heartIconRight = heartIconRight;
    this.heartText = heartText;
    this.svgaView = svgaView;
  }

  @NonNull
  public static UserProfileCpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserProfileCpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileCpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<UserProfileCpLayoutBinding>inflateInternal(inflater, R.layout.user_profile_cp_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserProfileCpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with parent null and attachToParent false, so the root is
    // returned detached.
    return ViewDataBinding.<UserProfileCpLayoutBinding>inflateInternal(inflater, R.layout.user_profile_cp_layout, null, false, component);
  }

  public static UserProfileCpLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileCpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on this layout id yielding
    // this binding class.
    return (UserProfileCpLayoutBinding)bind(component, view, R.layout.user_profile_cp_layout);
  }
}
