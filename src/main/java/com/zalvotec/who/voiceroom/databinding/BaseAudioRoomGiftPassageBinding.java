/*
 * Holds the gift-passage layout's FrameLayout root and six required children, three FrameLayouts
 * and three LinearLayouts, in final fields. The inflate overloads inflate
 * base_audio_room_gift_passage and pass the root to bind. bind resolves every child by id and
 * either returns a complete binding or throws for the first child it cannot find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

/**
 * bind creates an instance only after all six lookups have returned non-null views.
 */
public final class BaseAudioRoomGiftPassageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout bigGift;

  @NonNull
  public final LinearLayout giftChannel;

  @NonNull
  public final LinearLayout giftLocation;

  @NonNull
  public final FrameLayout giftPanel;

  @NonNull
  public final FrameLayout oldView;

  @NonNull
  public final LinearLayout svgaMessage;

  public BaseAudioRoomGiftPassageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bigGift, @NonNull LinearLayout giftChannel,
      @NonNull LinearLayout giftLocation, @NonNull FrameLayout giftPanel,
      @NonNull FrameLayout oldView, @NonNull LinearLayout svgaMessage) {
    this.rootView = rootView;
    this.bigGift = bigGift;
    this.giftChannel = giftChannel;
    this.giftLocation = giftLocation;
    this.giftPanel = giftPanel;
    this.oldView = oldView;
    this.svgaMessage = svgaMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAudioRoomGiftPassageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAudioRoomGiftPassageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, not the parent,
    // while still using the parent's layout params.
    View root = inflater.inflate(R.layout.base_audio_room_gift_passage, parent, false);
    // A null parent with attachToParent true throws at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAudioRoomGiftPassageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if gift_panel and
      // svga_message are both absent, gift_panel is named, because it is checked fourth and
      // svga_message sixth.
      id = R.id.big_gift;
      FrameLayout bigGift = ViewBindings.findChildViewById(rootView, id);
      if (bigGift == null) {
        break missingId;
      }

      id = R.id.gift_channel;
      LinearLayout giftChannel = ViewBindings.findChildViewById(rootView, id);
      if (giftChannel == null) {
        break missingId;
      }

      id = R.id.gift_location;
      LinearLayout giftLocation = ViewBindings.findChildViewById(rootView, id);
      if (giftLocation == null) {
        break missingId;
      }

      id = R.id.gift_panel;
      FrameLayout giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.old_view;
      FrameLayout oldView = ViewBindings.findChildViewById(rootView, id);
      if (oldView == null) {
        break missingId;
      }

      id = R.id.svga_message;
      LinearLayout svgaMessage = ViewBindings.findChildViewById(rootView, id);
      if (svgaMessage == null) {
        break missingId;
      }

      // The cast requires the root of base_audio_room_gift_passage to be a FrameLayout; any other
      // root throws ClassCastException.
      return new BaseAudioRoomGiftPassageBinding((FrameLayout) rootView, bigGift, giftChannel,
          giftLocation, giftPanel, oldView, svgaMessage);
    }
    // getResourceName resolves the id of the failed lookup into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
