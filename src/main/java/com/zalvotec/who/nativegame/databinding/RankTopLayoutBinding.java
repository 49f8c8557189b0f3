/*
 * Gives typed access to the views of the rank_top_layout layout and to its one data variable, a
 * RankListTopItem. The static inflate and bind methods pass this layout's id to the
 * ViewDataBinding helpers and return a binding of this type. A concrete subclass must implement
 * setRankListItem. The view fields are set once in the constructor.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankListTopItem;

public abstract class RankTopLayoutBinding extends ViewDataBinding {
  /**
   * The first, second and third places each have an avatar, a flower text, a level icon and a name
   * text, plus one container layout per place.
   */
  @NonNull
  public final MaskImageView firstAvatar;

  @NonNull
  public final TextView firstFlower;

  @NonNull
  public final ImageView firstLevelIcon;

  @NonNull
  public final TextView firstUserName;

  @NonNull
  public final LinearLayout top1Layout;

  @NonNull
  public final LinearLayout top2Layout;

  @NonNull
  public final LinearLayout top3Layout;

  @NonNull
  public final MaskImageView secondAvatar;

  @NonNull
  public final TextView secondFlower;

  @NonNull
  public final ImageView secondLevelIcon;

  @NonNull
  public final TextView secondUserName;

  @NonNull
  public final MaskImageView thirdAvatar;

  @NonNull
  public final TextView thirdFlower;

  @NonNull
  public final ImageView thirdLevelIcon;

  @NonNull
  public final TextView thirdUserName;

  /**
   * Holds the item last passed to setRankListItem; it is null until one is set.
   */
  @Bindable
  public RankListTopItem mRankListItem;

  /**
   * The subclass passes the views it took from the mapped view array, in this parameter order, not
   * in field or slot order.
   */
  public RankTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView firstAvatar, TextView firstFlower, ImageView firstLevelIcon,
      TextView firstUserName, LinearLayout top1Layout, LinearLayout top2Layout,
      LinearLayout top3Layout, MaskImageView secondAvatar, TextView secondFlower,
      ImageView secondLevelIcon, TextView secondUserName, MaskImageView thirdAvatar,
      TextView thirdFlower, ImageView thirdLevelIcon, TextView thirdUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.firstFlower = firstFlower;
    this.firstLevelIcon = firstLevelIcon;
    this.firstUserName = firstUserName;
    this.top1Layout = top1Layout;
    this.top2Layout = top2Layout;
    this.top3Layout = top3Layout;
    this.secondAvatar = secondAvatar;
    this.secondFlower = secondFlower;
    this.secondLevelIcon = secondLevelIcon;
    this.secondUserName = secondUserName;
    this.thirdAvatar = thirdAvatar;
    this.thirdFlower = thirdFlower;
    this.thirdLevelIcon = thirdLevelIcon;
    this.thirdUserName = thirdUserName;
  }

  /**
   * Abstract so the subclass can store the item and mark it dirty; null is accepted.
   */
  public abstract void setRankListItem(@Nullable RankListTopItem rankListItem);

  @Nullable
  public RankListTopItem getRankListItem() {
    return mRankListItem;
  }

  @NonNull
  public static RankTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankTopLayoutBinding>inflateInternal(inflater, R.layout.rank_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankTopLayoutBinding>inflateInternal(inflater, R.layout.rank_top_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static RankTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library finds for this layout id.
    return (RankTopLayoutBinding)bind(component, view, R.layout.rank_top_layout);
  }
}
