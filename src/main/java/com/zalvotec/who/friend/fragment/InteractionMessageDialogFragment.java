/*
 * Shows a small popup with one tappable text and a skin-provided icon, placed near the top edge
 * with its left edge 152 dp in from the right. onCreate sets the dialog theme, and onCreateView
 * inflates and skins the layout. onViewCreated wires the text tap and loads the icon, and onStart
 * sizes and positions the window once the dialog exists. A caller sets clickListener from outside,
 * and every tap on the text runs it (if set) and then closes the popup.
 */
package com.zalvotec.who.friend.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.who.friend.R;

import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkinManager;

@StabilityInferred(parameters = 0)
public final class InteractionMessageDialogFragment extends DialogFragment {
   public static final int STABILITY_FLAGS = 8;
   @Nullable
   public View.OnClickListener clickListener;

   /**
    * Runs the optional listener first and then dismisses, so the popup closes even when no
    * listener was set. Dismissing with state loss allowed avoids an exception if the host state
    * was already saved when the tap arrives.
    */
   public static final void handleClick(InteractionMessageDialogFragment fragment, View view) {
      View.OnClickListener listener = fragment.clickListener;
      if (listener != null) {
         listener.onClick(view);
      }
      fragment.dismissAllowingStateLoss();
   }

   @Nullable
   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme from R.style.DialogStyle changes
      // the look.
      this.setStyle(0, R.style.DialogStyle);
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_interaction_message, container);
      // The skin is applied before the view is returned, so the first frame already uses current
      // skin colours and images.
      SkinManager.getInstance().applySkin(view);
      return view;
   }

   @Override
   public void onStart() {
      // Window attributes are set here rather than in onCreateView because the dialog window is
      // available by onStart, and each null check just skips placement.
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            Context context = this.getContext();
            if (context != null) {
               // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
               // background is visible.
               window.setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
               WindowManager.LayoutParams attributes = window.getAttributes();
               attributes.y = DensityUtils.dip2px(context, 52.0F);
               // With gravity TOP|START, x is the left edge. If dip2px gave 456 for 152 on a
               // 1080-pixel-wide screen, x would be 624, leaving a 456-pixel strip on the right.
               attributes.x = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 152.0F);
               // dimAmount only takes effect because FLAG_DIM_BEHIND is added after setAttributes
               // below.
               attributes.dimAmount = 0.1F;
               // Gravity.TOP | Gravity.START
               attributes.gravity = 8388659;
               window.setAttributes(attributes);
               // FLAG_DIM_BEHIND
               window.addFlags(2);
            }
         }
      }

   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      TextView textView = (TextView)view.findViewById(R.id.tv);
      InteractionMessageDialogFragment fragment = this;
      textView.setOnClickListener(clicked -> {
         handleClick(fragment, clicked);
      });
      // The icon is looked up by name through the skin resource manager, so it follows whichever
      // skin is active.
      Drawable drawable = SkinManager.getInstance().getResourceManager().getDrawable("icon_notification_clear");
      ((ImageView)view.findViewById(R.id.icon)).setImageDrawable(drawable);
   }

   /**
    * The listener lives only in this field and is not put into the arguments, so a fragment
    * recreated by the system starts with null and taps then only dismiss.
    */
   public final void setClickListener(@Nullable View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }
}
