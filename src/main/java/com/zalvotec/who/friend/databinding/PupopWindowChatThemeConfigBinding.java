/*
 * Holds direct references to the views of the pupop_window_chat_theme_config layout, so callers do
 * not repeat the lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind can also be called on a root that was inflated elsewhere. It looks up each required child
 * by id and builds the holder only when all of them are found. The first missing child stops
 * binding with an exception that names its id, so bind never returns a holder with a null field.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class PupopWindowChatThemeConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View triangleAesView;

  @NonNull
  public final View triangleDesView;

  public PupopWindowChatThemeConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull View triangleAesView, @NonNull View triangleDesView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.triangleAesView = triangleAesView;
    this.triangleDesView = triangleDesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopWindowChatThemeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopWindowChatThemeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done explicitly below, so the value returned here is always the root view itself.
    View root = inflater.inflate(R.layout.pupop_window_chat_theme_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopWindowChatThemeConfigBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.triangle_aes;
      View triangleAesView = ViewBindings.findChildViewById(rootView, id);
      if (triangleAesView == null) {
        break missingId;
      }

      id = R.id.triangle_des;
      View triangleDesView = ViewBindings.findChildViewById(rootView, id);
      if (triangleDesView == null) {
        break missingId;
      }

      return new PupopWindowChatThemeConfigBinding((LinearLayout) rootView, contentLayout,
          recyclerView, triangleAesView, triangleDesView);
    }
    // id still holds the last id that was tried, so the message names the first missing view in
    // check order. For example, if rv is found but triangle_aes is not, the message names
    // triangle_aes and triangle_des is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
