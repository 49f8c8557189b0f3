/*
 * Declares the same twenty-four cover views as ItemLiveRoomListCoverBinding, but as fields of an
 * abstract data binding object for the item_live_room_list_cover_new layout. The static inflate
 * and bind overloads go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with that
 * layout id. The library returns its concrete binding for the layout, cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Unlike the view-binding
 * version, this class checks no ids itself; whichever subclass constructs it decides the values of
 * the fields.
 */
package com.zalvotec.who.voiceroom.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public abstract class ItemLiveRoomListCoverNewBinding extends ViewDataBinding {
  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final RCImageView coverImage;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final FrameLayout label1;

  @NonNull
  public final FrameLayout label2;

  @NonNull
  public final ImageView labelBg1;

  @NonNull
  public final ImageView labelBg2;

  @NonNull
  public final ImageView labelIcon1;

  @NonNull
  public final ImageView labelIcon2;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final LinearLayout levelBg1;

  @NonNull
  public final ImageView levelIcon1;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView levelText1;

  @NonNull
  public final RelativeLayout roomLabelLayout;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomPeople;

  @NonNull
  public final ImageView roomPeopleIcon;

  @NonNull
  public final FlowAvatarLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView videoFlagIv;

  @NonNull
  public final LinearLayout videoFlagLayout;

  @NonNull
  public final SVGAPlayerImageView videoRedBoxIv;

  /**
   * Parameter order matches field order. Several adjacent parameters share a type, so a swapped
   * argument compiles and binds the wrong view.
   */
  public ItemLiveRoomListCoverNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TailLayout boardLayout, RCImageView coverImage,
      FrameLayout coverLayout, FrameLayout label1, FrameLayout label2, ImageView labelBg1,
      ImageView labelBg2, ImageView labelIcon1, ImageView labelIcon2, TextView labelText1,
      TextView labelText2, LinearLayout levelBg1, ImageView levelIcon1, LinearLayout levelLayout,
      TextView levelText1, RelativeLayout roomLabelLayout, TextView roomName, TextView roomPeople,
      ImageView roomPeopleIcon, FlowAvatarLayout userLayout, TextView userName,
      ImageView videoFlagIv, LinearLayout videoFlagLayout, SVGAPlayerImageView videoRedBoxIv) {
    // The base constructor runs first, so these final fields are still unset while ViewDataBinding
    // initialises.
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.labelBg1 = labelBg1;
    this.labelBg2 = labelBg2;
    this.labelIcon1 = labelIcon1;
    this.labelIcon2 = labelIcon2;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.levelBg1 = levelBg1;
    this.levelIcon1 = levelIcon1;
    this.levelLayout = levelLayout;
    this.levelText1 = levelText1;
    this.roomLabelLayout = roomLabelLayout;
    this.roomName = roomName;
    this.roomPeople = roomPeople;
    this.roomPeopleIcon = roomPeopleIcon;
    this.userLayout = userLayout;
    this.userName = userName;
    this.videoFlagIv = videoFlagIv;
    this.videoFlagLayout = videoFlagLayout;
    this.videoRedBoxIv = videoRedBoxIv;
  }

  @NonNull
  public static ItemLiveRoomListCoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and its XML layout params are not
    // applied.
    return (ItemLiveRoomListCoverNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_live_room_list_cover_new, null, false, component);
  }

  @NonNull
  public static ItemLiveRoomListCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params for the item even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveRoomListCoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete type returned depends on the layout id, and the cast assumes that id maps to
    // this class.
    return (ItemLiveRoomListCoverNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_live_room_list_cover_new, root, attachToRoot, component);
  }

  public static ItemLiveRoomListCoverNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomListCoverNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an item_live_room_list_cover_new layout.
    return (ItemLiveRoomListCoverNewBinding) ViewDataBinding.bind(component, view, R.layout.item_live_room_list_cover_new);
  }
}
