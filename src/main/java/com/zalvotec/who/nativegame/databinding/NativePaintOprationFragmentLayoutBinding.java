/*
 * Binds native_paint_opration_fragment_layout, whose RelativeLayout root contains two
 * RecyclerViews and a nested RelativeLayout. The inflate overloads inflate the layout without
 * attaching, add it to parent only on request, and pass the root to bind. bind fetches the three
 * children in a fixed order and returns a binding holding them plus the root. If any child is
 * absent, it throws a NullPointerException naming the first missing id.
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

public final class NativePaintOprationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView paintNormalRecycler;

  /**
   * This is a nested RelativeLayout distinct from rootView, found by the id paint_vip_layout.
   */
  @NonNull
  public final RelativeLayout paintVipLayout;

  @NonNull
  public final RecyclerView paintVipRecycler;

  public NativePaintOprationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView paintNormalRecycler, @NonNull RelativeLayout paintVipLayout,
      @NonNull RecyclerView paintVipRecycler) {
    this.rootView = rootView;
    this.paintNormalRecycler = paintNormalRecycler;
    this.paintVipLayout = paintVipLayout;
    this.paintVipRecycler = paintVipRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePaintOprationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintOprationFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent,
    // while the return value is still the root rather than parent.
    View root = inflater.inflate(R.layout.native_paint_opration_fragment_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintOprationFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups go paint_normal_recycler, paint_vip_layout, paint_vip_recycler. For example, if
      // only the last two are absent, the message names paint_vip_layout.
      id = R.id.paint_normal_recycler;
      RecyclerView paintNormalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paintNormalRecycler == null) {
        break missingId;
      }

      id = R.id.paint_vip_layout;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of being treated as missing.
      RelativeLayout paintVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintVipLayout == null) {
        break missingId;
      }

      id = R.id.paint_vip_recycler;
      RecyclerView paintVipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paintVipRecycler == null) {
        break missingId;
      }

      // The root cast also requires a RelativeLayout.
      return new NativePaintOprationFragmentLayoutBinding((RelativeLayout) rootView,
          paintNormalRecycler, paintVipLayout, paintVipRecycler);
    }
    // id still holds the child whose lookup returned null, and its resource name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
