/*
 * Wraps the views of R.layout.audio_live_end_activity in typed fields. Both inflate overloads
 * create the view tree and pass its root to bind. bind finds nine required children by id, in a
 * fixed order, and throws as soon as one is missing, naming it. The root must be a LinearLayout,
 * because bind casts it and getRoot returns that object. The binding holds only references, and
 * every field is final once built.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioLiveEndActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.back_btn, whose name differs from this field's.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView liveData;

  @NonNull
  public final TextView liveDurationTv;

  @NonNull
  public final TextView liveEndJumpTv;

  @NonNull
  public final RecyclerView liveEndRecycler;

  /**
   * 直播结束title
   */
  @NonNull
  public final TextView liveEndTitleTv;

  @NonNull
  public final TextView liveTimeTitle;

  /**
   * 直播的观看人数文案
   */
  @NonNull
  public final TextView liveWatchNumTv;

  @NonNull
  public final TextView liveWatchTitle;

  /**
   * Keeps the views exactly as passed and does no checks; bind is where their presence is
   * verified.
   */
  public AudioLiveEndActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView liveData, @NonNull TextView liveDurationTv,
      @NonNull TextView liveEndJumpTv, @NonNull RecyclerView liveEndRecycler,
      @NonNull TextView liveEndTitleTv, @NonNull TextView liveTimeTitle,
      @NonNull TextView liveWatchNumTv, @NonNull TextView liveWatchTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.liveData = liveData;
    this.liveDurationTv = liveDurationTv;
    this.liveEndJumpTv = liveEndJumpTv;
    this.liveEndRecycler = liveEndRecycler;
    this.liveEndTitleTv = liveEndTitleTv;
    this.liveTimeTitle = liveTimeTitle;
    this.liveWatchNumTv = liveWatchNumTv;
    this.liveWatchTitle = liveWatchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioLiveEndActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes cannot be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioLiveEndActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the layout params while the
    // inflater still returns this layout's own root for bind.
    View root = inflater.inflate(R.layout.audio_live_end_activity, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioLiveEndActivityBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so a break leaves the failing
    // id behind for the error path after this labelled block.
    missingId: {
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.live_data;
      TextView liveData = ViewBindings.findChildViewById(rootView, id);
      if (liveData == null) {
        break missingId;
      }

      id = R.id.live_duration_tv;
      TextView liveDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (liveDurationTv == null) {
        break missingId;
      }

      id = R.id.live_end_jump_tv;
      TextView liveEndJumpTv = ViewBindings.findChildViewById(rootView, id);
      if (liveEndJumpTv == null) {
        break missingId;
      }

      id = R.id.live_end_recycler;
      RecyclerView liveEndRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveEndRecycler == null) {
        break missingId;
      }

      id = R.id.live_end_title_tv;
      TextView liveEndTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveEndTitleTv == null) {
        break missingId;
      }

      id = R.id.live_time_title;
      TextView liveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeTitle == null) {
        break missingId;
      }

      id = R.id.live_watch_num_tv;
      TextView liveWatchNumTv = ViewBindings.findChildViewById(rootView, id);
      if (liveWatchNumTv == null) {
        break missingId;
      }

      id = R.id.live_watch_title;
      TextView liveWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveWatchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AudioLiveEndActivityBinding((LinearLayout) rootView, backButton, liveData,
          liveDurationTv, liveEndJumpTv, liveEndRecycler, liveEndTitleTv, liveTimeTitle,
          liveWatchNumTv, liveWatchTitle);
    }
    // Only the first missing view is reported: if the first eight lookups succeed and
    // live_watch_title is absent, id is R.id.live_watch_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
