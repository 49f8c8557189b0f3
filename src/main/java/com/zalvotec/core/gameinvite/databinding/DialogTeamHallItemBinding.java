/*
 * Declares the data-binding contract for the dialog_team_hall_item layout: public typed fields for
 * its nineteen child views, plus static factories that inflate or bind the layout through the
 * data-binding runtime. The factories delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id and return the result as this type. Whatever
 * instance the runtime supplies fills the fields through the constructor. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.core.widget.flowlayout.FlowLayout;

public abstract class DialogTeamHallItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final SquareImageView ivAvatar;

  @NonNull
  public final SquareImageView ivAvatar1;

  @NonNull
  public final SquareImageView ivAvatar2;

  @NonNull
  public final SquareImageView ivAvatar3;

  @NonNull
  public final SquareImageView ivGameIcon;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FlowLayout labelsContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final View vLine;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The remaining
   * arguments are stored as given, one per field, in the same order as the field declarations; a
   * subclass must pass views in exactly that order.
   */
  public DialogTeamHallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrierAction, ImageView ivAction, SquareImageView ivAvatar,
      SquareImageView ivAvatar1, SquareImageView ivAvatar2, SquareImageView ivAvatar3,
      SquareImageView ivGameIcon, ImageView ivGender, ImageView ivInfo, ImageView ivVip,
      FlowLayout labelsContent, TextView tvAction, TextView tvFull, TextView tvGameName,
      TextView tvInfo, TextView tvMember, TextView tvNick, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierAction = barrierAction;
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivGameIcon = ivGameIcon;
    this.ivGender = ivGender;
    this.ivInfo = ivInfo;
    this.ivVip = ivVip;
    this.labelsContent = labelsContent;
    this.tvAction = tvAction;
    this.tvFull = tvFull;
    this.tvGameName = tvGameName;
    this.tvInfo = tvInfo;
    this.tvMember = tvMember;
    this.tvNick = tvNick;
    this.vLine = vLine;
  }

  @NonNull
  public static DialogTeamHallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTeamHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which layout to inflate and bind. root and attachToRoot are
    // passed through unchanged.
    return ViewDataBinding.<DialogTeamHallItemBinding>inflateInternal(inflater, R.layout.dialog_team_hall_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTeamHallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeamHallItemBinding>inflateInternal(inflater, R.layout.dialog_team_hall_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static DialogTeamHallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamHallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on identifies which binding the runtime builds for the view; the result
    // is cast to this type.
    return (DialogTeamHallItemBinding)bind(component, view, R.layout.dialog_team_hall_item);
  }
}
