/*
 * Declares typed handles to the views of the activity_temp_group_chat layout and a bindable
 * ChatViewModel slot, along with static factories that inflate or attach that layout. Each factory
 * hands the layout id to ViewDataBinding, which builds the concrete subclass. That subclass pulls
 * the views out of its bindings array and passes them to the constructor here, which only stores
 * them. The view model is kept in mViewModel: the subclass's setViewModel writes it and
 * getViewModel reads it back.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel;
import com.zalvotec.common.widget.CocosChatBubble;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.ChatViewModel;
import com.zalvotec.who.friend.widget.MaskingView;
import com.zalvotec.who.friend.widget.VoiceTimerLayout;
import com.zalvotec.who.friend.widget.intimacy.IntimacyLayout;

/**
 * Fields are public and final, so callers reach views directly, e.g. binding.sendPanel, with no
 * findViewById. Each is set once in the constructor and never reassigned.
 */
public abstract class ActivityTempGroupChatBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included toolbar layout rather than a plain view. The subclass builds
   * it with ToolbarBinding.bind and passes null when the included view is absent.
   */
  @NonNull
  public final ToolbarBinding actionBarContainer;
  @NonNull
  public final LinearLayout addFriendLayout;
  @NonNull
  public final TextView addPlayer;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final ConstraintLayout navigationLayout;
  @NonNull
  public final CocosChatBubble cocosBubbleBtn;
  @NonNull
  public final FrameLayout extraPanel;
  @NonNull
  public final FrameLayout gameContainer;
  @NonNull
  public final ImageView intimacyBgIcon;
  @NonNull
  public final ImageView intimacyFriendCertifyIcon;
  @NonNull
  public final TextView intimacyFriendValue;
  @NonNull
  public final LinearLayout intimacyHeartLayout;
  @NonNull
  public final IntimacyLayout intimacyLayout;
  @NonNull
  public final ImageView intimacyProgressTopBg;
  @NonNull
  public final ImageView intimacySpecialLabelIcon;
  @NonNull
  public final SVGAPlayerImageView intimacySvgaImage;
  /**
   * Root view of the layout, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final MaskingView maskingView;
  @NonNull
  public final FrameLayout messageList;
  @NonNull
  public final FrameLayout operationPanel;
  @NonNull
  public final ImageView playerAvatar;
  @NonNull
  public final ImageView playerGender;
  @NonNull
  public final TextView playerName;
  @NonNull
  public final LinearLayout mainLayout;
  @NonNull
  public final RecyclerView recyclerviewNavigation;
  @NonNull
  public final SendPanel sendPanel;
  @NonNull
  public final TextView tvGrade;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final VoiceTimerLayout voiceLayout;
  /**
   * Bindable variable holding the chat model. It stays null until setViewModel is called, and
   * getViewModel returns whatever was last stored.
   */
  @Bindable
  public ChatViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks, and the subclass
   * passes 0. The other arguments arrive in the same order as the fields and each is assigned as
   * is, without checks.
   */
  public ActivityTempGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding actionBarContainer, LinearLayout addFriendLayout, TextView addPlayer,
      FrameLayout frame, ConstraintLayout navigationLayout, CocosChatBubble cocosBubbleBtn,
      FrameLayout extraPanel, FrameLayout gameContainer, ImageView intimacyBgIcon,
      ImageView intimacyFriendCertifyIcon, TextView intimacyFriendValue,
      LinearLayout intimacyHeartLayout, IntimacyLayout intimacyLayout,
      ImageView intimacyProgressTopBg, ImageView intimacySpecialLabelIcon,
      SVGAPlayerImageView intimacySvgaImage, RelativeLayout rootLayout, MaskingView maskingView,
      FrameLayout messageList, FrameLayout operationPanel, ImageView playerAvatar,
      ImageView playerGender, TextView playerName, LinearLayout mainLayout,
      RecyclerView recyclerviewNavigation, SendPanel sendPanel, TextView tvGrade, ImageView vipIcon,
      VoiceTimerLayout voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarContainer = actionBarContainer;
    this.addFriendLayout = addFriendLayout;
    this.addPlayer = addPlayer;
    this.frame = frame;
    this.navigationLayout = navigationLayout;
    this.cocosBubbleBtn = cocosBubbleBtn;
    this.extraPanel = extraPanel;
    this.gameContainer = gameContainer;
    this.intimacyBgIcon = intimacyBgIcon;
    this.intimacyFriendCertifyIcon = intimacyFriendCertifyIcon;
    this.intimacyFriendValue = intimacyFriendValue;
    this.intimacyHeartLayout = intimacyHeartLayout;
    this.intimacyLayout = intimacyLayout;
    this.intimacyProgressTopBg = intimacyProgressTopBg;
    this.intimacySpecialLabelIcon = intimacySpecialLabelIcon;
    this.intimacySvgaImage = intimacySvgaImage;
    this.rootLayout = rootLayout;
    this.maskingView = maskingView;
    this.messageList = messageList;
    this.operationPanel = operationPanel;
    this.playerAvatar = playerAvatar;
    this.playerGender = playerGender;
    this.playerName = playerName;
    this.mainLayout = mainLayout;
    this.recyclerviewNavigation = recyclerviewNavigation;
    this.sendPanel = sendPanel;
    this.tvGrade = tvGrade;
    this.vipIcon = vipIcon;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Implemented by the subclass, which also routes the BR.viewModel id from setVariable here.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut for the two-argument overload with DataBindingUtil's default component. The layout is
   * inflated with no parent and not attached.
   */
  @NonNull
  public static ActivityTempGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTempGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller must
    // add it to a container itself.
    return (ActivityTempGroupChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_group_chat, null, false, bindingComponent);
  }

  /**
   * Same as the overload below, using the default component. When attachToRoot is true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static ActivityTempGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTempGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityTempGroupChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_group_chat, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to an already-inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityTempGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempGroupChatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on activity_temp_group_chat being the layout id that ViewDataBinding.bind is
    // given.
    return (ActivityTempGroupChatBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_temp_group_chat);
  }
}
