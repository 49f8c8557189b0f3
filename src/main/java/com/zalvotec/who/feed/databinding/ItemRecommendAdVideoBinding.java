/*
 * Holds typed references to the item_recommend_ad_video layout: a FrameLayout root whose
 * descendants include a CardView, a RelativeLayout, a TextView, an ImageView and two
 * SimpleImageViews. The inflate overloads build the tree and pass the root to bind. bind looks up
 * the six children one at a time, returns the holder only if all are present, and otherwise throws
 * with the first missing id. The fields are final and set once, so one holder stays tied to one
 * inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;

public final class ItemRecommendAdVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView liveRoomText;

  @NonNull
  public final ImageView livingAnimatorIv;

  /**
   * Typed as the androidx CardView, so bind's lookup assigns the found view to that type.
   */
  @NonNull
  public final CardView playerContainer;

  @NonNull
  public final RelativeLayout recommendLive;

  /**
   * videoPlay and videoThumb are both SimpleImageView, so bind assigns them to that type rather
   * than to a plain ImageView.
   */
  @NonNull
  public final SimpleImageView videoPlay;

  @NonNull
  public final SimpleImageView videoThumb;

  public ItemRecommendAdVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView liveRoomText, @NonNull ImageView livingAnimatorIv,
      @NonNull CardView playerContainer, @NonNull RelativeLayout recommendLive,
      @NonNull SimpleImageView videoPlay, @NonNull SimpleImageView videoThumb) {
    this.rootView = rootView;
    this.liveRoomText = liveRoomText;
    this.livingAnimatorIv = livingAnimatorIv;
    this.playerContainer = playerContainer;
    this.recommendLive = recommendLive;
    this.videoPlay = videoPlay;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so the parent only supplies layout params; addView
    // below does the attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendAdVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if recommend_live and
    // video_thumb are both missing, only recommend_live is reported, because video_play and
    // video_thumb are never searched.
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

      id = R.id.player_container;
      // The search covers every descendant below the root, so nesting depth does not matter; the
      // root itself is never returned.
      CardView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.recommend_live;
      RelativeLayout recommendLive = ViewBindings.findChildViewById(rootView, id);
      if (recommendLive == null) {
        break missingId;
      }

      id = R.id.video_play;
      SimpleImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      SimpleImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // The root is the one view obtained by a cast rather than a lookup; if it is not a
      // FrameLayout, this throws ClassCastException.
      return new ItemRecommendAdVideoBinding((FrameLayout) rootView, liveRoomText, livingAnimatorIv,
          playerContainer, recommendLive, videoPlay, videoThumb);
    }
    // Runs only after a break and converts the id left in id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
