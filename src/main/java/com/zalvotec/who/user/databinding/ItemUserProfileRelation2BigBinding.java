/*
 * Gives typed access to the fifteen id-bearing views of the item_user_profile_relation2_big
 * layout. These are a left and a right user, each with an avatar, a relation icon and a name,
 * placed around three guidelines. The relation background and the keepsake each appear twice, once
 * as an ImageView and once as an SVGAPlayerImageView, alongside two description text views. The
 * static bind and inflate overloads differ only in whether a parent, an attach flag or a component
 * is given, and each ends in a library call with the layout id fixed. The runtime then returns the
 * subclass that sets these final fields once.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public abstract class ItemUserProfileRelation2BigBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView daysDescTv;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final SVGAPlayerImageView keepsakeIv;

  @NonNull
  public final SVGAPlayerImageView leftRelationIconIv;

  @NonNull
  public final ImageView leftUserAvatarIv;

  @NonNull
  public final TextView leftUserNameTv;

  @NonNull
  public final SVGAPlayerImageView relationBg;

  @NonNull
  public final TextView relationDescTv;

  @NonNull
  public final SVGAPlayerImageView rightRelationIconIv;

  @NonNull
  public final ImageView rightUserAvatarIv;

  @NonNull
  public final TextView rightUserNameTv;

  @NonNull
  public final ImageView staticKeepsakeIv;

  @NonNull
  public final ImageView staticRelationBg;

  /**
   * Parameters arrive in alphabetical order of field name, so a view's position here differs from
   * its slot index in the subclass. For example, guidelineBottom is the third argument but slot 3,
   * while guidelineTop is the fourth argument but slot 2.
   */
  public ItemUserProfileRelation2BigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuideLine, TextView daysDescTv, Guideline guidelineBottom,
      Guideline guidelineTop, SVGAPlayerImageView keepsakeIv, SVGAPlayerImageView leftRelationIconIv,
      ImageView leftUserAvatarIv, TextView leftUserNameTv, SVGAPlayerImageView relationBg,
      TextView relationDescTv, SVGAPlayerImageView rightRelationIconIv, ImageView rightUserAvatarIv,
      TextView rightUserNameTv, ImageView staticKeepsakeIv, ImageView staticRelationBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideLine = centerGuideLine;
    this.daysDescTv = daysDescTv;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.keepsakeIv = keepsakeIv;
    this.leftRelationIconIv = leftRelationIconIv;
    this.leftUserAvatarIv = leftUserAvatarIv;
    this.leftUserNameTv = leftUserNameTv;
    this.relationBg = relationBg;
    this.relationDescTv = relationDescTv;
    this.rightRelationIconIv = rightRelationIconIv;
    this.rightUserAvatarIv = rightUserAvatarIv;
    this.rightUserNameTv = rightUserNameTv;
    this.staticKeepsakeIv = staticKeepsakeIv;
    this.staticRelationBg = staticRelationBg;
  }

  public static ItemUserProfileRelation2BigBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileRelation2BigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which concrete class the runtime builds, and the cast holds only
    // because that class extends this one.
    return (ItemUserProfileRelation2BigBinding)bind(component, view, R.layout.item_user_profile_relation2_big);
  }

  @NonNull
  public static ItemUserProfileRelation2BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileRelation2BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root when root is given. The return value is still
    // the binding, never root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileRelation2BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the binding created for the new tree.
    return (ItemUserProfileRelation2BigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_relation2_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileRelation2BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params stay unresolved and the caller must attach
    // the root.
    return (ItemUserProfileRelation2BigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_relation2_big, null, false, component);
  }
}
