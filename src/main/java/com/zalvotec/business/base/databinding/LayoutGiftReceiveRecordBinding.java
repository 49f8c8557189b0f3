/*
 * Binds the gift receive record layout. inflate builds layout_gift_receive_record, and bind looks
 * up six child views, from gift count to time, storing them with the RelativeLayout root in final
 * fields. Callers reach the row's views through these fields and getRoot instead of searching the
 * tree themselves. bind checks the ids in declaration order and throws a NullPointerException
 * naming the first one not found, so bind never builds a binding with a null view.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

/**
 * 礼物接收记录 布局载入类
 */
public final class LayoutGiftReceiveRecordBinding implements ViewBinding {
  /**
   * Same object as the view bind received, typed as RelativeLayout through the cast in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView headerIcon;

  /**
   * bind assigns the props_gift lookup to this type, so a differently typed element with that id
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout propsGift;

  @NonNull
  public final TextView sendYou;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView time;

  public LayoutGiftReceiveRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView giftCount, @NonNull ImageView headerIcon,
      @NonNull LinearLayout propsGift, @NonNull TextView sendYou, @NonNull TextView senderName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.headerIcon = headerIcon;
    this.propsGift = propsGift;
    this.sendYou = sendYou;
    this.senderName = senderName;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree; attaching getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to the
    // parent's type; attachToParent then decides whether addView is called, and a true value with
    // a null parent throws.
    View root = inflater.inflate(R.layout.layout_gift_receive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftReceiveRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups follow; if, say, sender_name is missing, id holds R.id.sender_name at the break
    // and time is never looked up.
    missingId: {
      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.props_gift;
      LinearLayout propsGift = ViewBindings.findChildViewById(rootView, id);
      if (propsGift == null) {
        break missingId;
      }

      id = R.id.send_you;
      TextView sendYou = ViewBindings.findChildViewById(rootView, id);
      if (sendYou == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutGiftReceiveRecordBinding((RelativeLayout) rootView, giftCount, headerIcon,
          propsGift, sendYou, senderName, time);
    }
    // The resource name rather than the raw integer goes into the message, so the failing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
