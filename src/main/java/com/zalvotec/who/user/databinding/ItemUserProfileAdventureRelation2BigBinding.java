/*
 * Declares the data-binding type for item_user_profile_adventure_relation2_big, exposing eleven
 * views. These are two guidelines, an avatar and a name for each of left and right, a count layout
 * with its text, one more image, and two relation backgrounds: an SVGA player and a static image.
 * ItemUserProfileAdventureRelation2BigBindingImpl extends it and fills the fields from its mapped
 * view array. Each static inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component unless one is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.user.R;

public abstract class ItemUserProfileAdventureRelation2BigBinding extends ViewDataBinding {
  /**
   * Guidelines are views too, so they are held here even though in a ConstraintLayout they only
   * position other views.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView rela;

  /**
   * The SVGA player background. staticRelationBg below is a separate ImageView, so the two
   * backgrounds are held apart.
   */
  @NonNull
  public final SVGAPlayerImageView relationBg;

  @NonNull
  public final LinearLayout relationCountLayout;

  @NonNull
  public final TextView relationCountText;

  @NonNull
  public final TextView relationNameLeft;

  @NonNull
  public final TextView relationNameRight;

  @NonNull
  public final ImageView staticRelationBg;

  @NonNull
  public final ImageView userAvatarLeft;

  @NonNull
  public final ImageView userAvatarRight;

  /**
   * Parameters follow field order, not view slot order. The subclass maps each slot index to the
   * matching parameter.
   */
  public ItemUserProfileAdventureRelation2BigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLeft, Guideline guideTop, ImageView rela,
      SVGAPlayerImageView relationBg, LinearLayout relationCountLayout,
      TextView relationCountText, TextView relationNameLeft, TextView relationNameRight,
      ImageView staticRelationBg, ImageView userAvatarLeft, ImageView userAvatarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLeft = guideLeft;
    this.guideTop = guideTop;
    this.rela = rela;
    this.relationBg = relationBg;
    this.relationCountLayout = relationCountLayout;
    this.relationCountText = relationCountText;
    this.relationNameLeft = relationNameLeft;
    this.relationNameRight = relationNameRight;
    this.staticRelationBg = staticRelationBg;
    this.userAvatarLeft = userAvatarLeft;
    this.userAvatarRight = userAvatarRight;
  }

  @NonNull
  public static ItemUserProfileAdventureRelation2BigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with DataBindingUtil's default component, giving
    // no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileAdventureRelation2BigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileAdventureRelation2BigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout, attaching to root only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<ItemUserProfileAdventureRelation2BigBinding>inflateInternal(inflater, R.layout.item_user_profile_adventure_relation2_big, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileAdventureRelation2BigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attaching turned off.
    return ViewDataBinding.<ItemUserProfileAdventureRelation2BigBinding>inflateInternal(inflater, R.layout.item_user_profile_adventure_relation2_big, null, false, component);
  }

  public static ItemUserProfileAdventureRelation2BigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileAdventureRelation2BigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for this layout id on view. The cast
    // assumes the result belongs to this type.
    return (ItemUserProfileAdventureRelation2BigBinding)bind(component, view, R.layout.item_user_profile_adventure_relation2_big);
  }
}
