/*
 * Declares the data-binding type for fans_club_setting_board_item, with a TailLayout field
 * boardLayout and an ImageView field choiceIv that the constructor sets once. The static
 * inflateView and bindView overloads supply DataBindingUtil's default component when none is
 * given. They then call ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result, which assumes the layout maps to a subclass such as FansClubSettingBoardItemBindingImpl.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public abstract class FansClubSettingBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final ImageView choiceIv;

  public FansClubSettingBoardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TailLayout boardLayout, ImageView choiceIv) {
    // _localFieldCount sizes the tracking of observed fields in ViewDataBinding; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.choiceIv = choiceIv;
  }

  @NonNull
  public static FansClubSettingBoardItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FansClubSettingBoardItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansClubSettingBoardItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach; the caller places getRoot() itself.
    return (FansClubSettingBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fans_club_setting_board_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FansClubSettingBoardItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, and root must then be non-null.
    return (FansClubSettingBoardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fans_club_setting_board_item, root, attachToRoot, bindingComponent);
  }

  public static FansClubSettingBoardItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansClubSettingBoardItemBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view instead of inflating a new one, looked up by this layout id.
    return (FansClubSettingBoardItemBinding)bind(bindingComponent, view, R.layout.fans_club_setting_board_item);
  }
}
