/*
 * Holds typed references to the views of the record_album_fragment_layout layout: two TextViews
 * and a WBRefreshRecyclerView under a RelativeLayout root. Both inflate overloads create the view
 * tree and pass its root to bind, which finds each child by id and builds the holder. bind throws
 * instead of returning a partial holder, so every field is non-null once an instance exists.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public final class RecordAlbumFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView albumCountTv;

  @NonNull
  public final WBRefreshRecyclerView albumRecycler;

  @NonNull
  public final TextView albumSortTv;

  public RecordAlbumFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumCountTv, @NonNull WBRefreshRecyclerView albumRecycler,
      @NonNull TextView albumSortTv) {
    this.rootView = rootView;
    this.albumCountTv = albumCountTv;
    this.albumRecycler = albumRecycler;
    this.albumSortTv = albumSortTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAlbumFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.record_album_fragment_layout, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAlbumFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.album_count_tv;
      TextView albumCountTv = ViewBindings.findChildViewById(rootView, id);
      if (albumCountTv == null) {
        break missingId;
      }

      id = R.id.album_recycler;
      WBRefreshRecyclerView albumRecycler = ViewBindings.findChildViewById(rootView, id);
      if (albumRecycler == null) {
        break missingId;
      }

      id = R.id.album_sort_tv;
      TextView albumSortTv = ViewBindings.findChildViewById(rootView, id);
      if (albumSortTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RecordAlbumFragmentLayoutBinding((RelativeLayout) rootView, albumCountTv,
          albumRecycler, albumSortTv);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if the count label is found but the recycler is not, the message names album_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
