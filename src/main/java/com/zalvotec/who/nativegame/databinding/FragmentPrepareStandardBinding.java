/*
 * Binds the fragment_prepare_standard layout to typed references: its LinearLayout root and the
 * RecyclerView with id seat_view. Callers either inflate, which builds the tree from the resource
 * and forwards its root to bind, or call bind directly on an existing tree. In both cases a
 * missing seat_view ends in a NullPointerException rather than a binding with a null field.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class FragmentPrepareStandardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView seatView;

  public FragmentPrepareStandardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView seatView) {
    this.rootView = rootView;
    this.seatView = seatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. The flag is honoured by addView below, so parent must
    // be supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prepare_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareStandardBinding bind(@NonNull View rootView) {
    // id holds the resource id of the first required child that is missing
    int id;
    missingId: {
      id = R.id.seat_view;
      RecyclerView seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a LinearLayout; any other root type raises
      // a ClassCastException.
      return new FragmentPrepareStandardBinding((LinearLayout) rootView, seatView);
    }
    // This is reached only by the break above, with id still set to R.id.seat_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
