/*
 * Holds direct references to the cancel label, clear icon, content frame and search box of the
 * music search screen layout, so callers skip repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves each id in a fixed order and either
 * returns a filled binding or throws a NullPointerException naming the first id it could not find.
 * The root must be a RelativeLayout, because bind casts it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class MusicSearchActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView clearSearchIv;

  @NonNull
  public final FrameLayout searchContentLayout;

  @NonNull
  public final EditText searchEt;

  public MusicSearchActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView clearSearchIv,
      @NonNull FrameLayout searchContentLayout, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clearSearchIv = clearSearchIv;
    this.searchContentLayout = searchContentLayout;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to size the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. The view is added by hand below when requested. Passing attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.music_search_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSearchActivityLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // The first missing view in the order cancel, clear, content and edit box is the one reported;
    // later ones are never checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clear_search_iv;
      ImageView clearSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchIv == null) {
        break missingId;
      }

      id = R.id.search_content_layout;
      FrameLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new MusicSearchActivityLayoutBinding((RelativeLayout) rootView, cancelTv,
          clearSearchIv, searchContentLayout, searchEt);
    }
    // getResourceName turns the int id into its "package:type/entry" form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
