/*
 * Binds the playback_text_item layout: a LinearLayout holding three required TextViews for
 * content, event and time. Both inflate paths finish in bind. bind looks up the three ids in a
 * fixed order and returns an instance only if all three exist. Otherwise it throws with the first
 * id that is missing.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class PlaybackTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the id tv_playback_content_text; field names here differ from the ids, so search
   * by id when editing the layout.
   */
  @NonNull
  public final TextView playbackContentText;

  @NonNull
  public final TextView playbackEventText;

  @NonNull
  public final TextView playbackTimeText;

  /**
   * Stores the references without checking; bind ensures each was found before calling this.
   */
  public PlaybackTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView playbackContentText, @NonNull TextView playbackEventText,
      @NonNull TextView playbackTimeText) {
    this.rootView = rootView;
    this.playbackContentText = playbackContentText;
    this.playbackEventText = playbackEventText;
    this.playbackTimeText = playbackTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params. Attaching is handled in the next
    // step because the inflater is told not to.
    View root = inflater.inflate(R.layout.playback_text_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackTextItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and reaches the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.tv_playback_content_text;
      // Lookups cover the descendants of rootView only and stop at the first null. If content and
      // time are both missing, only tv_playback_content_text is reported.
      TextView playbackContentText = ViewBindings.findChildViewById(rootView, id);
      if (playbackContentText == null) {
        break missingId;
      }

      // The event field comes from tv_text_playback_event, which has a different word order from
      // the content id.
      id = R.id.tv_text_playback_event;
      TextView playbackEventText = ViewBindings.findChildViewById(rootView, id);
      if (playbackEventText == null) {
        break missingId;
      }

      id = R.id.tv_text_playback_time;
      TextView playbackTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playbackTimeText == null) {
        break missingId;
      }

      // The two string views after content must stay in event-then-time order to match the
      // constructor, since all three share a type.
      return new PlaybackTextItemBinding((LinearLayout) rootView, playbackContentText,
          playbackEventText, playbackTimeText);
    }
    // Renders the failed id in package:type/entry form, for example ending in
    // id/tv_text_playback_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
