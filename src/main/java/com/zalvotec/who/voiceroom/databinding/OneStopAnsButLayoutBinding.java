/*
 * Binds one_stop_ans_but_layout: inflate creates the RelativeLayout root from the resource and
 * bind checks for the status image and the text child, returning an object that holds all three
 * views. Callers keep the binding to reach those views without repeated lookups; a missing child
 * aborts with a NullPointerException that names it.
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

public final class OneStopAnsButLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ansStatusIv;

  @NonNull
  public final TextView ansTv;

  public OneStopAnsButLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ansStatusIv, @NonNull TextView ansTv) {
    this.rootView = rootView;
    this.ansStatusIv = ansStatusIv;
    this.ansTv = ansTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneStopAnsButLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneStopAnsButLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; adding to it is done separately below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.one_stop_ans_but_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneStopAnsButLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ans_status_iv;
      ImageView ansStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (ansStatusIv == null) {
        break missingId;
      }

      id = R.id.ans_tv;
      TextView ansTv = ViewBindings.findChildViewById(rootView, id);
      if (ansTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of any other type throws
      // ClassCastException.
      return new OneStopAnsButLayoutBinding((RelativeLayout) rootView, ansStatusIv, ansTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
