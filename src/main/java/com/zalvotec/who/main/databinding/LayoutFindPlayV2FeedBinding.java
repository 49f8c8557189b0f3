/*
 * Holds typed references to the forty views of the find-play feed layout, so callers can reach
 * each one without findViewById. The static inflate and bind methods resolve
 * R.layout.layout_find_play_v2_feed through ViewDataBinding, and the overloads without a component
 * fill in the global default component. The concrete subclass resolves the views into slots and
 * passes them to the constructor here. After that the fields are final and can't be swapped.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.widget.FeedEmojiTextView;
import com.zalvotec.who.feed.widget.FeedSvgaImageView;
import com.zalvotec.who.main.R;

public abstract class LayoutFindPlayV2FeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final ImageView commentIconIv;

  @NonNull
  public final FeedEmojiTextView contentTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView ddBtn;

  /**
   * The concrete subclass fills this with slot 0 of the mapped views, which is the layout's root,
   * not a view found by id.
   */
  @NonNull
  public final ExposureFrameLayout rootLayout;

  @NonNull
  public final FeedSvgaImageView feedTopBg;

  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final ImageView identityIv;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIconIv;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final SVGAImageView likeSvgaIv;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final TextView recentlyGoTv;

  @NonNull
  public final LinearLayout recentlyLayout;

  @NonNull
  public final TextView recentlyTv;

  @NonNull
  public final TextView sendMsgBtn;

  @NonNull
  public final TextView simpleUserOnlineTv;

  @NonNull
  public final LinearLayout simpleUserStatusLayout;

  @NonNull
  public final ImageView statusArrowIv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusDivider;

  @NonNull
  public final SVGAPlayerImageView statusIcon;

  @NonNull
  public final TextView statusTextTv;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagPrefixTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final FrameLayout userNameLayout;

  /**
   * Held alongside usernameTv, a plain TextView. The two are separate views.
   */
  @NonNull
  public final UserNamePAGView userNameView;

  @NonNull
  public final FrameLayout userStatusLayout;

  @NonNull
  public final LinearLayout userStatusLl;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ImageView videoCoverIv;

  @NonNull
  public final CardView videoLayout;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final ImageView vipIv;

  /**
   * Stores the view references that a subclass has already resolved and cast. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks, and the subclass in this
   * package passes 0.
   */
  public LayoutFindPlayV2FeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, CardView cardView, TextView commentCountTv, ImageView commentIconIv,
      FeedEmojiTextView contentTv, TextView createTimeTv, TextView ddBtn,
      ExposureFrameLayout rootLayout, FeedSvgaImageView feedTopBg, ImageView genderIv,
      ImageView identityIv, RecyclerView imageRv, TextView likeCountTv, ImageView likeIconIv,
      ConstraintLayout likeLayout, SVGAImageView likeSvgaIv, FrameLayout mediaLayout,
      TextView recentlyGoTv, LinearLayout recentlyLayout, TextView recentlyTv,
      TextView sendMsgBtn, TextView simpleUserOnlineTv, LinearLayout simpleUserStatusLayout,
      ImageView statusArrowIv, View statusDivider, SVGAPlayerImageView statusIcon,
      TextView statusTextTv, ImageView tagIcon, LinearLayout tagLayout, TextView tagPrefixTv,
      TextView tagTv, FrameLayout userNameLayout, UserNamePAGView userNameView,
      FrameLayout userStatusLayout, LinearLayout userStatusLl, TextView usernameTv,
      ImageView videoCoverIv, CardView videoLayout, ImageView videoPlayButton, ImageView vipIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.cardView = cardView;
    this.commentCountTv = commentCountTv;
    this.commentIconIv = commentIconIv;
    this.contentTv = contentTv;
    this.createTimeTv = createTimeTv;
    this.ddBtn = ddBtn;
    this.rootLayout = rootLayout;
    this.feedTopBg = feedTopBg;
    this.genderIv = genderIv;
    this.identityIv = identityIv;
    this.imageRv = imageRv;
    this.likeCountTv = likeCountTv;
    this.likeIconIv = likeIconIv;
    this.likeLayout = likeLayout;
    this.likeSvgaIv = likeSvgaIv;
    this.mediaLayout = mediaLayout;
    this.recentlyGoTv = recentlyGoTv;
    this.recentlyLayout = recentlyLayout;
    this.recentlyTv = recentlyTv;
    this.sendMsgBtn = sendMsgBtn;
    this.simpleUserOnlineTv = simpleUserOnlineTv;
    this.simpleUserStatusLayout = simpleUserStatusLayout;
    this.statusArrowIv = statusArrowIv;
    this.statusDivider = statusDivider;
    this.statusIcon = statusIcon;
    this.statusTextTv = statusTextTv;
    this.tagIcon = tagIcon;
    this.tagLayout = tagLayout;
    this.tagPrefixTv = tagPrefixTv;
    this.tagTv = tagTv;
    this.userNameLayout = userNameLayout;
    this.userNameView = userNameView;
    this.userStatusLayout = userStatusLayout;
    this.userStatusLl = userStatusLl;
    this.usernameTv = usernameTv;
    this.videoCoverIv = videoCoverIv;
    this.videoLayout = videoLayout;
    this.videoPlayButton = videoPlayButton;
    this.vipIv = vipIv;
  }

  @NonNull
  public static LayoutFindPlayV2FeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFindPlayV2FeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view. With
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2FeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and lets ViewDataBinding build the binding class registered
    // for that id.
    return ViewDataBinding.<LayoutFindPlayV2FeedBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFindPlayV2FeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<LayoutFindPlayV2FeedBinding>inflateInternal(inflater, R.layout.layout_find_play_v2_feed, null, false, component);
  }

  public static LayoutFindPlayV2FeedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which should be the root of this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindPlayV2FeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this layout, so that the returned binding is a
    // subclass of this type.
    return (LayoutFindPlayV2FeedBinding)bind(component, view, R.layout.layout_find_play_v2_feed);
  }
}
