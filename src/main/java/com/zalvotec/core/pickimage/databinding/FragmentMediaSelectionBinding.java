/*
 * Binds R.layout.fragment_media_selection, a LinearLayout holding a text view and a RecyclerView,
 * to final fields. inflate creates the tree and bind finds both children by id, then either
 * returns a binding or throws for the first one missing.
 */
package com.zalvotec.core.pickimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pickimage.R;

public final class FragmentMediaSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView partialText;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores the three views without null checks.
   */
  public FragmentMediaSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView partialText, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.partialText = partialText;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the LinearLayout that bind casts. The addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the current lookup for the error path. partial_text is checked before recyclerview,
    // so it is the one named if both are missing.
    missingId: {
      id = R.id.partial_text;
      TextView partialText = ViewBindings.findChildViewById(rootView, id);
      if (partialText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new FragmentMediaSelectionBinding((LinearLayout) rootView, partialText, recyclerview);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
