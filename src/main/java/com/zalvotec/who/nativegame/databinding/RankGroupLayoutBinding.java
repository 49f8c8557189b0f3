/*
 * Holds typed references to four text views of the rank group layout under a LinearLayout root.
 * inflate creates the tree from the layout resource, and bind resolves each text view by id,
 * failing with the name of the first missing one.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class RankGroupLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView forthTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView thirdTv;

  public RankGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTv,
      @NonNull TextView forthTv, @NonNull TextView secondTv, @NonNull TextView thirdTv) {
    this.rootView = rootView;
    this.firstTv = firstTv;
    this.forthTv = forthTv;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater derive layout params from
    // it; addView then attaches only when asked.
    View root = inflater.inflate(R.layout.rank_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in first, forth, second, third order; a miss breaks out with id still naming that
    // view, so a layout lacking both second_tv and third_tv reports second_tv.
    missingId: {
      id = R.id.first_tv;
      TextView firstTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTv == null) {
        break missingId;
      }

      id = R.id.forth_tv;
      TextView forthTv = ViewBindings.findChildViewById(rootView, id);
      if (forthTv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.third_tv;
      TextView thirdTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdTv == null) {
        break missingId;
      }

      return new RankGroupLayoutBinding((LinearLayout) rootView, firstTv, forthTv, secondTv,
          thirdTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
