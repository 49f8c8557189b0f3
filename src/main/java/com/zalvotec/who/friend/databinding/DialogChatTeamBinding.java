/*
 * Declares the typed view fields of the dialog_chat_team layout as a data-binding class, with
 * static entry points that inflate or bind it. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind, and the data-binding mapper chooses the concrete
 * subclass for the layout id. The overloads without a component argument only fill in
 * DataBindingUtil's default component and forward to the deprecated component overloads. The
 * constructor assigns the fields once, from views the subclass has already found in the inflated
 * tree.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.friend.R;

public abstract class DialogChatTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dismissOpenTips;

  @NonNull
  public final ImageView exitTeamBtn;

  @NonNull
  public final ImageView minimizeIv;

  /**
   * A ConstraintLayout Group applies visibility to every view it references at once, so toggling
   * this field shows or hides that whole set.
   */
  @NonNull
  public final Group openGroup;

  @NonNull
  public final Group openTipsGroup;

  @NonNull
  public final LinearLayout openTipsLl;

  @NonNull
  public final ImageView openTipsTriangleIv;

  @NonNull
  public final ToggleButton openToggle;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final View rootBg;

  @NonNull
  public final View settingDivider;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final FrameLayout teamChatLayout;

  @NonNull
  public final View transparentView;

  /**
   * Parameter order has to match the positional super call in the subclass, which passes bindings
   * slots in exactly this sequence; _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  public DialogChatTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTitle, ImageView dismissOpenTips, ImageView exitTeamBtn, ImageView minimizeIv,
      Group openGroup, Group openTipsGroup, LinearLayout openTipsLl, ImageView openTipsTriangleIv,
      ToggleButton openToggle, TextView openTv, View rootBg, View settingDivider,
      ConstraintLayout settingLayout, FrameLayout teamChatLayout, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.dismissOpenTips = dismissOpenTips;
    this.exitTeamBtn = exitTeamBtn;
    this.minimizeIv = minimizeIv;
    this.openGroup = openGroup;
    this.openTipsGroup = openTipsGroup;
    this.openTipsLl = openTipsLl;
    this.openTipsTriangleIv = openTipsTriangleIv;
    this.openToggle = openToggle;
    this.openTv = openTv;
    this.rootBg = rootBg;
    this.settingDivider = settingDivider;
    this.settingLayout = settingLayout;
    this.teamChatLayout = teamChatLayout;
    this.transparentView = transparentView;
  }

  @NonNull
  public static DialogChatTeamBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflateViewAttach with no parent and no attaching.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatTeamBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so it reflects whatever was last set on
    // DataBindingUtil.
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatTeamBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogChatTeamBinding>inflateInternal(inflater, R.layout.dialog_chat_team, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChatTeamBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<DialogChatTeamBinding>inflateInternal(inflater, R.layout.dialog_chat_team, null, false, component);
  }

  public static DialogChatTeamBinding bindView(@NonNull View view) {
    // For a view that already came from inflation, this returns the binding stored on it, not a
    // new one.
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatTeamBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns whatever binding the mapper makes for this layout id; the cast assumes the view
    // tree was inflated from dialog_chat_team.
    return (DialogChatTeamBinding) bind(component, view, R.layout.dialog_chat_team);
  }
}
