/*
 * Binds a recommended-topic card from R.layout.m_feed_recommtopic_item, whose LinearLayout root
 * holds nineteen child views found by id. inflate builds the tree and passes the root to bind.
 * bind tries each id in a fixed order and, on success, passes all the views and the root to the
 * constructor, which stores them in final fields. The first id not found stops the lookups and
 * leads to a NullPointerException naming that id, so adding or removing a view means keeping the
 * layout, the fields, the constructor and bind in step.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCRelativeLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;
import com.zalvotec.who.feed.widget.SimpleTextView;

public final class MFeedRecommtopicItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleImageView addIcon;

  /**
   * audioIcon and audioIcon1 to audioIcon4 form a set of five SimpleImageViews bound to audio_icon
   * and audio_icon1 through audio_icon4; the unnumbered field maps to the unnumbered id.
   */
  @NonNull
  public final SimpleImageView audioIcon;

  @NonNull
  public final SimpleImageView audioIcon1;

  @NonNull
  public final SimpleImageView audioIcon2;

  @NonNull
  public final SimpleImageView audioIcon3;

  @NonNull
  public final SimpleImageView audioIcon4;

  /**
   * photo and photo1 to photo4 come from iv_photo and iv_photo1 to iv_photo4; the iv_ prefix is
   * dropped in the field names.
   */
  @NonNull
  public final SimpleImageView photo;

  @NonNull
  public final SimpleImageView photo1;

  @NonNull
  public final SimpleImageView photo2;

  @NonNull
  public final SimpleImageView photo3;

  @NonNull
  public final SimpleImageView photo4;

  /**
   * Bound to the id iv_remove.
   */
  @NonNull
  public final SimpleImageView removeIcon;

  @NonNull
  public final LinearLayout layoutFollow;

  /**
   * The only view here from the core roundview package; if the layout declares another type under
   * rc_layout, bind fails with ClassCastException when it assigns the result.
   */
  @NonNull
  public final RCRelativeLayout rcLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SimpleTextView tvFollow;

  @NonNull
  public final SimpleTextView tvTopicNum;

  @NonNull
  public final SimpleTextView tvTopicTitle;

  /**
   * Twenty parameters in the same order as the fields, which bind passes by position. With eleven
   * SimpleImageView parameters in a row, swapping two of them would still compile but would bind
   * the wrong views.
   */
  public MFeedRecommtopicItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageView addIcon, @NonNull SimpleImageView audioIcon,
      @NonNull SimpleImageView audioIcon1, @NonNull SimpleImageView audioIcon2,
      @NonNull SimpleImageView audioIcon3, @NonNull SimpleImageView audioIcon4,
      @NonNull SimpleImageView photo, @NonNull SimpleImageView photo1,
      @NonNull SimpleImageView photo2, @NonNull SimpleImageView photo3,
      @NonNull SimpleImageView photo4, @NonNull SimpleImageView removeIcon,
      @NonNull LinearLayout layoutFollow, @NonNull RCRelativeLayout rcLayout,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull SimpleTextView tvFollow, @NonNull SimpleTextView tvTopicNum,
      @NonNull SimpleTextView tvTopicTitle) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.audioIcon = audioIcon;
    this.audioIcon1 = audioIcon1;
    this.audioIcon2 = audioIcon2;
    this.audioIcon3 = audioIcon3;
    this.audioIcon4 = audioIcon4;
    this.photo = photo;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.removeIcon = removeIcon;
    this.layoutFollow = layoutFollow;
    this.rcLayout = rcLayout;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.tvFollow = tvFollow;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedRecommtopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedRecommtopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.m_feed_recommtopic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedRecommtopicItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups follow the field order, so with several views missing the message names the
    // earliest, for example add_icon ahead of every audio and photo id.
    missingId: {
      id = R.id.add_icon;
      SimpleImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      SimpleImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_icon1;
      SimpleImageView audioIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon1 == null) {
        break missingId;
      }

      id = R.id.audio_icon2;
      SimpleImageView audioIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon2 == null) {
        break missingId;
      }

      id = R.id.audio_icon3;
      SimpleImageView audioIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon3 == null) {
        break missingId;
      }

      id = R.id.audio_icon4;
      SimpleImageView audioIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon4 == null) {
        break missingId;
      }

      // Photo lookups start only after all five audio icons are found, so a missing audio icon
      // hides any missing photo.
      id = R.id.iv_photo;
      SimpleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      SimpleImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      SimpleImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      SimpleImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.iv_photo4;
      SimpleImageView photo4 = ViewBindings.findChildViewById(rootView, id);
      if (photo4 == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      SimpleImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // layoutFollow is typed LinearLayout, and rlBottom and rlTop are RelativeLayout; a layout
      // element of another type fails the assignment with ClassCastException instead of giving the
      // missing-view message.
      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      RCRelativeLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      SimpleTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      SimpleTextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      SimpleTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, after all nineteen lookups succeed.
      return new MFeedRecommtopicItemBinding((LinearLayout) rootView, addIcon, audioIcon,
          audioIcon1, audioIcon2, audioIcon3, audioIcon4, photo, photo1, photo2, photo3, photo4,
          removeIcon, layoutFollow, rcLayout, rlBottom, rlTop, tvFollow, tvTopicNum, tvTopicTitle);
    }
    // id holds the id whose lookup returned null, and getResourceName expands it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
