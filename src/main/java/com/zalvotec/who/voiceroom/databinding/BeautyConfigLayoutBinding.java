/*
 * Holds the beauty-config layout's RelativeLayout root, a RecyclerView and a SeekBar in final
 * fields. The inflate overloads inflate beauty_config_layout and pass its root to bind. bind finds
 * both children by id and returns the binding, or throws naming the first id it could not find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class BeautyConfigLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView beautyConfigRecycler;

  @NonNull
  public final SeekBar seekBar;

  public BeautyConfigLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView beautyConfigRecycler, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.beautyConfigRecycler = beautyConfigRecycler;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so that the returned root is the layout's own root and
    // not the parent; it is attached by hand below.
    View root = inflater.inflate(R.layout.beauty_config_layout, parent, false);
    // Passing attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyConfigLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The RecyclerView is read from R.id.beauty_config_recyler and stored in
      // beautyConfigRecycler; renaming either side must keep the two matched.
      id = R.id.beauty_config_recyler;
      RecyclerView beautyConfigRecycler = ViewBindings.findChildViewById(rootView, id);
      if (beautyConfigRecycler == null) {
        break missingId;
      }

      // The SeekBar comes from R.id.seek, so if both children are absent the error names
      // beauty_config_recyler, the first id checked.
      id = R.id.seek;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new BeautyConfigLayoutBinding((RelativeLayout) rootView, beautyConfigRecycler,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
