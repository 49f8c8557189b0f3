/*
 * Binds party_one_stop_layout, holding the answers RecyclerView and two text views alongside the
 * RelativeLayout root. Both inflate overloads build the tree from the resource and pass it to
 * bind, which checks ans_recycler, content_auth_tv and content_tv in that order. The first child
 * not found stops the lookup and surfaces as a NullPointerException carrying its resource name.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PartyOneStopLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ansRecycler;

  @NonNull
  public final TextView contentAuthTv;

  @NonNull
  public final TextView contentTv;

  public PartyOneStopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ansRecycler, @NonNull TextView contentAuthTv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.ansRecycler = ansRecycler;
    this.contentAuthTv = contentAuthTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyOneStopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyOneStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching happens below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.party_one_stop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyOneStopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ans_recycler;
      // Searches the descendants of rootView for the id; null means the layout lacks it.
      RecyclerView ansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ansRecycler == null) {
        break missingId;
      }

      id = R.id.content_auth_tv;
      TextView contentAuthTv = ViewBindings.findChildViewById(rootView, id);
      if (contentAuthTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a RelativeLayout.
      return new PartyOneStopLayoutBinding((RelativeLayout) rootView, ansRecycler, contentAuthTv,
          contentTv);
    }
    // id holds the failed lookup, e.g. R.id.content_tv when the recycler and the author text were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
