/*
 * Abstract data binding for activity_chat_record, exposing a back image, a search EditText with a
 * clear icon and a search label, a RecyclerView list, two FrameLayouts and the ConstraintLayout
 * root, plus a bindable ChatRecordViewModel. Inflate and bind overloads without a component supply
 * the default DataBindingComponent and delegate to the deprecated ones, which pass
 * R.layout.activity_chat_record to ViewDataBinding and cast the result. All view fields are final
 * and set once in the constructor; the view model is written through the subclass's setViewModel
 * and read through getViewModel.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.ChatRecordViewModel;

public abstract class ActivityChatRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * The layout root itself, not a child; the concrete binding takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView list;

  /**
   * searchLayout and searchRoot are distinct FrameLayouts resolved from different ids.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final FrameLayout searchRoot;

  @NonNull
  public final TextView searchTv;

  /**
   * Null until set; getViewModel returns it as is.
   */
  @Bindable
  public ChatRecordViewModel mViewModel;

  /**
   * Parameter order must match the concrete subclass's casts, since the views are passed
   * positionally.
   */
  public ActivityChatRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout rootLayout, EditText editSearch, ImageView ivClear,
      RecyclerView list, FrameLayout searchLayout, FrameLayout searchRoot, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.rootLayout = rootLayout;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.list = list;
    this.searchLayout = searchLayout;
    this.searchRoot = searchRoot;
    this.searchTv = searchTv;
  }

  public abstract void setViewModel(@Nullable ChatRecordViewModel viewModel);

  @Nullable
  public ChatRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityChatRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_record, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the caller attaches the root.
    return (ActivityChatRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_record, null, false, component);
  }

  public static ActivityChatRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from activity_chat_record; the cast relies on that layout id.
    return (ActivityChatRecordBinding)bind(component, view, R.layout.activity_chat_record);
  }
}
