/*
 * Holds the empty-state view and the refreshable recycler of the files fragment layout. inflate
 * builds the view tree and passes its root to bind. bind looks up the empty view first and the
 * recycler second, and throws a NullPointerException naming the first id it cannot find. The root
 * is cast to RelativeLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.widget.EmptyView;

public final class MyFilesFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final WBRefreshRecyclerView filesRecycler;

  public MyFilesFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull WBRefreshRecyclerView filesRecycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filesRecycler = filesRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFilesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFilesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.my_files_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFilesFragmentLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // If both views are missing, only R.id.empty_view is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.files_recycler;
      WBRefreshRecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      return new MyFilesFragmentLayoutBinding((RelativeLayout) rootView, emptyView, filesRecycler);
    }
    // id still holds the failing lookup, which getResourceName turns into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
