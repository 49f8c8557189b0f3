/*
 * Gives typed access to the views of the rank_top_header_layout layout and to the one data
 * variable it binds, a RankGridTopItem. Callers get an instance through the static inflate or bind
 * methods, which pass this layout's id to the ViewDataBinding helpers. A concrete subclass must
 * supply setRankItem, which is where the item is stored and a rebind is scheduled. Each view field
 * is assigned once in the constructor and never reassigned, so it stays tied to the view hierarchy
 * it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankGridTopItem;

public abstract class RankTopHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The first, second and third places each have an avatar, a level icon, a name row, a name text
   * and a value text; the fields for each place follow the same pattern.
   */
  @NonNull
  public final MaskImageView firstAvatar;

  @NonNull
  public final ImageView firstLevelIcon;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final TextView firstUserName;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final ConstraintLayout continueLayout;

  @NonNull
  public final TextView continueNum;

  @NonNull
  public final LinearLayout top1Layout;

  @NonNull
  public final LinearLayout top2Layout;

  @NonNull
  public final LinearLayout top3Layout;

  @NonNull
  public final MaskImageView secondAvatar;

  @NonNull
  public final ImageView secondLevelIcon;

  @NonNull
  public final LinearLayout secondNameLayout;

  @NonNull
  public final TextView secondUserName;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView spaceText;

  @NonNull
  public final MaskImageView thirdAvatar;

  @NonNull
  public final ImageView thirdLevelIcon;

  @NonNull
  public final LinearLayout thirdNameLayout;

  @NonNull
  public final TextView thirdUserName;

  @NonNull
  public final TextView thirdValueText;

  /**
   * Holds the item last passed to setRankItem. It is null until the first set, or after null is
   * set.
   */
  @Bindable
  public RankGridTopItem mRankItem;

  /**
   * The subclass passes the views it pulled from the mapped view array, in this parameter order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public RankTopHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskImageView firstAvatar, ImageView firstLevelIcon, LinearLayout firstNameLayout,
      TextView firstUserName, TextView firstValueText, ConstraintLayout continueLayout,
      TextView continueNum, LinearLayout top1Layout, LinearLayout top2Layout,
      LinearLayout top3Layout, MaskImageView secondAvatar, ImageView secondLevelIcon,
      LinearLayout secondNameLayout, TextView secondUserName, TextView secondValueText,
      TextView spaceText, MaskImageView thirdAvatar, ImageView thirdLevelIcon,
      LinearLayout thirdNameLayout, TextView thirdUserName, TextView thirdValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.firstLevelIcon = firstLevelIcon;
    this.firstNameLayout = firstNameLayout;
    this.firstUserName = firstUserName;
    this.firstValueText = firstValueText;
    this.continueLayout = continueLayout;
    this.continueNum = continueNum;
    this.top1Layout = top1Layout;
    this.top2Layout = top2Layout;
    this.top3Layout = top3Layout;
    this.secondAvatar = secondAvatar;
    this.secondLevelIcon = secondLevelIcon;
    this.secondNameLayout = secondNameLayout;
    this.secondUserName = secondUserName;
    this.secondValueText = secondValueText;
    this.spaceText = spaceText;
    this.thirdAvatar = thirdAvatar;
    this.thirdLevelIcon = thirdLevelIcon;
    this.thirdNameLayout = thirdNameLayout;
    this.thirdUserName = thirdUserName;
    this.thirdValueText = thirdValueText;
  }

  /**
   * Abstract so the subclass can both store the item and mark it dirty; null is accepted.
   */
  public abstract void setRankItem(@Nullable RankGridTopItem rankItem);

  @Nullable
  public RankGridTopItem getRankItem() {
    return mRankItem;
  }

  @NonNull
  public static RankTopHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankTopHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankTopHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankTopHeaderLayoutBinding>inflateInternal(inflater, R.layout.rank_top_header_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankTopHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankTopHeaderLayoutBinding>inflateInternal(inflater, R.layout.rank_top_header_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static RankTopHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankTopHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (RankTopHeaderLayoutBinding)bind(component, view, R.layout.rank_top_header_layout);
  }
}
