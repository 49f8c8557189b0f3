/*
 * Binds the play_music_dialog_layout tree to fifteen typed child fields plus its RelativeLayout
 * root: text views for tips, actions, song name and elapsed and total time, image views for list,
 * voice, play and queue controls, the song list RecyclerView, an empty-state LinearLayout, a
 * nested RelativeLayout, a volume SeekBar and a plain shadow View. Callers inflate, or bind an
 * existing view, then read the final fields; the object holds no other state. bind requires every
 * child to exist and the root to be a RelativeLayout, or it fails before any binding is returned.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PlayMusicDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTipTv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ImageView musicListIv;

  @NonNull
  public final RecyclerView musicListRecycler;

  @NonNull
  public final TextView musicNameTv;

  @NonNull
  public final ImageView musicVoiceIv;

  @NonNull
  public final LinearLayout noSongLayout;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final ImageView playQueueIv;

  /**
   * Typed only as View, so the layout may use any widget under the shadow id and no type mismatch
   * can occur for it.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView timeProgress;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final SeekBar volumeSeekBar;

  public PlayMusicDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTipTv, @NonNull TextView addTv, @NonNull TextView closeTv,
      @NonNull ImageView musicListIv, @NonNull RecyclerView musicListRecycler,
      @NonNull TextView musicNameTv, @NonNull ImageView musicVoiceIv,
      @NonNull LinearLayout noSongLayout, @NonNull ImageView playIv,
      @NonNull RelativeLayout playLayout, @NonNull ImageView playQueueIv, @NonNull View shadow,
      @NonNull TextView timeProgress, @NonNull TextView timeTotal,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.addTipTv = addTipTv;
    this.addTv = addTv;
    this.closeTv = closeTv;
    this.musicListIv = musicListIv;
    this.musicListRecycler = musicListRecycler;
    this.musicNameTv = musicNameTv;
    this.musicVoiceIv = musicVoiceIv;
    this.noSongLayout = noSongLayout;
    this.playIv = playIv;
    this.playLayout = playLayout;
    this.playQueueIv = playQueueIv;
    this.shadow = shadow;
    this.timeProgress = timeProgress;
    this.timeTotal = timeTotal;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayMusicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root that need a container to resolve
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayMusicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only lets it create matching layout
    // params. Attaching is a separate addView, which needs parent non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.play_music_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayMusicDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so if both close_tv
    // and play_iv are absent the error names close_tv, the first one tried.
    missingId: {
      id = R.id.add_tip_tv;
      TextView addTipTv = ViewBindings.findChildViewById(rootView, id);
      if (addTipTv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.music_list_iv;
      ImageView musicListIv = ViewBindings.findChildViewById(rootView, id);
      if (musicListIv == null) {
        break missingId;
      }

      id = R.id.music_list_recycler;
      RecyclerView musicListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (musicListRecycler == null) {
        break missingId;
      }

      id = R.id.music_name_tv;
      TextView musicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (musicNameTv == null) {
        break missingId;
      }

      id = R.id.music_voice_iv;
      ImageView musicVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (musicVoiceIv == null) {
        break missingId;
      }

      id = R.id.no_song_layout;
      LinearLayout noSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSongLayout == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_layout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_queue_iv;
      ImageView playQueueIv = ViewBindings.findChildViewById(rootView, id);
      if (playQueueIv == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Any View type satisfies this lookup, unlike the typed ones above, where assigning the
      // found view to a narrower type can throw ClassCastException.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.time_progress;
      TextView timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeTotal == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after all fifteen children
      // were found.
      return new PlayMusicDialogLayoutBinding((RelativeLayout) rootView, addTipTv, addTv, closeTv,
          musicListIv, musicListRecycler, musicNameTv, musicVoiceIv, noSongLayout, playIv,
          playLayout, playQueueIv, shadow, timeProgress, timeTotal, volumeSeekBar);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
