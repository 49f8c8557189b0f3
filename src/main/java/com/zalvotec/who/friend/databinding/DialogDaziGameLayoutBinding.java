/*
 * Declares the typed view fields of the dialog_dazi_game_layout resource as a data-binding class,
 * with static methods that inflate or bind it. Every method ends in
 * ViewDataBinding.inflateInternal or bind for this layout id, and the data-binding mapper supplies
 * the concrete subclass. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated ones. The constructor assigns each field once,
 * from views the subclass has already located by slot.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.friend.R;

public abstract class DialogDaziGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The Group controls visibility for every view it references, so hiding it hides that whole set.
   */
  @NonNull
  public final Group daziGroup;

  /**
   * Only the RecyclerView is exposed here; its adapter and layout manager have to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView daziRv;

  @NonNull
  public final TextView daziTitleTv;

  @NonNull
  public final RCImageView gameIcon;

  @NonNull
  public final TextView gameLevelTv;

  @NonNull
  public final TextView gameNameTv;

  /**
   * Toggling this Group's visibility affects all of its referenced views at once.
   */
  @NonNull
  public final Group guildGroup;

  @NonNull
  public final TextView guildIdentityTv;

  @NonNull
  public final TextView guildPrefixTv;

  @NonNull
  public final TextView guildTv;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView startGameBtn;

  @NonNull
  public final View topSpace;

  /**
   * Parameter order has to match the subclass's positional super call; changing one side without
   * the other assigns views to the wrong fields or fails a cast.
   */
  public DialogDaziGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout container, Group daziGroup, RecyclerView daziRv,
      TextView daziTitleTv, RCImageView gameIcon, TextView gameLevelTv, TextView gameNameTv,
      Group guildGroup, TextView guildIdentityTv, TextView guildPrefixTv, TextView guildTv,
      View spaceView, TextView startGameBtn, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.container = container;
    this.daziGroup = daziGroup;
    this.daziRv = daziRv;
    this.daziTitleTv = daziTitleTv;
    this.gameIcon = gameIcon;
    this.gameLevelTv = gameLevelTv;
    this.gameNameTv = gameNameTv;
    this.guildGroup = guildGroup;
    this.guildIdentityTv = guildIdentityTv;
    this.guildPrefixTv = guildPrefixTv;
    this.guildTv = guildTv;
    this.spaceView = spaceView;
    this.startGameBtn = startGameBtn;
    this.topSpace = topSpace;
  }

  @NonNull
  public static DialogDaziGameLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller adds the root to a parent
    // itself.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDaziGameLayoutBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so later changes to it take effect.
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDaziGameLayoutBinding inflateViewAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only shapes layout
    // parameters.
    return ViewDataBinding.<DialogDaziGameLayoutBinding>inflateInternal(inflater, R.layout.dialog_dazi_game_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDaziGameLayoutBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters.
    return ViewDataBinding.<DialogDaziGameLayoutBinding>inflateInternal(inflater, R.layout.dialog_dazi_game_layout, null, false, component);
  }

  public static DialogDaziGameLayoutBinding bindView(@NonNull View view) {
    // A view already inflated through data binding yields its existing binding.
    return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDaziGameLayoutBinding bindViewComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree coming from dialog_dazi_game_layout, so the mapper returns
    // this type.
    return (DialogDaziGameLayoutBinding) bind(component, view, R.layout.dialog_dazi_game_layout);
  }
}
