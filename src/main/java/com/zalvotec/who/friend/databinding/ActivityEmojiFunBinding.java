/*
 * Exposes the activity_emoji_fun layout as typed fields and holds an EmojiFunViewModel variable.
 * The included toolbar is held as a ToolbarBinding rather than a raw view. Static inflate and bind
 * overloads without a component use DataBindingUtil's default one and forward to overloads that
 * let ViewDataBinding inflate or look up the layout, then cast the result. Setting the view model
 * is left abstract, so the subclass decides what happens when it changes, while getViewModel
 * simply returns the stored field.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.EmojiFunViewModel;

public abstract class ActivityEmojiFunBinding extends ViewDataBinding {
  @NonNull
   public final ToolbarBinding toolbarBinding;

  @NonNull
   public final TextView btnCancel;

  @NonNull
   public final TextView btnSelect;

  @NonNull
   public final TextView emojiAdd;

  @NonNull
   public final RelativeLayout emojiBottomLayout;

  @NonNull
   public final RecyclerView emojiFunGrid;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  public EmojiFunViewModel mViewModel;

  public ActivityEmojiFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, TextView btnCancel, TextView btnSelect, TextView emojiAdd,
      RelativeLayout emojiBottomLayout, RecyclerView emojiFunGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.emojiAdd = emojiAdd;
    this.emojiBottomLayout = emojiBottomLayout;
    this.emojiFunGrid = emojiFunGrid;
  }

  public abstract void setViewModel(@Nullable EmojiFunViewModel viewModel);

  @Nullable
  public EmojiFunViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEmojiFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving any attaching to the caller.
    return ViewDataBinding.<ActivityEmojiFunBinding>inflateInternal(inflater, R.layout.activity_emoji_fun, null, false, component);
  }

  @NonNull
  public static ActivityEmojiFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmojiFunBinding>inflateInternal(inflater, R.layout.activity_emoji_fun, root, attachToRoot, component);
  }

  public static ActivityEmojiFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiFunBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class registered for
    // activity_emoji_fun.
    return (ActivityEmojiFunBinding)bind(component, view, R.layout.activity_emoji_fun);
  }
}
