/*
 * Wraps the blind-heart rank screen's root ConstraintLayout and five child views as a plain view
 * binding with no data expressions. inflate creates the view tree and hands its root to bind. bind
 * looks up each required child by id and builds the instance only when all five are found.
 * Otherwise it throws an exception naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class FragmentMyBlindHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlindSelectTitleBg;

  @NonNull
  public final RecyclerView rvBlindHeartRank;

  @NonNull
  public final TextView tvBlindHeartRankEmpty;

  @NonNull
  public final TextView tvBlindRankTopTitle;

  @NonNull
  public final TextView tvBlindSelectTime;

  public FragmentMyBlindHeartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlindSelectTitleBg, @NonNull RecyclerView rvBlindHeartRank,
      @NonNull TextView tvBlindHeartRankEmpty, @NonNull TextView tvBlindRankTopTitle,
      @NonNull TextView tvBlindSelectTime) {
    this.rootView = rootView;
    this.ivBlindSelectTitleBg = ivBlindSelectTitleBg;
    this.rvBlindHeartRank = rvBlindHeartRank;
    this.tvBlindHeartRankEmpty = tvBlindHeartRankEmpty;
    this.tvBlindRankTopTitle = tvBlindRankTopTitle;
    this.tvBlindSelectTime = tvBlindSelectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBlindHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBlindHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than parent.
    // The root is added to parent afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_blind_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBlindHeartBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break it still holds the id that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path.
    missingId: {
      id = R.id.iv_blind_select_title_bg;
      // Searches among rootView's descendants by id; a null result means no such view is present
      // there.
      ImageView ivBlindSelectTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSelectTitleBg == null) {
        break missingId;
      }

      id = R.id.rv_blind_heart_rank;
      RecyclerView rvBlindHeartRank = ViewBindings.findChildViewById(rootView, id);
      if (rvBlindHeartRank == null) {
        break missingId;
      }

      id = R.id.tv_blind_heart_rank_empty;
      TextView tvBlindHeartRankEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindHeartRankEmpty == null) {
        break missingId;
      }

      id = R.id.tv_blind_rank_top_title;
      TextView tvBlindRankTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindRankTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_blind_select_time;
      TextView tvBlindSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSelectTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMyBlindHeartBinding((ConstraintLayout) rootView, ivBlindSelectTitleBg,
          rvBlindHeartRank, tvBlindHeartRankEmpty, tvBlindRankTopTitle, tvBlindSelectTime);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing
    // rv_blind_heart_rank gives a message ending in id/rv_blind_heart_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
