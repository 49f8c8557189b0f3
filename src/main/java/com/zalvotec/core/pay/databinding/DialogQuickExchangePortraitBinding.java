/*
 * The portrait twin of the landscape quick-exchange binding, built from
 * R.layout.dialog_quick_exchange_portrait with the same three child ids and the same
 * all-or-nothing lookup. A maintainer changing either layout's ids must keep both bindings in
 * step, since each hard-codes recycler_view, refresh_time and title.
 */
package com.zalvotec.core.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.pay.R;

public final class DialogQuickExchangePortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshTime;

  @NonNull
  public final TextView title;

  public DialogQuickExchangePortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refreshTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshTime = refreshTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickExchangePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickExchangePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same result as attaching
    // directly, but every path ends in the single bind method below.
    View root = inflater.inflate(R.layout.dialog_quick_exchange_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickExchangePortraitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; later ids are never checked once
    // one is missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_time;
      TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogQuickExchangePortraitBinding((ConstraintLayout) rootView, recyclerView,
          refreshTime, title);
    }
    // getResourceName returns a name of the form package:id/refresh_time, so the message names the
    // view that the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
