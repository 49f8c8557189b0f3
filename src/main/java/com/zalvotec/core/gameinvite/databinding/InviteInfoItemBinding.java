/*
 * Declares the typed view fields of the invite_info_item data-binding layout: seventeen views,
 * including two ConstraintLayouts, a Group and a RecyclerView. The static inflate and bind methods
 * do not build views themselves. They pass the layout id to ViewDataBinding, which creates the
 * concrete binding class registered for that layout and fills these fields through its
 * constructor. Callers that give no component get DataBindingUtil's default component.
 */
package com.zalvotec.core.gameinvite.databinding;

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

import com.zalvotec.core.gameinvite.R;

public abstract class InviteInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView createAvatar;

  @NonNull
  public final TextView createUserName;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final View introduceBg;

  @NonNull
  public final Group introduceGroup;

  @NonNull
  public final ImageView introduceIv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View stateBkg;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout userListContainer;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is the number of
   * observable fields the binding tracks, and InviteInfoItemBindingImpl passes 0.
   */
  public InviteInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView createAvatar, TextView createUserName, ImageView flagIv,
      ImageView gameIcon, TextView gameName, ConstraintLayout infoContainer, View introduceBg,
      Group introduceGroup, ImageView introduceIv, TextView introduceTv, TextView numTv,
      RecyclerView recyclerView, View stateBkg, TextView stateTv, TextView timeTv,
      ConstraintLayout userListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.createAvatar = createAvatar;
    this.createUserName = createUserName;
    this.flagIv = flagIv;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.infoContainer = infoContainer;
    this.introduceBg = introduceBg;
    this.introduceGroup = introduceGroup;
    this.introduceIv = introduceIv;
    this.introduceTv = introduceTv;
    this.numTv = numTv;
    this.recyclerView = recyclerView;
    this.stateBkg = stateBkg;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.userListContainer = userListContainer;
  }

  @NonNull
  public static InviteInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding maps to this
    // layout id. The unchecked type argument relies on that mapping producing an
    // InviteInfoItemBinding.
    return ViewDataBinding.<InviteInfoItemBinding>inflateInternal(inflater, R.layout.invite_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InviteInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with no parent.
    return ViewDataBinding.<InviteInfoItemBinding>inflateInternal(inflater, R.layout.invite_info_item, null, false, component);
  }

  public static InviteInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from invite_info_item, so that the layout
    // id maps to this binding type.
    return (InviteInfoItemBinding)bind(component, view, R.layout.invite_info_item);
  }
}
