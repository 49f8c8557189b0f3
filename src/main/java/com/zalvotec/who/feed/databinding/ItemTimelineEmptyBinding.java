/*
 * Binds item_timeline_empty, whose whole layout is a single SimpleImageView. The binding wraps
 * that root and has no children to look up.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.SimpleImageView;

public final class ItemTimelineEmptyBinding implements ViewBinding {
  @NonNull
  public final SimpleImageView rootView;

  public ItemTimelineEmptyBinding(@NonNull SimpleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineEmptyBinding bind(@NonNull View rootView) {
    // An explicit null check that names rootView, even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SimpleImageView.
    return new ItemTimelineEmptyBinding((SimpleImageView) rootView);
  }
}
