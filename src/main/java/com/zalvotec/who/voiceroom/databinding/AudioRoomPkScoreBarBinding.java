/*
 * Holds typed references to the views of audio_room_pk_score_bar, a ConstraintLayout with an SVGA
 * player, a PKScoreBar.Bar and, for each side, an avatar ImageView plus score, score-add and vote
 * TextViews. inflate creates the layout detached, attaches it to a parent only on request, then
 * delegates to bind. bind treats the root as contentLayout and then checks ten child ids in order.
 * It throws a NullPointerException with the name of the first absent id; the constructor just
 * stores what bind found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.component.video.PKScoreBar;

public final class AudioRoomPkScoreBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SVGAPlayerImageView ivSvga;

  /**
   * Typed as the nested Bar class of PKScoreBar, not PKScoreBar itself, so the view with id pk_bar
   * must be that nested type.
   */
  @NonNull
  public final PKScoreBar.Bar pkBar;

  /**
   * Typed ImageView, like tvRightAvatar.
   */
  @NonNull
  public final ImageView tvLeftAvatar;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvLeftScoreAdd;

  @NonNull
  public final TextView tvLeftVote;

  @NonNull
  public final ImageView tvRightAvatar;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvRightScoreAdd;

  @NonNull
  public final TextView tvRightVote;

  public AudioRoomPkScoreBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SVGAPlayerImageView ivSvga,
      @NonNull PKScoreBar.Bar pkBar, @NonNull ImageView tvLeftAvatar, @NonNull TextView tvLeftScore,
      @NonNull TextView tvLeftScoreAdd, @NonNull TextView tvLeftVote, @NonNull ImageView tvRightAvatar,
      @NonNull TextView tvRightScore, @NonNull TextView tvRightScoreAdd,
      @NonNull TextView tvRightVote) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivSvga = ivSvga;
    this.pkBar = pkBar;
    this.tvLeftAvatar = tvLeftAvatar;
    this.tvLeftScore = tvLeftScore;
    this.tvLeftScoreAdd = tvLeftScoreAdd;
    this.tvLeftVote = tvLeftVote;
    this.tvRightAvatar = tvRightAvatar;
    this.tvRightScore = tvRightScore;
    this.tvRightScoreAdd = tvRightScoreAdd;
    this.tvRightVote = tvRightVote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomPkScoreBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomPkScoreBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout parameters; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.audio_room_pk_score_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomPkScoreBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view. With pk_bar
    // absent, for example, ivSvga is found, id becomes R.id.pk_bar and the exception names pk_bar.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_svga;
      SVGAPlayerImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.pk_bar;
      PKScoreBar.Bar pkBar = ViewBindings.findChildViewById(rootView, id);
      if (pkBar == null) {
        break missingId;
      }

      id = R.id.tv_left_avatar;
      ImageView tvLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAvatar == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_left_score_add;
      TextView tvLeftScoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScoreAdd == null) {
        break missingId;
      }

      id = R.id.tv_left_vote;
      TextView tvLeftVote = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVote == null) {
        break missingId;
      }

      id = R.id.tv_right_avatar;
      ImageView tvRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAvatar == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tv_right_score_add;
      TextView tvRightScoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScoreAdd == null) {
        break missingId;
      }

      id = R.id.tv_right_vote;
      TextView tvRightVote = ViewBindings.findChildViewById(rootView, id);
      if (tvRightVote == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeed.
      return new AudioRoomPkScoreBarBinding((ConstraintLayout) rootView, contentLayout, ivSvga,
          pkBar, tvLeftAvatar, tvLeftScore, tvLeftScoreAdd, tvLeftVote, tvRightAvatar, tvRightScore,
          tvRightScoreAdd, tvRightVote);
    }
    // Only the first missing id is reported, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
