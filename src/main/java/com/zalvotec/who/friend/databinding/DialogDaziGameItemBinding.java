/*
 * Declares the typed view fields of the dialog_dazi_game_item layout as a data-binding class, with
 * static methods that inflate or bind it. Every path ends in ViewDataBinding.inflateInternal or
 * bind for this layout id, and the data-binding mapper supplies the concrete subclass. The
 * overloads without a component argument read DataBindingUtil's default component and forward to
 * the deprecated component overloads. The constructor fills the fields once, from views the
 * subclass has pulled out of the inflated tree by slot.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class DialogDaziGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awardIcon1;

  @NonNull
  public final ImageView awardIcon2;

  @NonNull
  public final ImageView awardIcon3;

  @NonNull
  public final LinearLayout awardTipsLl;

  @NonNull
  public final TextView awardTipsTv;

  @NonNull
  public final View containerBg;

  @NonNull
  public final ImageView daziIconIv;

  @NonNull
  public final TextView daziLevelDescTv;

  /**
   * The Group shows or hides the views it references together, so one visibility call covers the
   * whole set.
   */
  @NonNull
  public final Group daziLevelGroup;

  @NonNull
  public final TextView daziLevelTv;

  /**
   * The root ConstraintLayout is kept here in the abstract type, so the subclass declares no root
   * field of its own.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameters do not follow field order: rootLayout comes fourth, matching the subclass's super
   * call, which passes bindings[0] in that position, so both sides have to change together.
   */
  public DialogDaziGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awardIcon1, ImageView awardIcon2, ImageView awardIcon3,
      ConstraintLayout rootLayout, View containerBg, LinearLayout awardTipsLl, TextView awardTipsTv,
      ImageView daziIconIv, TextView daziLevelDescTv, Group daziLevelGroup, TextView daziLevelTv,
      View topBg, ImageView userAvatarIv, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardIcon1 = awardIcon1;
    this.awardIcon2 = awardIcon2;
    this.awardIcon3 = awardIcon3;
    this.rootLayout = rootLayout;
    this.containerBg = containerBg;
    this.awardTipsLl = awardTipsLl;
    this.awardTipsTv = awardTipsTv;
    this.daziIconIv = daziIconIv;
    this.daziLevelDescTv = daziLevelDescTv;
    this.daziLevelGroup = daziLevelGroup;
    this.daziLevelTv = daziLevelTv;
    this.topBg = topBg;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static DialogDaziGameItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; the caller has to attach the returned root.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDaziGameItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, not cached.
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDaziGameItemBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the new tree's root.
    return ViewDataBinding.<DialogDaziGameItemBinding>inflateInternal(inflater, R.layout.dialog_dazi_game_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDaziGameItemBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout parameters.
    return ViewDataBinding.<DialogDaziGameItemBinding>inflateInternal(inflater, R.layout.dialog_dazi_game_item, null, false, component);
  }

  public static DialogDaziGameItemBinding bindView(@NonNull View view) {
    // For a view inflated through data binding, this returns the binding already stored on it.
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDaziGameItemBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper's binding for dialog_dazi_game_item is this type, which holds
    // when the view came from that layout.
    return (DialogDaziGameItemBinding) bind(component, view, R.layout.dialog_dazi_game_item);
  }
}
