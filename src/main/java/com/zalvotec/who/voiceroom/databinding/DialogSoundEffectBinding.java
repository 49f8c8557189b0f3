/*
 * Binds the sound-effect dialog layout to four switches without data binding. The root must be a
 * LinearLayout, and each switch is looked up by id under it. inflate always inflates detached,
 * adds the root to the parent afterwards if asked, and then hands it to bind. bind either returns
 * a binding that holds all four views or throws an exception naming the first id it could not
 * find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

/**
 * View binding for the room sound-effect settings dialog: one switch per effect (entrance show,
 * profile background, profile decoration, double avatar).
 */
public final class DialogSoundEffectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat entranceShowSwitch;

  @NonNull
  public final SwitchCompat profileBackgroundSwitch;

  @NonNull
  public final SwitchCompat profileDecorationSwitch;

  @NonNull
  public final SwitchCompat doubleAvatarSwitch;

  public DialogSoundEffectBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat entranceShowSwitch, @NonNull SwitchCompat profileBackgroundSwitch,
      @NonNull SwitchCompat profileDecorationSwitch, @NonNull SwitchCompat doubleAvatarSwitch) {
    this.rootView = rootView;
    this.entranceShowSwitch = entranceShowSwitch;
    this.profileBackgroundSwitch = profileBackgroundSwitch;
    this.profileDecorationSwitch = profileDecorationSwitch;
    this.doubleAvatarSwitch = doubleAvatarSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout parameters while
    // this method controls the attach step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_sound_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundEffectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the lookup that failed, so
    // the message below names that view. For example, a missing profile_decoration_switch stops
    // the search there, and the double-avatar lookup is never tried.
    missingId: {
      id = R.id.entrance_show_switch;
      SwitchCompat entranceShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (entranceShowSwitch == null) {
        break missingId;
      }

      id = R.id.profile_background_switch;
      SwitchCompat profileBackgroundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileBackgroundSwitch == null) {
        break missingId;
      }

      id = R.id.profile_decoration_switch;
      SwitchCompat profileDecorationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileDecorationSwitch == null) {
        break missingId;
      }

      id = R.id.double_avatar_switch;
      SwitchCompat doubleAvatarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (doubleAvatarSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogSoundEffectBinding((LinearLayout) rootView, entranceShowSwitch,
          profileBackgroundSwitch, profileDecorationSwitch, doubleAvatarSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
