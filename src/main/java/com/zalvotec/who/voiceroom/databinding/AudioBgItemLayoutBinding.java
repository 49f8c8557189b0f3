/*
 * Holds direct references to the views of an audio_bg_item_layout inflation under a
 * ConstraintLayout root: two ImageViews, two TextViews, a MarqueeTextView, a WBLoadingView and a
 * plain View. Both inflate overloads go through bind, which looks up the seven children by id in
 * field order and calls the constructor only once all are found. The first missing id ends bind
 * with a NullPointerException naming that resource, so a layout edit that drops or renames any of
 * these ids fails at bind time.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.sdk.loading.view.WBLoadingView;
import com.zalvotec.who.voiceroom.R;

public final class AudioBgItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIconDelete;

  @NonNull
  public final ImageView bgIconIv;

  @NonNull
  public final TextView bgNameTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final MarqueeTextView leftTime;

  @NonNull
  public final WBLoadingView loadingView;

  @NonNull
  public final View selectBg;

  public AudioBgItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIconDelete, @NonNull ImageView bgIconIv, @NonNull TextView bgNameTv,
      @NonNull TextView editTv, @NonNull MarqueeTextView leftTime,
      @NonNull WBLoadingView loadingView, @NonNull View selectBg) {
    this.rootView = rootView;
    this.bgIconDelete = bgIconDelete;
    this.bgIconIv = bgIconIv;
    this.bgNameTv = bgNameTv;
    this.editTv = editTv;
    this.leftTime = leftTime;
    this.loadingView = loadingView;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioBgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioBgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from the parent and
    // returns the root itself. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.audio_bg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioBgItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If
    // leftTime is absent, the first four lookups succeed, id is left at R.id.leftTime, and the
    // message names it.
    missingId: {
      id = R.id.bg_icon_delete;
      ImageView bgIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (bgIconDelete == null) {
        break missingId;
      }

      id = R.id.bg_icon_iv;
      ImageView bgIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIconIv == null) {
        break missingId;
      }

      id = R.id.bg_name_tv;
      TextView bgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bgNameTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.leftTime;
      MarqueeTextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.loading_view;
      WBLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.select_bg;
      // select_bg is held as a plain View, so any view type with this id satisfies the lookup.
      View selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new AudioBgItemLayoutBinding((ConstraintLayout) rootView, bgIconDelete, bgIconIv,
          bgNameTv, editTv, leftTime, loadingView, selectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
