/*
 * Declares the eleven views of the party room item, among them two LiveLabelView labels, a
 * constraint Group and a FlowAvatarLayout, plus the static entry points that create a binding for
 * item_live_room_list_party. The inflate overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads, which call ViewDataBinding.inflateInternal. The bind
 * overloads work the same way through ViewDataBinding.bind.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.LiveLabelView;

public abstract class ItemLiveRoomListPartyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView roomLabelBg;

  @NonNull
  public final TextView roomLabelText;

  @NonNull
  public final LiveLabelView firstLabel;

  @NonNull
  public final LiveLabelView secondLabel;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final TextView roomName;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * here shows or hides all of them together.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final FlowAvatarLayout avatarLayout;

  /**
   * The base class receives the component, root and local field count first; the eleven views are
   * then stored in declaration order.
   */
  public ItemLiveRoomListPartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, ImageView roomLabelBg, TextView roomLabelText,
      LiveLabelView firstLabel, LiveLabelView secondLabel, ImageView sexIcon, TextView roomName,
      Group infoGroup, ImageView ownerIcon, TextView ownerName, FlowAvatarLayout avatarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.roomLabelBg = roomLabelBg;
    this.roomLabelText = roomLabelText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.sexIcon = sexIcon;
    this.roomName = roomName;
    this.infoGroup = infoGroup;
    this.ownerIcon = ownerIcon;
    this.ownerName = ownerName;
    this.avatarLayout = avatarLayout;
  }

  @NonNull
  public static ItemLiveRoomListPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent with attach set to false returns the item root on its own, not added to any
    // container.
    return (ItemLiveRoomListPartyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_party, null, false, dataBindingComponent);
  }

  @NonNull
  public static ItemLiveRoomListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomListPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is true, the inflated item is added to root as part of inflation.
    return (ItemLiveRoomListPartyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_party, root, attachToRoot, dataBindingComponent);
  }

  public static ItemLiveRoomListPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListPartyBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Binding goes by layout id, so the view passed must be the root of item_live_room_list_party
    // for the cast to hold.
    return (ItemLiveRoomListPartyBinding)bind(dataBindingComponent, view, R.layout.item_live_room_list_party);
  }
}
