/*
 * Declares the typed view fields of the chat dialog layout and the static entry points that
 * inflate or bind it. The constructor only stores the views it is given. inflate builds the tree
 * from R.layout.chat_dialog_new_layout and bind wraps an existing tree, both through
 * ViewDataBinding, which picks the concrete binding for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and so end in the same two calls.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.RippleView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.ChatDialogPopView;

public abstract class ChatDialogNewLayoutBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps pointing at the views
   * it was created with.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView chatDisabledTip;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final View popBg;

  @NonNull
  public final TextView popHint;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView exitTeamIv;

  /**
   * Filled from the constructor parameter named iv, not from one named after the field.
   */
  @NonNull
  public final ImageView micSwitchIv;

  @NonNull
  public final ImageView quitIv;

  @NonNull
  public final ImageView voiceSwitchIv;

  @NonNull
  public final ConstraintLayout liveContainer;

  @NonNull
  public final Group liveContainerGroup;

  @NonNull
  public final ImageView liveCover;

  @NonNull
  public final Group micGroup;

  @NonNull
  public final View micSwitchClick;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final ImageView newChatIv;

  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final ImageView popTriangleFlagDown;

  @NonNull
  public final ImageView popTriangleFlagUp;

  @NonNull
  public final View quickClick;

  @NonNull
  public final RippleView rippleLayout;

  @NonNull
  public final ImageView roomTipIv;

  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final FrameLayout sessionListContent;

  @NonNull
  public final ConstraintLayout sessionListLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ChatDialogPopView switchPopView;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final TextView tvMicSwitch;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvVoiceSwitch;

  @NonNull
  public final ImageView voiceCloseIv;

  @NonNull
  public final View voiceSwitchClick;

  /**
   * Parameters are positional and their order differs from the field order: the last four,
   * chatDisabledTip to popHint, follow voiceSwitchClick, so a subclass must pass views in exactly
   * this order or a view of the same type lands in the wrong field.
   */
  public ChatDialogNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ImageView backBtn, ImageView closeIv, FrameLayout content,
      ImageView exitTeamIv, ImageView iv, ImageView quitIv, ImageView voiceSwitchIv,
      ConstraintLayout liveContainer, Group liveContainerGroup, ImageView liveCover, Group micGroup,
      View micSwitchClick, ImageView moreBtn, ImageView newChat, ConstraintLayout popLayout,
      ImageView popTriangleFlagDown, ImageView popTriangleFlagUp, View quickClick,
      RippleView rippleLayout, ImageView roomTip, ConstraintLayout rootBg,
      FrameLayout sessionListContent, ConstraintLayout sessionListLayout,
      ConstraintLayout settingLayout, ChatDialogPopView switchPopView, RecyclerView tabRv,
      TextView tvMicSwitch, TextView tvQuit, TextView tvVoiceSwitch, ImageView voiceCloseIv,
      View voiceSwitchClick, TextView chatDisabledTip, ConstraintLayout chatLayout, View popBg,
      TextView popHint) {
    // _localFieldCount is passed on unchanged; the subclass in this package gives 0, as the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields take differently named parameters: anchorView from anchor, contentLayout from
    // content, newChatIv from newChat and roomTipIv from roomTip.
    this.anchorView = anchor;
    this.backBtn = backBtn;
    this.closeIv = closeIv;
    this.contentLayout = content;
    this.exitTeamIv = exitTeamIv;
    this.micSwitchIv = iv;
    this.quitIv = quitIv;
    this.voiceSwitchIv = voiceSwitchIv;
    this.liveContainer = liveContainer;
    this.liveContainerGroup = liveContainerGroup;
    this.liveCover = liveCover;
    this.micGroup = micGroup;
    this.micSwitchClick = micSwitchClick;
    this.moreBtn = moreBtn;
    this.newChatIv = newChat;
    this.popLayout = popLayout;
    this.popTriangleFlagDown = popTriangleFlagDown;
    this.popTriangleFlagUp = popTriangleFlagUp;
    this.quickClick = quickClick;
    this.rippleLayout = rippleLayout;
    this.roomTipIv = roomTip;
    this.rootBg = rootBg;
    this.sessionListContent = sessionListContent;
    this.sessionListLayout = sessionListLayout;
    this.settingLayout = settingLayout;
    this.switchPopView = switchPopView;
    this.tabRv = tabRv;
    this.tvMicSwitch = tvMicSwitch;
    this.tvQuit = tvQuit;
    this.tvVoiceSwitch = tvVoiceSwitch;
    this.voiceCloseIv = voiceCloseIv;
    this.voiceSwitchClick = voiceSwitchClick;
    this.chatDisabledTip = chatDisabledTip;
    this.chatLayout = chatLayout;
    this.popBg = popBg;
    this.popHint = popHint;
  }

  @NonNull
  public static ChatDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument form, which inflates with no parent, so the root is returned
    // detached for the caller to add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // viewGroup supplies layout params for the root and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<ChatDialogNewLayoutBinding>inflateInternal(inflater, R.layout.chat_dialog_new_layout, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not attached anywhere.
    return ViewDataBinding.<ChatDialogNewLayoutBinding>inflateInternal(inflater, R.layout.chat_dialog_new_layout, null, false, component);
  }

  public static ChatDialogNewLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, for example one produced by
    // LayoutInflater directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDialogNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from chat_dialog_new_layout; the layout id tells
    // ViewDataBinding which binding class to build.
    return (ChatDialogNewLayoutBinding)bind(component, view, R.layout.chat_dialog_new_layout);
  }
}
