/*
 * Binds the audio effect list layout, a RelativeLayout root holding a RecyclerView and a title
 * text. Callers inflate through inflateView or pass an existing root to bindView. bindView
 * resolves the two children by id in turn, throws naming the first missing one, and exposes the
 * root a second time as container.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioEffectListFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView effectList;

  @NonNull
  public final TextView effectTitleText;

  @NonNull
  public final RelativeLayout container;

  public AudioEffectListFragmentLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView effectList, @NonNull TextView effectTitleText,
      @NonNull RelativeLayout container) {
    this.root = root;
    this.effectList = effectList;
    this.effectTitleText = effectTitleText;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioEffectListFragmentLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied and the caller adds the view.
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static AudioEffectListFragmentLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.audio_effect_list_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static AudioEffectListFragmentLayoutBinding bindView(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      // The list is checked before the title, so with both absent the message names
      // audio_effect_list.
      id = R.id.audio_effect_list;
      RecyclerView effectList = ViewBindings.findChildViewById(rootView, id);
      if (effectList == null) {
        break missingId;
      }

      id = R.id.audio_effect_title_tv;
      TextView effectTitleText = ViewBindings.findChildViewById(rootView, id);
      if (effectTitleText == null) {
        break missingId;
      }

      // container is cast from the root view itself, so it is the same object as root and needs no
      // lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      // The cast requires the layout's root element to be a RelativeLayout.
      return new AudioEffectListFragmentLayoutBinding((RelativeLayout) rootView, effectList,
          effectTitleText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
