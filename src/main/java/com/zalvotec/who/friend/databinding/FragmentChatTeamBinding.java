/*
 * Declares the abstract binding for the fragment_chat_team layout: five FrameLayout references
 * (chat, left, center, right and footer) and a SendPanel, set once through the constructor. Static
 * factories inflate or bind that layout id, passing the default component when none is given.
 * Unlike the sibling bindings it has no view model, no bindable field and no setViewModel.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.who.friend.R;

public abstract class FragmentChatTeamBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout centerFrame;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final SendPanel sendPanel;

  /**
   * Parameter order chatFrame, leftFrame, centerFrame, rightFrame, sendPanel, footerFrame differs
   * from field order. Five parameters share the FrameLayout type, so a caller that swaps two still
   * compiles but ends up with the wrong frames.
   */
  public FragmentChatTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatFrame, FrameLayout leftFrame, FrameLayout centerFrame,
      FrameLayout rightFrame, SendPanel sendPanel, FrameLayout footerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerFrame = centerFrame;
    this.chatFrame = chatFrame;
    this.footerFrame = footerFrame;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.sendPanel = sendPanel;
  }

  @NonNull
  public static FragmentChatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the overload that inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatTeamBinding>inflateInternal(inflater, R.layout.fragment_chat_team, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentChatTeamBinding>inflateInternal(inflater, R.layout.fragment_chat_team, root, attachToRoot, component);
  }

  public static FragmentChatTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws if the view maps to a binding class other than this one.
    return (FragmentChatTeamBinding)bind(component, view, R.layout.fragment_chat_team);
  }
}
