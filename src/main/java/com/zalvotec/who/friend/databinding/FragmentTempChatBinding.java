/*
 * Typed handle for the fragment_temp_chat layout: twenty-two final view fields plus a bindable
 * ChatViewModel reference. A subclass constructor supplies every view in one call, and this class
 * stores them unchanged. The static inflate and bind factories all target the one layout id and
 * use the library's default component unless a component is given. After creation, the abstract
 * setter is how a caller hands over the view model.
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

import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.core.widget.marquee.MarqueeView;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;
import com.zalvotec.who.friend.widget.MaskingView;
import com.zalvotec.who.friend.widget.MsgBgImageView;
import com.zalvotec.who.friend.widget.VoiceTimerLayout;

public abstract class FragmentTempChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriendButton;

  /**
   * Filled from slot 1, which has no entry in the subclass's id table.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MsgBgImageView chatBgImage;

  /**
   * Filled from slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout extraPanel;

  @NonNull
  public final ImageView jumpIcon;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final LinearLayout marqueeContainer;

  @NonNull
  public final MaskingView maskingView;

  /**
   * A FrameLayout container, not a list widget; the subclass fills it from slot 15.
   */
  @NonNull
  public final FrameLayout messageList;

  @NonNull
  public final LinearLayout messagePositionLayout;

  @NonNull
  public final TextView messagePositionText;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final FrameLayout operationPanel;

  @NonNull
  public final SendPanel sendPanel;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FrameLayout toolbarUserNameLayout;

  @NonNull
  public final UserNamePAGView toolbarUserNameView;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final VoiceTimerLayout voiceLayout;

  @NonNull
  public final ImageView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  @Bindable
  public ChatViewModel mChatViewModel;

  /**
   * The subclass call fixes the parameter order by pairing each parameter with a numbered slot.
   * Five parameters are FrameLayouts and four are TextViews, so a reorder here would still compile
   * but would swap views, for example contentFrame with messageList.
   */
  public FragmentTempChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriendButton, FrameLayout contentFrame, MsgBgImageView chatBgImage,
      ConstraintLayout rootLayout, FrameLayout extraPanel, ImageView jumpIcon,
      MarqueeView marquee, LinearLayout marqueeContainer, MaskingView maskingView,
      FrameLayout messageList, LinearLayout messagePositionLayout, TextView messagePositionText,
      ImageView muteIcon, FrameLayout operationPanel, SendPanel sendPanel,
      ConstraintLayout toolbar, FrameLayout toolbarUserNameLayout,
      UserNamePAGView toolbarUserNameView, TextView unreadCount, VoiceTimerLayout voiceLayout,
      ImageView wbToolbarBack, TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendButton = addFriendButton;
    this.contentFrame = contentFrame;
    this.chatBgImage = chatBgImage;
    this.rootLayout = rootLayout;
    this.extraPanel = extraPanel;
    this.jumpIcon = jumpIcon;
    this.marquee = marquee;
    this.marqueeContainer = marqueeContainer;
    this.maskingView = maskingView;
    this.messageList = messageList;
    this.messagePositionLayout = messagePositionLayout;
    this.messagePositionText = messagePositionText;
    this.muteIcon = muteIcon;
    this.operationPanel = operationPanel;
    this.sendPanel = sendPanel;
    this.toolbar = toolbar;
    this.toolbarUserNameLayout = toolbarUserNameLayout;
    this.toolbarUserNameView = toolbarUserNameView;
    this.unreadCount = unreadCount;
    this.voiceLayout = voiceLayout;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static FragmentTempChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false, so the returned
    // root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTempChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component so that the deprecated overload can pass it on to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTempChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTempChatBinding>inflateInternal(inflater, R.layout.fragment_temp_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTempChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTempChatBinding>inflateInternal(inflater, R.layout.fragment_temp_chat, null, false, component);
  }

  public static FragmentTempChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats an already inflated view as the root of fragment_temp_chat and casts the library's
    // result to this type.
    return (FragmentTempChatBinding)bind(component, view, R.layout.fragment_temp_chat);
  }
}
