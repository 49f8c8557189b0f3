/*
 * Holds typed references to the children of the layout_feed_content layout, so callers reach each
 * view without looking it up again. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind. bind can also take a root inflated elsewhere: it resolves
 * every child by id and either calls the constructor with all of them or throws naming the first
 * missing id. All fields are final and set once, so a binding stays tied to the views of a single
 * inflation.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.voice.FeedVoiceView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout.
 */
public final class LayoutFeedContentBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout before any child lookup, so a root of another
   * type fails with ClassCastException at once.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view; changes made
   * through either field affect the same layout.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final FeedVoiceView feedVoice;

  @NonNull
  public final Button feedVoiceRoom;

  @NonNull
  public final LinearLayout feedVoiceRoomArea;

  @NonNull
  public final RecyclerView nineImageView;

  @NonNull
  public final View paintBottomBg;

  @NonNull
  public final CardView photoRoot;

  @NonNull
  public final ImageView playBeldavia;

  @NonNull
  public final CardView playerContainer;

  @NonNull
  public final RoundProgressBar progressbarImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ImageView videoThumb;

  /**
   * Stores the views exactly as given and checks nothing, so a caller other than bind must pass
   * views that match the layout, in this positional order.
   */
  public LayoutFeedContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull ImageView imagePhoto,
      @NonNull FeedVoiceView feedVoice, @NonNull Button feedVoiceRoom,
      @NonNull LinearLayout feedVoiceRoomArea, @NonNull RecyclerView nineImageView,
      @NonNull View paintBottomBg, @NonNull CardView photoRoot, @NonNull ImageView playBeldavia,
      @NonNull CardView playerContainer, @NonNull RoundProgressBar progressbarImage,
      @NonNull TextView tipText, @NonNull TextView tvTag, @NonNull ImageView videoPlay,
      @NonNull ImageView videoThumb) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.imagePhoto = imagePhoto;
    this.feedVoice = feedVoice;
    this.feedVoiceRoom = feedVoiceRoom;
    this.feedVoiceRoomArea = feedVoiceRoomArea;
    this.nineImageView = nineImageView;
    this.paintBottomBg = paintBottomBg;
    this.photoRoot = photoRoot;
    this.playBeldavia = playBeldavia;
    this.playerContainer = playerContainer;
    this.progressbarImage = progressbarImage;
    this.tipText = tipText;
    this.tvTag = tvTag;
    this.videoPlay = videoPlay;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not resolve the root's layout_ attributes against a
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build layout params for the root, and never
    // attaches here. Attaching is done by hand below, so root is always the inflated layout and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_feed_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedContentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    missingId: {
      // The root is not searched for as a child; it is reused as rootContainer.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.image_photo;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Lookups run in a fixed order, so if both image_photo and video_thumb are missing, only
      // image_photo is reported.
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.m_feed_voice;
      FeedVoiceView feedVoice = ViewBindings.findChildViewById(rootView, id);
      if (feedVoice == null) {
        break missingId;
      }

      id = R.id.m_feed_voice_room;
      Button feedVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (feedVoiceRoom == null) {
        break missingId;
      }

      id = R.id.m_feed_voice_room_area;
      LinearLayout feedVoiceRoomArea = ViewBindings.findChildViewById(rootView, id);
      if (feedVoiceRoomArea == null) {
        break missingId;
      }

      id = R.id.nine_imageView;
      RecyclerView nineImageView = ViewBindings.findChildViewById(rootView, id);
      if (nineImageView == null) {
        break missingId;
      }

      id = R.id.paint_bottom_bg;
      View paintBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (paintBottomBg == null) {
        break missingId;
      }

      id = R.id.photo_root;
      CardView photoRoot = ViewBindings.findChildViewById(rootView, id);
      if (photoRoot == null) {
        break missingId;
      }

      id = R.id.play_beldavia;
      ImageView playBeldavia = ViewBindings.findChildViewById(rootView, id);
      if (playBeldavia == null) {
        break missingId;
      }

      id = R.id.player_container;
      CardView playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_image;
      RoundProgressBar progressbarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarImage == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      ImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new LayoutFeedContentBinding((LinearLayout) rootView, rootContainer, imagePhoto,
          feedVoice, feedVoiceRoom, feedVoiceRoomArea, nineImageView, paintBottomBg, photoRoot,
          playBeldavia, playerContainer, progressbarImage, tipText, tvTag, videoPlay, videoThumb);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name, so a missing tv_tag gives a message ending in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, instead of letting a null reach a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
