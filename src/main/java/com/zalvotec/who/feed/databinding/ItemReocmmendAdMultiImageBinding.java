/*
 * Binds the item_reocmmend_ad_multi_image layout, whose root is itself a RecyclerView, so the
 * binding holds that one view and bind looks up no children.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class ItemReocmmendAdMultiImageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ItemReocmmendAdMultiImageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReocmmendAdMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReocmmendAdMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is done separately, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reocmmend_ad_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReocmmendAdMultiImageBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException named rootView, even though the parameter is marked
    // @NonNull, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a RecyclerView.
    return new ItemReocmmendAdMultiImageBinding((RecyclerView) rootView);
  }
}
