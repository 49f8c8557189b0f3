/*
 * Binds audio_theme_item_layout, a RelativeLayout root holding a cover view, an icon image and a
 * name text view. inflate creates the tree and defers to bind, which looks up the three children
 * in that order and builds the binding only if all exist. A missing one raises an exception
 * carrying its resource name. getRoot hands back the RelativeLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the layout places under
   * cover_fg.
   */
  @NonNull
  public final View coverFg;

  @NonNull
  public final ImageView themeIconIv;

  @NonNull
  public final TextView themeNameTv;

  public AudioThemeItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View coverFg,
      @NonNull ImageView themeIconIv, @NonNull TextView themeNameTv) {
    this.rootView = rootView;
    this.coverFg = coverFg;
    this.themeIconIv = themeIconIv;
    this.themeNameTv = themeNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at inflation so layout params come from parent; a true attachToParent
   * then calls addView and so needs a non-null parent.
   */
  @NonNull
  public static AudioThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cover is checked first, then the icon, then the name; the first absent view in that order
   * is the one reported.
   */
  @NonNull
  public static AudioThemeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cover_fg;
      View coverFg = ViewBindings.findChildViewById(rootView, id);
      if (coverFg == null) {
        break missingId;
      }

      id = R.id.theme_icon_iv;
      ImageView themeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (themeIconIv == null) {
        break missingId;
      }

      id = R.id.theme_name_tv;
      TextView themeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AudioThemeItemLayoutBinding((RelativeLayout) rootView, coverFg, themeIconIv,
          themeNameTv);
    }
    // Only reached via the break, with id holding whichever lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
