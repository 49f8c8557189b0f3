/*
 * Binds the fragment_game_center_dialog layout, a FrameLayout root with one WBRecyclerView child.
 * Both inflateView overloads funnel into bindView, which looks up that single id and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.nativegame.R;

public final class FragmentGameCenterDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final WBRecyclerView recyclerView;

  public FragmentGameCenterDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull WBRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGameCenterDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout params and the inflated root is what gets
    // bound; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static FragmentGameCenterDialogBinding bindView(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is recyclerView but the layout id is rv, so renaming the id in the layout breaks
      // this lookup.
      id = R.id.rv;
      WBRecyclerView recyclerView = (WBRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout root is a different class.
      return new FragmentGameCenterDialogBinding((FrameLayout) rootView, recyclerView);
    }
    // With one lookup, id can only be R.id.rv when this path runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
