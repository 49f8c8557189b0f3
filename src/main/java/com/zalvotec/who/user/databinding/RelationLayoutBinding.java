/*
 * Exposes the twelve views of relation_layout together with a bindable UserRelationsItem variable,
 * and supplies inflate and bind factories for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with relation_layout, using
 * DataBindingUtil's default component when none is passed. Setting the item is left to a subclass
 * through the abstract setRelationsItem, while getRelationsItem simply returns the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserRelationsItem;
import com.zalvotec.who.user.widget.RelationBannerView;

/**
 * Abstract so the runtime can return the layout-specific subclass that implements
 * setRelationsItem.
 */
public abstract class RelationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final SquareImageView photoOne;

  @NonNull
  public final SquareImageView photoTwo;

  @NonNull
  public final SquareImageView photoThree;

  @NonNull
  public final SquareImageView photoFour;

  @NonNull
  public final RecyclerView relationsList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelationBannerView bannerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Returned as is by getRelationsItem; assigning the public field directly bypasses
   * setRelationsItem.
   */
  @Bindable
  public UserRelationsItem mRelationsItem;

  /**
   * Stores the twelve view references the subclass located; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public RelationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout tagsLayout, LinearLayout fansLayout,
      SquareImageView photoOne, SquareImageView photoTwo, SquareImageView photoThree,
      SquareImageView photoFour, RecyclerView relationsList, ConstraintLayout contentLayout,
      RelationBannerView bannerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.tagsLayout = tagsLayout;
    this.fansLayout = fansLayout;
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.photoThree = photoThree;
    this.photoFour = photoFour;
    this.relationsList = relationsList;
    this.contentLayout = contentLayout;
    this.bannerView = bannerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementation is left to the subclass; null is accepted.
   */
  public abstract void setRelationsItem(@Nullable UserRelationsItem relationsItem);

  @Nullable
  public UserRelationsItem getRelationsItem() {
    return mRelationsItem;
  }

  @NonNull
  public static RelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RelationLayoutBinding>inflateInternal(inflater, R.layout.relation_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<RelationLayoutBinding>inflateInternal(inflater, R.layout.relation_layout, null, false, component);
  }

  public static RelationLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from relation_layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RelationLayoutBinding)bind(component, view, R.layout.relation_layout);
  }
}
