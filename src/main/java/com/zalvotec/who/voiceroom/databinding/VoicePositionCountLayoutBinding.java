/*
 * Holds typed references to the views of the voice position count layout, built either by
 * inflating that layout or by looking up ids inside an existing view. Both inflate overloads end
 * in bind. bind checks the nine child ids in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. The constructor runs only after every
 * lookup succeeds, so an instance returned by bind never has a null field.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VoicePositionCountLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout musicDownloadLayout;

  @NonNull
  public final ImageView select4Icon;

  @NonNull
  public final ImageView select8Icon;

  @NonNull
  public final RelativeLayout selectCloseAllLayout;

  @NonNull
  public final ImageView selectCloseIcon;

  @NonNull
  public final RelativeLayout selectOpen4Layout;

  @NonNull
  public final RelativeLayout selectOpen8Layout;

  @NonNull
  public final TextView title;

  public VoicePositionCountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout musicDownloadLayout,
      @NonNull ImageView select4Icon, @NonNull ImageView select8Icon,
      @NonNull RelativeLayout selectCloseAllLayout, @NonNull ImageView selectCloseIcon,
      @NonNull RelativeLayout selectOpen4Layout, @NonNull RelativeLayout selectOpen8Layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.musicDownloadLayout = musicDownloadLayout;
    this.select4Icon = select4Icon;
    this.select8Icon = select8Icon;
    this.selectCloseAllLayout = selectCloseAllLayout;
    this.selectCloseIcon = selectCloseIcon;
    this.selectOpen4Layout = selectOpen4Layout;
    this.selectOpen8Layout = selectOpen8Layout;
    this.title = title;
  }

  /**
   * Returns the root given to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static VoicePositionCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only supplies layout params. When
   * attachToParent is true, addView is called on parent, so parent must then be non-null.
   */
  @NonNull
  public static VoicePositionCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_position_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePositionCountLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the failure path after the block can name it.
    int id;
    // Each failed lookup breaks out of this labeled block, and reaching the return inside it means
    // all nine views were found. Example: if select_8_icon is absent, checking stops at the fourth
    // lookup and the message names that id, even if later ids are missing too.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.music_download_layout;
      LinearLayout musicDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicDownloadLayout == null) {
        break missingId;
      }

      id = R.id.select_4_icon;
      ImageView select4Icon = ViewBindings.findChildViewById(rootView, id);
      if (select4Icon == null) {
        break missingId;
      }

      id = R.id.select_8_icon;
      ImageView select8Icon = ViewBindings.findChildViewById(rootView, id);
      if (select8Icon == null) {
        break missingId;
      }

      id = R.id.select_close_all_layout;
      RelativeLayout selectCloseAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCloseAllLayout == null) {
        break missingId;
      }

      id = R.id.select_close_icon;
      ImageView selectCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectCloseIcon == null) {
        break missingId;
      }

      id = R.id.select_open_4_layout;
      RelativeLayout selectOpen4Layout = ViewBindings.findChildViewById(rootView, id);
      if (selectOpen4Layout == null) {
        break missingId;
      }

      id = R.id.select_open_8_layout;
      RelativeLayout selectOpen8Layout = ViewBindings.findChildViewById(rootView, id);
      if (selectOpen8Layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VoicePositionCountLayoutBinding((RelativeLayout) rootView, backBtn,
          musicDownloadLayout, select4Icon, select8Icon, selectCloseAllLayout, selectCloseIcon,
          selectOpen4Layout, selectOpen8Layout, title);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
