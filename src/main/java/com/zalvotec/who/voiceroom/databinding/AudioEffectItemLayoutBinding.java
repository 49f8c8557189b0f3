/*
 * Binds the audio effect item layout, a LinearLayout root with a sound icon and a sound name text.
 * inflateView inflates without attaching, adds the view to the parent only when asked, and hands
 * the root to bindView. bindView looks up each child by id and throws with the resource name of
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioEffectItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final TextView soundNameText;

  public AudioEffectItemLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull ImageView soundIcon, @NonNull TextView soundNameText) {
    this.root = root;
    this.container = container;
    this.soundIcon = soundIcon;
    this.soundNameText = soundNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioEffectItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static AudioEffectItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the binding adds the view itself; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_effect_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static AudioEffectItemLayoutBinding bindView(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      // container is the root view itself, not a child found by id, so it needs no lookup and
      // cannot be missing; the cast requires a LinearLayout root.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.sound_icon_iv;
      // Icon is checked before the name, so if both are absent the message names sound_icon_iv.
      ImageView soundIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.sound_name_tv;
      TextView soundNameText = ViewBindings.findChildViewById(rootView, id);
      if (soundNameText == null) {
        break missingId;
      }

      // root and container refer to the same LinearLayout object, so changes made through either
      // field show on both.
      return new AudioEffectItemLayoutBinding((LinearLayout) rootView, container, soundIcon,
          soundNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
