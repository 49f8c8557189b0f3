/*
 * Declares the data-binding type for party_room_layout, exposing its panels, titles, recyclers and
 * game-mode views as typed fields. The fields are set only through the constructor, which
 * PartyRoomLayoutBindingImpl calls after mapping the inflated tree into an array of views. The
 * static inflate and bind methods all delegate to ViewDataBinding with R.layout.party_room_layout,
 * and the overloads without a component supply DataBindingUtil's default one.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.PartyRoomTopicCardLayout;
import com.zalvotec.who.voiceroom.widget.PartyTopContentLayout;

public abstract class PartyRoomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  /**
   * SkinEmptyView comes from the core widget module; the field is typed to it so its own API is
   * available without a cast.
   */
  @NonNull
  public final SkinEmptyView emptyView;

  @NonNull
  public final View fg;

  @NonNull
  public final View gameBkg;

  @NonNull
  public final ImageView gameBackArrow;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final View roomFrame;

  /**
   * topPanel and bottomPanel have no entry in the Impl's id map, so the Impl reaches them by view
   * tag instead of by id.
   */
  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView partyTitleTv;

  @NonNull
  public final PartyTopContentLayout partyTopContentLayout;

  @NonNull
  public final PartyRoomTopicCardLayout partyTopicCardLayout;

  @NonNull
  public final TextView playerCountTv;

  @NonNull
  public final RecyclerView playerRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final ImageView roomBackIv;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final ImageView roomMoreIv;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final TextView slideTipTv;

  @NonNull
  public final TextView startTopicCardTv;

  @NonNull
  public final RelativeLayout rlSkinRoot;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final RecyclerView topicCardRecycler;

  @NonNull
  public final TextView tvGameBackText;

  /**
   * Parameter order must match the order in which the Impl passes mapped views; two adjacent
   * parameters of the same type, such as topPanel and bottomPanel, would be swapped silently if
   * reordered.
   */
  public PartyRoomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, SkinEmptyView emptyView, View fg, View gameBkg, ImageView gameBackArrow,
      ImageView gameLogo, View roomFrame, RelativeLayout topPanel, RelativeLayout bottomPanel,
      TextView partyTitleTv, PartyTopContentLayout partyTopContentLayout,
      PartyRoomTopicCardLayout partyTopicCardLayout, TextView playerCountTv,
      RecyclerView playerRecycler, View divider, LinearLayout positionLayout, ImageView roomBackIv,
      TextView roomIdTv, ImageView roomMoreIv, TextView roomTitleTv, TextView slideTipTv,
      TextView startTopicCardTv, RelativeLayout rlSkinRoot, RelativeLayout rightPanel,
      RecyclerView topicCardRecycler, TextView tvGameBackText) {
    // The superclass keeps the root and the count of observable local fields; the Impl passes 0,
    // so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.emptyView = emptyView;
    this.fg = fg;
    this.gameBkg = gameBkg;
    this.gameBackArrow = gameBackArrow;
    this.gameLogo = gameLogo;
    this.roomFrame = roomFrame;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.partyTitleTv = partyTitleTv;
    this.partyTopContentLayout = partyTopContentLayout;
    this.partyTopicCardLayout = partyTopicCardLayout;
    this.playerCountTv = playerCountTv;
    this.playerRecycler = playerRecycler;
    this.divider = divider;
    this.positionLayout = positionLayout;
    this.roomBackIv = roomBackIv;
    this.roomIdTv = roomIdTv;
    this.roomMoreIv = roomMoreIv;
    this.roomTitleTv = roomTitleTv;
    this.slideTipTv = slideTipTv;
    this.startTopicCardTv = startTopicCardTv;
    this.rlSkinRoot = rlSkinRoot;
    this.rightPanel = rightPanel;
    this.topicCardRecycler = topicCardRecycler;
    this.tvGameBackText = tvGameBackText;
  }

  @NonNull
  public static PartyRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and attachToParent false, since the
    // two-argument overload passes exactly those with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartyRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartyRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates, attaches as attachToParent asks, and binds the result; nothing
    // else is done here.
    return ViewDataBinding.<PartyRoomLayoutBinding>inflateInternal(inflater, R.layout.party_room_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PartyRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyRoomLayoutBinding>inflateInternal(inflater, R.layout.party_room_layout, null, false, component);
  }

  public static PartyRoomLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of creating one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyRoomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (PartyRoomLayoutBinding)bind(component, view, R.layout.party_room_layout);
  }
}
