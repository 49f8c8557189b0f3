// Stand-in for com.petterp.floatingx.assist.FxAnimation (FloatingX floating-window library, not served here):
// the tree kept it as unnamed.BaseTransition; moved here under the library's names (fromAnimator = enter,
// toAnimator = exit).
package com.petterp.floatingx.assist;

import android.animation.Animator;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps one enter and one exit animator; starting either one cancels the previous one of the same
 * kind.
 */
public abstract class FxAnimation {
   @Nullable public Animator enterAnimator;
   @Nullable public Animator exitAnimator;

   public final long startEnterAnimator(FrameLayout targetView) {
      Animator current = this.enterAnimator;
      if (current != null) {
         current.cancel();
      }

      Animator created = this.fromAnimator(targetView);
      this.enterAnimator = created;
      long duration;
      // A new animator that is already running is not restarted; only its duration is reported.
      if (created == null || !created.isRunning()) {
         current = this.enterAnimator;
         if (current != null) {
            current.start();
         }

         current = this.enterAnimator;
         if (current != null) {
            // Time until the animation ends: duration plus start delay. Example: 300 ms with a 100
            // ms delay gives 400.
            duration = this.getTotalDuration(current);
         } else {
            duration = 0L;
         }
      } else {
         current = this.enterAnimator;
         if (current != null) {
            // The start delay is not added here, so this can be shorter than the value from the
            // branch above.
            duration = current.getDuration();
         } else {
            duration = 0L;
         }
      }

      return duration;
   }

   public final long startExitAnimator(FrameLayout targetView) {
      Animator current = this.exitAnimator;
      if (current != null) {
         current.cancel();
      }

      Animator created = this.toAnimator(targetView);
      this.exitAnimator = created;
      long duration;
      if (created == null || !created.isRunning()) {
         current = this.exitAnimator;
         if (current != null) {
            current.start();
         }

         current = this.exitAnimator;
         if (current != null) {
            duration = this.getTotalDuration(current);
         } else {
            duration = 0L;
         }
      } else {
         current = this.exitAnimator;
         if (current != null) {
            duration = current.getDuration();
         } else {
            duration = 0L;
         }
      }

      return duration;
   }

   public final void cancelAnimations() {
      Animator animator = this.enterAnimator;
      if (animator != null) {
         animator.cancel();
      }

      animator = this.exitAnimator;
      if (animator != null) {
         animator.cancel();
      }

      // Clears both fields so the running checks report false afterwards.
      this.enterAnimator = (Animator)null;
      this.exitAnimator = (Animator)null;
   }

   public final boolean isEnterRunning() {
      boolean running;
      if (this.enterAnimator == null) {
         running = false;
      } else {
         running = this.enterAnimator.isRunning();
      }

      return running;
   }

   public final boolean isExitRunning() {
      boolean running;
      if (this.exitAnimator == null) {
         running = false;
      } else {
         running = this.exitAnimator.isRunning();
      }

      return running;
   }

   @NonNull
   public abstract Animator fromAnimator(@Nullable FrameLayout layout);

   @NonNull
   public abstract Animator toAnimator(@Nullable FrameLayout layout);

   public final long getTotalDuration(Animator animator) {
      return animator.getDuration() + animator.getStartDelay();
   }
}
