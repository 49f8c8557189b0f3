/*
 * View binding for the fragment_play_ticket_month layout, whose root FrameLayout holds one
 * WBRecyclerView with id play. inflate builds the view tree and passes it to bind. bind looks up
 * the child and either returns a binding or throws NullPointerException naming the missing id.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

public final class FragmentPlayTicketMonthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WBRecyclerView play;

  public FragmentPlayTicketMonthBinding(@NonNull FrameLayout rootView,
      @NonNull WBRecyclerView play) {
    this.rootView = rootView;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayTicketMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayTicketMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. The root is added to
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play_ticket_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayTicketMonthBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.play;
      WBRecyclerView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new FragmentPlayTicketMonthBinding((FrameLayout) rootView, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
