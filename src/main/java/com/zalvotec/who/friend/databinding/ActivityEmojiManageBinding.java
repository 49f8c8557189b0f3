/*
 * Exposes the activity_emoji_manage layout as typed fields, with two included layouts held as
 * their own bindings: ToolbarBinding for the toolbar and LayoutEmptyBinding for the placeholder.
 * It also holds an EmojiManageViewModel variable whose setter is abstract and whose getter returns
 * the stored field. The no-component inflate and bind overloads pass DataBindingUtil's default
 * component to the overloads that call ViewDataBinding and cast its result to this type.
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

import com.zalvotec.business.base.databinding.LayoutEmptyBinding;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.EmojiManageViewModel;

public abstract class ActivityEmojiManageBinding extends ViewDataBinding {
  @NonNull
   public final ToolbarBinding toolbarBinding;

  @NonNull
   public final TextView btnCancel;

  @NonNull
   public final TextView btnSelect;

  @NonNull
   public final RelativeLayout emojiBottomLayout;

  @NonNull
   public final TextView emojiDelete;

  @NonNull
   public final RecyclerView emojiManageGrid;

  /**
   * Binding for the included placeholder layout; its views are reached through this object rather
   * than through a plain View field.
   */
  @NonNull
   public final LayoutEmptyBinding placeholderBinding;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  public EmojiManageViewModel mViewModel;

  /**
   * The argument order differs from the layout's slot order, and the subclass maps each slot to
   * the right parameter, so keep both in step when adding a view.
   */
  public ActivityEmojiManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, TextView btnCancel, TextView btnSelect,
      RelativeLayout emojiBottomLayout, TextView emojiDelete, RecyclerView emojiManageGrid,
      LayoutEmptyBinding placeholderBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.emojiBottomLayout = emojiBottomLayout;
    this.emojiDelete = emojiDelete;
    this.emojiManageGrid = emojiManageGrid;
    this.placeholderBinding = placeholderBinding;
  }

  public abstract void setViewModel(@Nullable EmojiManageViewModel viewModel);

  @Nullable
  public EmojiManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmojiManageBinding>inflateInternal(inflater, R.layout.activity_emoji_manage, null, false, component);
  }

  @NonNull
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params while the
    // caller still attaches the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmojiManageBinding>inflateInternal(inflater, R.layout.activity_emoji_manage, root, attachToRoot, component);
  }

  public static ActivityEmojiManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmojiManageBinding)bind(component, view, R.layout.activity_emoji_manage);
  }
}
