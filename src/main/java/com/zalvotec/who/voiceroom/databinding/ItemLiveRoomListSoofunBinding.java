/*
 * Declares typed view fields for the item_live_room_list_soofun layout on top of ViewDataBinding
 * and supplies static factories that return an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * when none is given. Both bind overloads go through ViewDataBinding.bind for a view already
 * inflated from this layout. The fields are filled only through the constructor, which a concrete
 * subclass calls once it has mapped the views.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.LiveLabelView;

/**
 * The class is abstract, so instances are concrete subclasses whose constructors supply the views.
 * The fields here hold references and do no lookups of their own.
 */
public abstract class ItemLiveRoomListSoofunBinding extends ViewDataBinding {
  @NonNull
  public final View borderView;

  @NonNull
  public final View coverBackground;

  @NonNull
  public final MarqueeTextView coverDesc;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView coverTitle;

  @NonNull
  public final ImageView coverTopImage;

  @NonNull
  public final LiveLabelView label1;

  @NonNull
  public final LiveLabelView label2;

  @NonNull
  public final ImageView newRoomIcon;

  @NonNull
  public final ImageView roomPeopleIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView tagsTitle;

  @NonNull
  public final TextView userCountNum;

  @NonNull
  public final FlowAvatarLayout userLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   * The view arguments are stored as given, with no null checks.
   */
  public ItemLiveRoomListSoofunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderView, View coverBackground, MarqueeTextView coverDesc, ImageView coverImage,
      TextView coverTitle, ImageView coverTopImage, LiveLabelView label1, LiveLabelView label2,
      ImageView newRoomIcon, ImageView roomPeopleIcon, ImageView tagIcon, TextView tagsTitle,
      TextView userCountNum, FlowAvatarLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.coverBackground = coverBackground;
    this.coverDesc = coverDesc;
    this.coverImage = coverImage;
    this.coverTitle = coverTitle;
    this.coverTopImage = coverTopImage;
    this.label1 = label1;
    this.label2 = label2;
    this.newRoomIcon = newRoomIcon;
    this.roomPeopleIcon = roomPeopleIcon;
    this.tagIcon = tagIcon;
    this.tagsTitle = tagsTitle;
    this.userCountNum = userCountNum;
    this.userLayout = userLayout;
  }

  @NonNull
  public static ItemLiveRoomListSoofunBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with a null root and
    // attachToRoot false, so the result is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveRoomListSoofunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListSoofunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This is the only overload that passes root and attachToRoot through. When attachToRoot is
    // true, the inflated layout is added to root.
    return androidx.databinding.ViewDataBinding.<ItemLiveRoomListSoofunBinding>inflateInternal(inflater, R.layout.item_live_room_list_soofun, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListSoofunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes root to null and attachToRoot to false, matching the detached result of the
    // one-argument overload.
    return androidx.databinding.ViewDataBinding.<ItemLiveRoomListSoofunBinding>inflateInternal(inflater, R.layout.item_live_room_list_soofun, null, false, bindingComponent);
  }

  public static ItemLiveRoomListSoofunBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListSoofunBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from item_live_room_list_soofun, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemLiveRoomListSoofunBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_live_room_list_soofun);
  }
}
