/*
 * Wraps the views of gift_onesend_fragment_layout so callers reach its icon and three text views
 * without repeated lookups. inflate builds the view tree and passes it to bind. bind resolves
 * every required child by id before it constructs the binding, so an instance exists only when all
 * four views were found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

/**
 * A view binding for gift_onesend_fragment_layout.xml.
 */
public final class GiftOnesendFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView giftIconIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView giftSendTv;

  @NonNull
  public final TextView titleTv;

  public GiftOnesendFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftIconIv, @NonNull TextView descTv, @NonNull TextView giftSendTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.giftIconIv = giftIconIv;
    this.descTv = descTv;
    this.giftSendTv = giftSendTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftOnesendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftOnesendFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand still lets parent supply layout
    // params. attachToParent must be true only with a non-null parent, because parent.addView is
    // called directly.
    View root = inflater.inflate(R.layout.gift_onesend_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftOnesendFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves it naming the first missing view.
    // Lookups search only below rootView. Field names differ from ids; for example, giftIconIv
    // comes from iv_gift.
    missingId: {
      id = R.id.iv_gift;
      ImageView giftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      TextView giftSendTv = ViewBindings.findChildViewById(rootView, id);
      if (giftSendTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new GiftOnesendFragmentLayoutBinding((RelativeLayout) rootView, giftIconIv, descTv,
          giftSendTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
