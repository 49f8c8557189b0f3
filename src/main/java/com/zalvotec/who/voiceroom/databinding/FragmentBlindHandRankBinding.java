/*
 * Wraps the views of the fragment_blind_hand_rank layout so callers reach them as typed final
 * fields instead of repeated lookups. Callers either inflate the layout, which hands the new tree
 * to bind, or call bind directly on an existing tree. bind resolves each required child by id and
 * either builds the holder or throws.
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

public final class FragmentBlindHandRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlindHandTitle;

  @NonNull
  public final RecyclerView rvBlindRank;

  @NonNull
  public final TextView tvBlindHandTime;

  public FragmentBlindHandRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBlindHandTitle, @NonNull RecyclerView rvBlindRank,
      @NonNull TextView tvBlindHandTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBlindHandTitle = ivBlindHandTitle;
    this.rvBlindRank = rvBlindRank;
    this.tvBlindHandTime = tvBlindHandTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindHandRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindHandRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // it without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blind_hand_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindHandRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before checking it, so breaking out of this block leaves
    // the first missing view's id there, and later views are not checked. The cast below throws
    // ClassCastException if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_blind_hand_title;
      ImageView ivBlindHandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindHandTitle == null) {
        break missingId;
      }

      id = R.id.rv_blind_rank;
      RecyclerView rvBlindRank = ViewBindings.findChildViewById(rootView, id);
      if (rvBlindRank == null) {
        break missingId;
      }

      id = R.id.tv_blind_hand_time;
      TextView tvBlindHandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindHandTime == null) {
        break missingId;
      }

      return new FragmentBlindHandRankBinding((ConstraintLayout) rootView, ivBg, ivBlindHandTitle,
          rvBlindRank, tvBlindHandTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
