/*
 * Holds typed references to the eleven child views of one record_album_item_layout row, plus its
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind resolves the
 * children in a fixed order and either returns a fully populated holder or throws on the first
 * missing id. Nothing is cached between calls, so each inflation yields a new holder owning its
 * own views.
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

public final class RecordAlbumItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final TextView playCountTv;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View playingFlag;

  @NonNull
  public final ImageView recordCoverIv;

  @NonNull
  public final TextView recordDescTv;

  @NonNull
  public final TextView recordDurationTv;

  @NonNull
  public final TextView recordNameTv;

  @NonNull
  public final ImageView recordPlayFlagIv;

  @NonNull
  public final TextView recordTimeTv;

  @NonNull
  public final ImageView shareIv;

  /**
   * Stores the views exactly as given and checks nothing itself; the lookup and missing-view check
   * happen only in bind.
   */
  public RecordAlbumItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCountTv, @NonNull TextView likeCountTv,
      @NonNull TextView playCountTv, @NonNull View playingFlag, @NonNull ImageView recordCoverIv,
      @NonNull TextView recordDescTv, @NonNull TextView recordDurationTv,
      @NonNull TextView recordNameTv, @NonNull ImageView recordPlayFlagIv,
      @NonNull TextView recordTimeTv, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.likeCountTv = likeCountTv;
    this.playCountTv = playCountTv;
    this.playingFlag = playingFlag;
    this.recordCoverIv = recordCoverIv;
    this.recordDescTv = recordDescTv;
    this.recordDurationTv = recordDurationTv;
    this.recordNameTv = recordNameTv;
    this.recordPlayFlagIv = recordPlayFlagIv;
    this.recordTimeTv = recordTimeTv;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the row root. The root is attached separately, so
    // bind gets the row root in both cases.
    View root = inflater.inflate(R.layout.record_album_item_layout, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAlbumItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.comment_count_tv;
      // findChildViewById returns the type the variable declares. A view with this id but a
      // different widget class fails with ClassCastException rather than being treated as missing.
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      // likeCountTv is looked up under the id lick_count_tv, so the layout must keep that id name
      // or bind throws here.
      id = R.id.lick_count_tv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.play_count_tv;
      TextView playCountTv = ViewBindings.findChildViewById(rootView, id);
      if (playCountTv == null) {
        break missingId;
      }

      id = R.id.playing_flag;
      // Because the variable is a plain View, any widget carrying playing_flag satisfies this
      // lookup.
      View playingFlag = ViewBindings.findChildViewById(rootView, id);
      if (playingFlag == null) {
        break missingId;
      }

      id = R.id.record_cover_iv;
      ImageView recordCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (recordCoverIv == null) {
        break missingId;
      }

      id = R.id.record_desc_tv;
      TextView recordDescTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDescTv == null) {
        break missingId;
      }

      id = R.id.record_duration_tv;
      TextView recordDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (recordDurationTv == null) {
        break missingId;
      }

      id = R.id.record_name_tv;
      TextView recordNameTv = ViewBindings.findChildViewById(rootView, id);
      if (recordNameTv == null) {
        break missingId;
      }

      id = R.id.record_play_flag_iv;
      ImageView recordPlayFlagIv = ViewBindings.findChildViewById(rootView, id);
      if (recordPlayFlagIv == null) {
        break missingId;
      }

      id = R.id.record_time_tv;
      TextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters are
      // TextViews, so swapping two of them would still compile but bind the wrong labels. The root
      // cast requires a RelativeLayout.
      return new RecordAlbumItemLayoutBinding((RelativeLayout) rootView, commentCountTv,
          likeCountTv, playCountTv, playingFlag, recordCoverIv, recordDescTv, recordDurationTv,
          recordNameTv, recordPlayFlagIv, recordTimeTv, shareIv);
    }
    // Names the id whose lookup failed. For example, if every view up to record_name_tv is found
    // but record_play_flag_iv is not, the message names record_play_flag_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
