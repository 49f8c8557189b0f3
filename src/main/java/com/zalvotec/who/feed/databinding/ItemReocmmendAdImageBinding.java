/*
 * Binds the item_reocmmend_ad_image layout to typed references for its FrameLayout root and four
 * children. Both inflate forms build the view tree and pass the root to bind. bind finds each
 * child by ID and either returns a full binding through the constructor or throws on the first
 * missing view, so a caller never gets a partly filled binding.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class ItemReocmmendAdImageBinding implements ViewBinding {
  /**
   * The same instance getRoot returns, so this is the view a caller adds to a container.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView liveRoomText;

  @NonNull
  public final ImageView livingAnimatorIv;

  @NonNull
  public final ImageView recommendImage;

  @NonNull
  public final RelativeLayout recommendLive;

  public ItemReocmmendAdImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView liveRoomText, @NonNull ImageView livingAnimatorIv,
      @NonNull ImageView recommendImage, @NonNull RelativeLayout recommendLive) {
    this.rootView = rootView;
    this.liveRoomText = liveRoomText;
    this.livingAnimatorIv = livingAnimatorIv;
    this.recommendImage = recommendImage;
    this.recommendLive = recommendLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReocmmendAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReocmmendAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reocmmend_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReocmmendAdImageBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first child not
    // found, and later children are never searched.
    missingId: {
      id = R.id.live_room_text;
      TextView liveRoomText = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomText == null) {
        break missingId;
      }

      id = R.id.living_animator_iv;
      ImageView livingAnimatorIv = ViewBindings.findChildViewById(rootView, id);
      if (livingAnimatorIv == null) {
        break missingId;
      }

      id = R.id.recommend_image;
      ImageView recommendImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendImage == null) {
        break missingId;
      }

      id = R.id.recommend_live;
      RelativeLayout recommendLive = ViewBindings.findChildViewById(rootView, id);
      if (recommendLive == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ItemReocmmendAdImageBinding((FrameLayout) rootView, liveRoomText, livingAnimatorIv,
          recommendImage, recommendLive);
    }
    // Only the break paths reach here, and getResourceName gives the full package:type/entry name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
