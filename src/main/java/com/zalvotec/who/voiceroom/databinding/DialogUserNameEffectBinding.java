/*
 * Gives typed access to a LinearLayout root and its three SwitchCompat children from the
 * dialog_user_name_effect layout. The inflate overloads inflate that layout and pass the root to
 * bind. bind looks each switch up by id and throws if one is absent, so a returned binding always
 * has all four fields set.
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

public final class DialogUserNameEffectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchMicEffect;

  @NonNull
  public final SwitchCompat switchNicknameBackground;

  @NonNull
  public final SwitchCompat switchProfileCardEffect;

  public DialogUserNameEffectBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchMicEffect, @NonNull SwitchCompat switchNicknameBackground,
      @NonNull SwitchCompat switchProfileCardEffect) {
    this.rootView = rootView;
    this.switchMicEffect = switchMicEffect;
    this.switchNicknameBackground = switchNicknameBackground;
    this.switchProfileCardEffect = switchProfileCardEffect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserNameEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserNameEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so inflate returns the layout root itself, which
    // is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_user_name_effect, parent, false);
    if (attachToParent) {
      // The parent may be null, but a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserNameEffectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource id.
    int id;
    missingId: {
      // id keeps the last id tried, so the exception names the first missing switch; for example,
      // it names switch_nickname_background when the mic switch is present and that one is not.
      id = R.id.switch_mic_effect;
      SwitchCompat switchMicEffect = ViewBindings.findChildViewById(rootView, id);
      if (switchMicEffect == null) {
        break missingId;
      }

      id = R.id.switch_nickname_background;
      SwitchCompat switchNicknameBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchNicknameBackground == null) {
        break missingId;
      }

      id = R.id.switch_profile_card_effect;
      SwitchCompat switchProfileCardEffect = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileCardEffect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUserNameEffectBinding((LinearLayout) rootView, switchMicEffect,
          switchNicknameBackground, switchProfileCardEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // <package>:id/switch_mic_effect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
