/*
 * Keeps typed references to the LinearLayout root of R.layout.story_writer_layout and its single
 * TextView, writer_name. Both inflate overloads build the tree and pass its root to bind, which
 * throws NullPointerException naming writer_name when that view is absent.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * Use this create instances of this class to render layouts and for accessing views.
 */
public final class StoryWriterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView writerName;

  public StoryWriterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView writerName) {
    this.rootView = rootView;
    this.writerName = writerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryWriterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryWriterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.story_writer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryWriterLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.writer_name;
      TextView writerName = ViewBindings.findChildViewById(rootView, id);
      if (writerName == null) {
        break missingId;
      }

      // Reached only when writer_name was found; the root must also be a LinearLayout or the cast
      // throws ClassCastException.
      return new StoryWriterLayoutBinding((LinearLayout) rootView, writerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
