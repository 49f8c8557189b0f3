/*
 * Declares the abstract binding for the fragment_chat_message layout: a recycler view, the linear
 * root layout and a bindable ChatMessageViewModel that subclasses fill through setViewModel. The
 * static inflate overloads all end in inflateInternal with fragment_chat_message, and the bind
 * overloads end in the framework bind with the same id. Each passes the default component when the
 * caller gives none.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.ChatMessageViewModel;

public abstract class FragmentChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Written only by a subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  public ChatMessageViewModel mViewModel;

  /**
   * The subclass passes the views it mapped, recycler first and root second, and each is kept
   * unchanged for the binding's lifetime.
   */
  public FragmentChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ChatMessageViewModel viewModel);

  @Nullable
  public ChatMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return ViewDataBinding.<FragmentChatMessageBinding>inflateInternal(inflater, R.layout.fragment_chat_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatMessageBinding>inflateInternal(inflater, R.layout.fragment_chat_message, root, attachToRoot, component);
  }

  public static FragmentChatMessageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the overload below throws if the
    // view maps to a different binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChatMessageBinding)bind(component, view, R.layout.fragment_chat_message);
  }
}
