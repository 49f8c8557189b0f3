/*
 * Declares the typed handle for the fragment_messagelist layout. It holds five final view fields,
 * which a subclass constructor fills from the inflated hierarchy, and a bindable view model
 * reference. Every static inflate and bind method ends in the data binding library's
 * inflateInternal or bind with that one layout id, so each yields an instance built for the same
 * layout. Callers get an instance through these factories and then hand over the view model
 * through the abstract setter, which the subclass implements.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshLayout;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.MessageListViewModel;
import com.zalvotec.who.friend.widget.NoScrollView;
import com.zalvotec.who.friend.widget.PtrFrameKeyBoardLayout;
import com.zalvotec.who.friend.widget.WBMessageRecyclerview;

public abstract class FragmentMessagelistBinding extends ViewDataBinding {
  @NonNull
  public final WBMessageRecyclerview messageList;

  @NonNull
  public final PtrFrameKeyBoardLayout keyboardLayout;

  @NonNull
  public final WBRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final NoScrollView vapScrollView;

  @Bindable
  public MessageListViewModel mMessageListViewModel;

  /**
   * Stores the views exactly as passed, and the subclass decides which mapped slot goes to which
   * parameter. Because keyboardLayout and refreshLayout sit side by side, a reordering here must
   * be matched in the subclass call.
   */
  public FragmentMessagelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBMessageRecyclerview messageList, PtrFrameKeyBoardLayout keyboardLayout,
      WBRefreshLayout refreshLayout, RelativeLayout giftLayout, NoScrollView vapScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.keyboardLayout = keyboardLayout;
    this.refreshLayout = refreshLayout;
    this.giftLayout = giftLayout;
    this.vapScrollView = vapScrollView;
  }

  public abstract void setMessageListViewModel(@Nullable MessageListViewModel messageListViewModel);

  @Nullable
  public MessageListViewModel getMessageListViewModel() {
    return mMessageListViewModel;
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false, so the returned
    // root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component so that the deprecated four-argument overload can
    // pass it on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagelistBinding>inflateInternal(inflater, R.layout.fragment_messagelist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagelistBinding>inflateInternal(inflater, R.layout.fragment_messagelist, null, false, component);
  }

  public static FragmentMessagelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats an already inflated view as the root of fragment_messagelist and casts the library's
    // result to this type.
    return (FragmentMessagelistBinding)bind(component, view, R.layout.fragment_messagelist);
  }
}
