/*
 * Declares the abstract binding for the fragment_chat_room layout. It holds twenty view
 * references, covering the room header, user list, content area, send, operation and extra panels,
 * record pop container and empty state, plus a bindable CommonViewModel. Views arrive once through
 * the constructor and are final; subclasses supply them and implement setViewModel. Static
 * factories inflate or bind with the fragment_chat_room layout id, passing the default component
 * when none is given.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.ChatDialogUserListView;

/**
 * No record pop window binding is declared here; that reference exists only on
 * FragmentChatRoomBindingImpl, so code holding this type must cast to reach it.
 */
public abstract class FragmentChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout recordPopContainer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final FrameLayout extraPanel;

  @NonNull
  public final FrameLayout operationPanel;

  @NonNull
  public final View position;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final View roomCurrentBgTop;

  @NonNull
  public final ImageView roomCurrentChatUserImage;

  @NonNull
  public final TextView roomSubTitle;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final View roomTopRightTop;

  @NonNull
  public final SendPanel sendPanel;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final View topRightBg;

  @NonNull
  public final View topRightBgBottom;

  @NonNull
  public final ChatDialogUserListView userListView;

  /**
   * Typed as CommonViewModel, broader than the chat-specific models of the sibling bindings;
   * getViewModel returns it, null until set.
   */
  @Bindable
  public CommonViewModel mViewModel;

  /**
   * Parameter order differs from field order: recordPopContainer comes first, then contentLayout
   * and the rest alphabetically. Several parameters share a type, such as FrameLayout, TextView or
   * View, so a subclass that swaps two still compiles but ends up with wrong references.
   */
  public FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout recordPopContainer,
      FrameLayout contentLayout, TextView emptyContent, ImageView emptyImage,
      ConstraintLayout emptyLayout, FrameLayout extraPanel, FrameLayout operationPanel,
      View position, TextView retryButton, View roomCurrentBgTop,
      ImageView roomCurrentChatUserImage, TextView roomSubTitle, TextView roomTitle,
      View roomTopRightTop, SendPanel sendPanel, ImageView statusImage,
      ConstraintLayout topBg, View topRightBg, View topRightBgBottom,
      ChatDialogUserListView userListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordPopContainer = recordPopContainer;
    this.contentLayout = contentLayout;
    this.emptyContent = emptyContent;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.extraPanel = extraPanel;
    this.operationPanel = operationPanel;
    this.position = position;
    this.retryButton = retryButton;
    this.roomCurrentBgTop = roomCurrentBgTop;
    this.roomCurrentChatUserImage = roomCurrentChatUserImage;
    this.roomSubTitle = roomSubTitle;
    this.roomTitle = roomTitle;
    this.roomTopRightTop = roomTopRightTop;
    this.sendPanel = sendPanel;
    this.statusImage = statusImage;
    this.topBg = topBg;
    this.topRightBg = topRightBg;
    this.topRightBgBottom = topRightBgBottom;
    this.userListView = userListView;
  }

  /**
   * FragmentChatRoomBindingImpl implements this by storing the model only, without requesting a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached and the caller adds
    // it.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, component);
  }

  public static FragmentChatRoomBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws if the view maps to a binding class other than this one.
    return (FragmentChatRoomBinding)bind(component, view, R.layout.fragment_chat_room);
  }
}
