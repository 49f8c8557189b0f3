/*
 * Exposes typed references to the views of the fragment_group_chat layout, including the send,
 * operation and extra panels, the toolbar views, the message list and the navigation list, plus a
 * bindable GroupChatViewModel. The constructor only stores the views it is given, and
 * FragmentGroupChatBindingImpl supplies them from its 26 mapped slots in parameter order. All
 * inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads in
 * ViewDataBinding.bind, each with R.layout.fragment_group_chat; the overloads without a component
 * argument pass DataBindingUtil's default component, and the others pass the given one through.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.GroupChatViewModel;
import com.zalvotec.who.friend.widget.GroupNoticeTopView;

public abstract class FragmentGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionBarContainer;

  /**
   * Filled from slot 1 in the implementation, which sViewsWithIds does not list, so mapping finds
   * it by its binding tag; the implementation clears that tag afterwards.
   */
  @NonNull
  public final FrameLayout boundFrameLayout;

  @NonNull
  public final TextView chatUnreadCount;

  @NonNull
  public final ConstraintLayout clNavigation;

  @NonNull
  public final ConstraintLayout clOnlineMember;

  /**
   * In the implementation this view and operationPanel are found by ids from the business base
   * module's R class rather than this module's.
   */
  @NonNull
  public final FrameLayout extraPanel;

  @NonNull
  public final LinearLayout groupLabelLayout;

  @NonNull
  public final GroupNoticeTopView groupNoticeView;

  @NonNull
  public final ImageView itemCircle;

  @NonNull
  public final ImageView ivMemberOnline;

  @NonNull
  public final ImageView labelArrow;

  /**
   * Receives slot 0, the layout's root view; after mapping, the implementation sets its tag to a
   * skin background string resource.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout messageList;

  @NonNull
  public final LinearLayout messagePositionLayout;

  @NonNull
  public final TextView messagePositionTv;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final FrameLayout operationPanel;

  @NonNull
  public final RecyclerView recyclerviewNavigation;

  @NonNull
  public final SendPanel sendPanel;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView tvGroupLabel;

  @NonNull
  public final TextView tvMenberOnline;

  @NonNull
  public final ImageView unreadCount;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * The implementation's setViewModel only stores the value here, without setting a dirty flag or
   * requesting a rebind, so executeBindings never reads it.
   */
  @Bindable
  public GroupChatViewModel mViewModel;

  /**
   * Each view parameter is matched to its field by position only, and the implementation's casts
   * follow this order: rootLayout, for example, is the twelfth view argument and receives
   * bindings[0].
   */
  public FragmentGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionBarContainer, FrameLayout boundFrameLayout, TextView chatUnreadCount,
      ConstraintLayout clNavigation, ConstraintLayout clOnlineMember, FrameLayout extraPanel,
      LinearLayout groupLabelLayout, GroupNoticeTopView groupNoticeView, ImageView itemCircle,
      ImageView ivMemberOnline, ImageView labelArrow, ConstraintLayout rootLayout,
      FrameLayout messageList, LinearLayout messagePositionLayout, TextView messagePositionTv,
      ImageView moreBtn, FrameLayout operationPanel, RecyclerView recyclerviewNavigation,
      SendPanel sendPanel, ImageView shareBtn, TextView tvGroupLabel, TextView tvMenberOnline,
      ImageView unreadCount, TextView wbToolbarBack, TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarContainer = actionBarContainer;
    this.boundFrameLayout = boundFrameLayout;
    this.chatUnreadCount = chatUnreadCount;
    this.clNavigation = clNavigation;
    this.clOnlineMember = clOnlineMember;
    this.extraPanel = extraPanel;
    this.groupLabelLayout = groupLabelLayout;
    this.groupNoticeView = groupNoticeView;
    this.itemCircle = itemCircle;
    this.ivMemberOnline = ivMemberOnline;
    this.labelArrow = labelArrow;
    this.rootLayout = rootLayout;
    this.messageList = messageList;
    this.messagePositionLayout = messagePositionLayout;
    this.messagePositionTv = messagePositionTv;
    this.moreBtn = moreBtn;
    this.operationPanel = operationPanel;
    this.recyclerviewNavigation = recyclerviewNavigation;
    this.sendPanel = sendPanel;
    this.shareBtn = shareBtn;
    this.tvGroupLabel = tvGroupLabel;
    this.tvMenberOnline = tvMenberOnline;
    this.unreadCount = unreadCount;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  /**
   * Abstract so that the implementation decides what assigning a new model triggers.
   */
  public abstract void setViewModel(@Nullable GroupChatViewModel viewModel);

  @Nullable
  public GroupChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, and the layout id
    // decides which binding it builds.
    return ViewDataBinding.<FragmentGroupChatBinding>inflateInternal(inflater, R.layout.fragment_group_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupChatBinding>inflateInternal(inflater, R.layout.fragment_group_chat, null, false, component);
  }

  public static FragmentGroupChatBinding bind(@NonNull View view) {
    // Uses the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is not a
    // FragmentGroupChatBinding.
    return (FragmentGroupChatBinding)bind(component, view, R.layout.fragment_group_chat);
  }
}
