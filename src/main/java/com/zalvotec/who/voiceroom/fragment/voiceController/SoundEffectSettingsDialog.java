/*
 * Shows a dialog with four switches, each tied to one numbered voice effect slot (1 to 4) in the
 * shared AppInfoSpManager instance. Each later toggle calls setVoiceEffectState with that switch's
 * slot number. The binding exists only between onCreateView and onDestroyView. onStart sizes the
 * window once the dialog has one.
 */
package com.zalvotec.who.voiceroom.fragment.voiceController;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.who.voiceroom.databinding.DialogSoundEffectBinding;

import java.util.Objects;

import unnamed.AppInfoSpManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class SoundEffectSettingsDialog extends DialogFragment {
   @NonNull
   public static final String TAG = "SoundEffectSettingsDialog";
   @Nullable
   public DialogSoundEffectBinding binding;
   public static final int $stable = 8;
   @NonNull
   public static final SoundEffectSettingsDialog.Companion Companion = new SoundEffectSettingsDialog.Companion();

   /**
    * Must run after restoreSwitchStates. Each lambda captures the same manager and forwards to a
    * static helper that ignores the button argument.
    */
   private final void bindListeners() {
      AppInfoSpManager manager = AppInfoSpManager.getInstance();
      this.getBinding().entranceShowSwitch.setOnCheckedChangeListener((button, isChecked) -> setEffectOneEnabled(manager, button, isChecked));
      this.getBinding().profileBackgroundSwitch.setOnCheckedChangeListener((button, isChecked) -> setEffectTwoEnabled(manager, button, isChecked));
      this.getBinding().profileDecorationSwitch.setOnCheckedChangeListener((button, isChecked) -> setEffectThreeEnabled(manager, button, isChecked));
      this.getBinding().doubleAvatarSwitch.setOnCheckedChangeListener((button, isChecked) -> setEffectFourEnabled(manager, button, isChecked));
   }

   /**
    * Slot 1 belongs to the entrance switch, and restoreSwitchStates reads the same number back, so
    * the two must stay in step.
    */
   public static final void setEffectOneEnabled(AppInfoSpManager manager, CompoundButton button, boolean isChecked) {
      manager.setVoiceEffectState(1, isChecked);
   }

   /**
    * Slot 2 is paired with profileBackgroundSwitch.
    */
   public static final void setEffectTwoEnabled(AppInfoSpManager manager, CompoundButton button, boolean isChecked) {
      manager.setVoiceEffectState(2, isChecked);
   }

   /**
    * Slot 3 is paired with profileDecorationSwitch.
    */
   public static final void setEffectThreeEnabled(AppInfoSpManager manager, CompoundButton button, boolean isChecked) {
      manager.setVoiceEffectState(3, isChecked);
   }

   /**
    * Slot 4 is paired with doubleAvatarSwitch.
    */
   public static final void setEffectFourEnabled(AppInfoSpManager manager, CompoundButton button, boolean isChecked) {
      manager.setVoiceEffectState(4, isChecked);
   }

   @Override
   @NonNull
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // getDialog returns null when the fragment is not shown as a dialog, so the title feature is
      // requested only when a dialog exists, before any content is set on it.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // 1 == Window.FEATURE_NO_TITLE
         dialog.requestWindowFeature(1);
      }

      // attachToRoot is false because the fragment machinery adds the returned root view itself.
      this.binding = DialogSoundEffectBinding.inflate(inflater, container, false);
      LinearLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared so the destroyed view hierarchy is not held. getBinding throws from here until the
      // next onCreateView.
      this.binding = null;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // transparent background, 85% of the screen width, wrap_content height
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is a fraction of the display. On a 1080-pixel-wide screen, 1080 * 0.85 =
            // 918 after the int cast truncates.
            attributes.width = (int)(this.getResources().getDisplayMetrics().widthPixels * 0.85);
            attributes.height = -2;
            window.setAttributes(attributes);
         }
      }

   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Restoring first means the initial setChecked calls happen while no listener is attached,
      // so they never write the same values back to the manager.
      this.restoreSwitchStates();
      this.bindListeners();
   }

   /**
    * Throws NullPointerException when called outside the view's lifetime, that is, before
    * onCreateView assigns binding or after onDestroyView clears it.
    */
   public final DialogSoundEffectBinding getBinding() {
      Objects.requireNonNull(this.binding);
      return this.binding;
   }

   /**
    * The slot numbers 1 to 4 here must match the ones written by the four setter helpers.
    */
   public final void restoreSwitchStates() {
      AppInfoSpManager manager = AppInfoSpManager.getInstance();
      DialogSoundEffectBinding binding = this.getBinding();
      binding.entranceShowSwitch.setChecked(manager.isVoiceEffectOn(1));
      binding.profileBackgroundSwitch.setChecked(manager.isVoiceEffectOn(2));
      binding.profileDecorationSwitch.setChecked(manager.isVoiceEffectOn(3));
      binding.doubleAvatarSwitch.setChecked(manager.isVoiceEffectOn(4));
   }

   /**
    * newInstance returns a fresh dialog with no arguments. Its switch state comes from
    * AppInfoSpManager instead.
    */
   public static final class Companion {
      public Companion() {
      }

      @NonNull
      public final SoundEffectSettingsDialog newInstance() {
         return new SoundEffectSettingsDialog();
      }
   }
}
