/*
 * Holds typed references to the RelativeLayout root and three child views of
 * show_placard_fragment_layout, so callers can use them without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id and builds the instance only when
 * all three are found. Otherwise it throws a NullPointerException naming the resource of the first
 * id that could not be found.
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

public final class ShowPlacardFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView placardTv;

  @NonNull
  public final RelativeLayout showPlacardLayout;

  @NonNull
  public final ImageView showPlacardTitleIv;

  public ShowPlacardFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView placardTv, @NonNull RelativeLayout showPlacardLayout,
      @NonNull ImageView showPlacardTitleIv) {
    this.rootView = rootView;
    this.placardTv = placardTv;
    this.showPlacardLayout = showPlacardLayout;
    this.showPlacardTitleIv = showPlacardTitleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPlacardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPlacardFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. The view is
    // added on the next step when attachToParent is set, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.show_placard_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPlacardFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still
    // holding the id that was not found. Lookups run in this order, so the first missing view is
    // the one reported.
    missingId: {
      id = R.id.placard_tv;
      TextView placardTv = ViewBindings.findChildViewById(rootView, id);
      if (placardTv == null) {
        break missingId;
      }

      id = R.id.show_placard_layout;
      RelativeLayout showPlacardLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPlacardLayout == null) {
        break missingId;
      }

      id = R.id.show_placard_title_iv;
      ImageView showPlacardTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (showPlacardTitleIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; binding any other view type
      // throws ClassCastException here.
      return new ShowPlacardFragmentLayoutBinding((RelativeLayout) rootView, placardTv,
          showPlacardLayout, showPlacardTitleIv);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
