/*
 * Wraps R.layout.audio_menu_layout, a RelativeLayout root with a RecyclerView inside. bind takes
 * the root itself as menuLayout and looks up only the recycler by id, so rootView and menuLayout
 * are the same object.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RecyclerView menuRecycler;

  public AudioMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout menuLayout, @NonNull RecyclerView menuRecycler) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.menuRecycler = menuRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout's root; it is added to the parent
    // afterwards when asked.
    View root = inflater.inflate(R.layout.audio_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by cast rather than
      // looked up; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout menuLayout = (RelativeLayout) rootView;

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      return new AudioMenuLayoutBinding((RelativeLayout) rootView, menuLayout, menuRecycler);
    }
    // menu_recycler is the only lookup, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
