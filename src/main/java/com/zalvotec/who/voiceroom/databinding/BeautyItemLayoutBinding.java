/*
 * Wraps a beauty_item_layout row, exposing its icon, name label and seek bar as typed fields so
 * callers skip repeated lookups. Both inflate overloads end in bind, which resolves the three
 * children by id and builds the holder only when every one is found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class BeautyItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView beautyIconIv;

  @NonNull
  public final TextView beautyNameTv;

  @NonNull
  public final SeekBar beautySeek;

  public BeautyItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView beautyIconIv,
      @NonNull TextView beautyNameTv, @NonNull SeekBar beautySeek) {
    this.rootView = rootView;
    this.beautyIconIv = beautyIconIv;
    this.beautyNameTv = beautyNameTv;
    this.beautySeek = beautySeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment happens separately, so the
    // returned root is always the inflated row; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.beauty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing child,
    // e.g. a row without beauty_name_tv fails before beauty_seek is checked.
    int id;
    missingId: {
      id = R.id.beauty_icon_iv;
      ImageView beautyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (beautyIconIv == null) {
        break missingId;
      }

      id = R.id.beauty_name_tv;
      TextView beautyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyNameTv == null) {
        break missingId;
      }

      id = R.id.beauty_seek;
      SeekBar beautySeek = ViewBindings.findChildViewById(rootView, id);
      if (beautySeek == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new BeautyItemLayoutBinding((RelativeLayout) rootView, beautyIconIv, beautyNameTv,
          beautySeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
