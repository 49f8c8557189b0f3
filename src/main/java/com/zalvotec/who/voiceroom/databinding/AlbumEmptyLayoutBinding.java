/*
 * Wraps the RelativeLayout root of album_empty_layout and the single SkinEmptyView inside it.
 * inflate builds the tree and hands its root to bind. bind either returns the binding or throws
 * with the resource name when empty_view is absent.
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

import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.who.voiceroom.R;

/**
 * A view binding class for the layout/album_empty_layout.xml.
 */
public final class AlbumEmptyLayoutBinding implements ViewBinding {
  /**
   * The view being bound.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * View by ID: empty_view.
   */
  @NonNull
  public final SkinEmptyView emptyView;

  public AlbumEmptyLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull SkinEmptyView emptyView) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AlbumEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for placing the root.
    return inflate(inflater, (ViewGroup) null, false);
  }

  @NonNull
  public static AlbumEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout parameters; attaching, when asked, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.album_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break when the lookup fails, falling through to the exception
    // with id still set to the missing view.
    missingId: {
      id = R.id.empty_view;
      SkinEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws.
      return new AlbumEmptyLayoutBinding((RelativeLayout) rootView, emptyView);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
