/*
 * Wraps the views of the video_cut_down_layout layout, a RelativeLayout root with three TextViews
 * for cancel, now and num, in typed final fields. The inflate overloads inflate the layout and
 * hand it to bind, which looks up the three children by id and throws if one is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VideoCutDownLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView nowTv;

  @NonNull
  public final TextView numTv;

  public VideoCutDownLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView nowTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.nowTv = nowTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCutDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCutDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and it throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.video_cut_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCutDownLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // Checked in the order cancel_tv, now_tv, num_tv, and only the first absent id reaches the
      // error message.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.now_tv;
      TextView nowTv = ViewBindings.findChildViewById(rootView, id);
      if (nowTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException once all three
      // children were found.
      return new VideoCutDownLayoutBinding((RelativeLayout) rootView, cancelTv, nowTv, numTv);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
