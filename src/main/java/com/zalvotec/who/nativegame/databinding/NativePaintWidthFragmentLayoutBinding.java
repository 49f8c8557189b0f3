/*
 * Binds the native_paint_width_fragment_layout tree, whose only required child is a RecyclerView.
 * inflate builds the tree, and bind finds width_recycler and wraps it together with the root. If
 * that view is absent, bind throws a NullPointerException named after the id.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class NativePaintWidthFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView widthRecycler;

  public NativePaintWidthFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView widthRecycler) {
    this.rootView = rootView;
    this.widthRecycler = widthRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePaintWidthFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintWidthFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens below so that bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.native_paint_width_fragment_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintWidthFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.width_recycler;
      RecyclerView widthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (widthRecycler == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException only once width_recycler has been found.
      return new NativePaintWidthFragmentLayoutBinding((RelativeLayout) rootView, widthRecycler);
    }
    // With a single lookup, id here can only be width_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
