/*
 * Holds typed references to the views of the fragment_blind_select layout, whose root is a
 * FrameLayout with a ConstraintLayout child under the id container. The inflate overloads turn the
 * layout into a view tree and pass it to bind. bind looks up five required children by id in a
 * fixed order and either returns a holder with all of them or throws, naming the first absent one.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class FragmentBlindSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBlindSelectFlag;

  @NonNull
  public final ImageView ivBlindSelectTitle;

  @NonNull
  public final RecyclerView rvBlindRank;

  @NonNull
  public final TextView tvBlindSelectEmpty;

  public FragmentBlindSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBlindSelectFlag,
      @NonNull ImageView ivBlindSelectTitle, @NonNull RecyclerView rvBlindRank,
      @NonNull TextView tvBlindSelectEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.ivBlindSelectFlag = ivBlindSelectFlag;
    this.ivBlindSelectTitle = ivBlindSelectTitle;
    this.rvBlindRank = rvBlindRank;
    this.tvBlindSelectEmpty = tvBlindSelectEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to size the new root's layout params, and adding the view is
    // done explicitly below. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_blind_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindSelectBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both container and rv_blind_rank were missing, the exception
    // names container, because it is checked first and the block exits at the first null.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_blind_select_flag;
      ImageView ivBlindSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSelectFlag == null) {
        break missingId;
      }

      id = R.id.iv_blind_select_title;
      ImageView ivBlindSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSelectTitle == null) {
        break missingId;
      }

      id = R.id.rv_blind_rank;
      RecyclerView rvBlindRank = ViewBindings.findChildViewById(rootView, id);
      if (rvBlindRank == null) {
        break missingId;
      }

      id = R.id.tv_blind_select_empty;
      TextView tvBlindSelectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindSelectEmpty == null) {
        break missingId;
      }

      // Casting to FrameLayout makes bind reject a root of any other type with ClassCastException,
      // even when all five children are present.
      return new FragmentBlindSelectBinding((FrameLayout) rootView, container, ivBlindSelectFlag,
          ivBlindSelectTitle, rvBlindRank, tvBlindSelectEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
