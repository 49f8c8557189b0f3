/*
 * Holds typed references to the four child views of the uploading-audio-file layout, whose root is
 * a RelativeLayout. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and throws on the first one that is missing. Callers then
 * reach the views through final fields that never change after construction.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.UploadingProgressBar;

public final class LayoutUploadingAudioFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fileLength;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final UploadingProgressBar progressBar;

  @NonNull
  public final TextView reChoice;

  public LayoutUploadingAudioFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fileLength, @NonNull TextView fileName,
      @NonNull UploadingProgressBar progressBar, @NonNull TextView reChoice) {
    this.rootView = rootView;
    this.fileLength = fileLength;
    this.fileName = fileName;
    this.progressBar = progressBar;
    this.reChoice = reChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadingAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadingAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than parent, which
    // bind needs; attaching is done by addView afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_uploading_audio_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadingAudioFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order file_length, file_name, progress_bar, re_choice. id is set before
    // each lookup, so on the first null the break leaves id naming that view.
    missingId: {
      id = R.id.file_length;
      TextView fileLength = ViewBindings.findChildViewById(rootView, id);
      if (fileLength == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      UploadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.re_choice;
      TextView reChoice = ViewBindings.findChildViewById(rootView, id);
      if (reChoice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutUploadingAudioFileBinding((RelativeLayout) rootView, fileLength, fileName,
          progressBar, reChoice);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
