/*
 * Base dialog fragment for the gift panel. It anchors the window bottom-right at full width with
 * no window background and keeps landscape dialogs in immersive mode. onResume applies the
 * immersive flags, and a system-UI listener installed in onActivityCreated applies them again.
 * Orientation is judged by comparing screen width with screen height. It also owns a
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.zalvotec.core.gift.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.zalvotec.core.gift.R;

import kotlin.Deprecated;
import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import rx.subscriptions.CompositeSubscription;

public class GiftPanelBaseDialogFragment extends DialogFragment {
   @NonNull
   public final CompositeSubscription subscriptions = new CompositeSubscription();

   /**
    * 3846 combines the hide-navigation, fullscreen, layout-stable, layout-hide-navigation,
    * layout-fullscreen and immersive system UI flags. They are applied only when the window's
    * context reports landscape, and the step is skipped when there is no dialog or window.
    */
   private final void applyImmersiveMode() {
      Dialog currentDialog = this.getDialog();
      if (currentDialog != null) {
         Window localWindow = currentDialog.getWindow();
         if (localWindow != null) {
            Context context = localWindow.getContext();
            if (this.isLandscape(context)) {
               View phoneDecorView = localWindow.getDecorView();
               phoneDecorView.setSystemUiVisibility(3846);
            }

         }
      }
   }

   /**
    * Returns the shorter screen side, e.g. 1080 for a 2400×1080 screen in either orientation.
    */
   public final int getDialogWidth(@NonNull Context context) {
      return Math.min(DensityUtils.getScreenHeight(context), DensityUtils.getScreenWidth(context));
   }

   @Deprecated(
      message = "Deprecated in Java"
   )
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Dialog dialog = this.getDialog();
      Window window = dialog != null ? dialog.getWindow() : null;
      View decorView = window != null ? window.getDecorView() : null;
      if (decorView != null) {
         // Re-apply immersive mode once the fullscreen flag has been cleared
         decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // 4 is SYSTEM_UI_FLAG_FULLSCREEN.
            if ((visibility & 4) == 0) {
               this.applyImmersiveMode();
            }
         });
      }

   }

   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // 0 is STYLE_NORMAL, combined here with the BottomDialogStyle theme.
      this.setStyle(0, R.style.BottomDialogStyle);
   }

   public void onDestroy() {
      super.onDestroy();
      this.subscriptions.unsubscribe();
   }

   public void onResume() {
      super.onResume();
      this.applyImmersiveMode();
   }

   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      Window window = dialog != null ? dialog.getWindow() : null;
      if (window != null) {
         // -2 is WRAP_CONTENT. The attributes below then set the width to -1 (MATCH_PARENT) and
         // the gravity to 85 (Gravity.BOTTOM | Gravity.RIGHT).
         window.setLayout(-2, -2);
         window.setBackgroundDrawable(null);
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.gravity = 85;
         attributes.width = -1;
         window.setAttributes(attributes);
      }

   }

   @NonNull
   public final CompositeSubscription getSubscriptions() {
      return this.subscriptions;
   }

   /**
    * A screen with equal width and height counts as portrait.
    */
   public final boolean isLandscape(@NonNull Context context) {
      return DensityUtils.getScreenWidth(context) > DensityUtils.getScreenHeight(context);
   }
}
