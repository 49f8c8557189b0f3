/*
 * Full-screen dialog shown after a quick exchange succeeds, built from a ShopProduct passed in the
 * arguments under the "product" key. initView loads the product image, starts an endless halo
 * rotation, shows the success text in a bundled font and wires a confirm button that dismisses the
 * dialog. In landscape the dialog uses its own layout, sets window flags before showing, and hides
 * the system UI in onResume. It hides it again from a listener that onActivityCreated registers.
 */
package com.zalvotec.core.pay.quick.exchange;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvotec.core.pay.R;
import com.zalvotec.core.pay.bean.ShopProduct;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;

import unnamed.DensityUtils;
import unnamed.FragmentDialogHelper;

public final class QuickExchangeSuccessDialog extends BaseDialogFragment {

    /**
     * Holds the factory; create delegates to it, so both give the same argument setup.
     */
    public static final Companion Companion = new Companion();

    public static QuickExchangeSuccessDialog create(ShopProduct product) {
        return Companion.newInstance(product);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Puts the product in the arguments rather than a field, so initView can still read it
         * after the fragment is recreated.
         */
        public final QuickExchangeSuccessDialog newInstance(ShopProduct product) {
            QuickExchangeSuccessDialog fragment = new QuickExchangeSuccessDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("product", product);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Acts only in landscape (orientation 2, the same test that picks the landscape layout) and
     * only once the dialog and its window exist.
     */
    private final void hideSystemUi() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null && getResources().getConfiguration().orientation == 2) {
                window.getDecorView().setSystemUiVisibility(3846);
            }
        }
    }

    @Override
    public int getRootViewId() {
        if (getResources().getConfiguration().orientation == 2) {
            return R.layout.dialog_quick_exchange_success_landscape;
        }
        return R.layout.dialog_quick_exchange_success_portrait;
    }

    @Override
    public void initView(View container) {
        // With no arguments or no product, nothing is bound, so the confirm button gets no click
        // listener and the halo does not spin.
        Bundle it = getArguments();
        if (it != null) {
            ShopProduct product = (ShopProduct) it.getParcelable("product");
            if (product != null) {
                if (container != null) {
                    ImageView imageView = container.findViewById(R.id.image);
                    if (imageView != null) {
                        ImageLoader.loadUrl(imageView.getContext(), product.getProductImage(), imageView);
                    }
                }
                if (container != null) {
                    ImageView haloView = container.findViewById(R.id.halo);
                    if (haloView != null) {
                        // One full turn every 5000 ms, with a linear interpolator for constant
                        // speed; a repeat count of -1 makes ValueAnimator repeat without end.
                        ObjectAnimator animatorRotation = ObjectAnimator.ofFloat(haloView, "rotation", new float[]{0.0f, 360.0f});
                        animatorRotation.setRepeatCount(-1);
                        animatorRotation.setDuration(5000);
                        animatorRotation.setInterpolator(new LinearInterpolator());
                        animatorRotation.start();
                        haloView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                // Stops the endless animator when the halo leaves the window, so
                                // it does not keep running after the dialog is gone.
                                animatorRotation.cancel();
                            }
                        });
                    }
                }
                if (container != null) {
                    TextView textView = container.findViewById(R.id.count);
                    if (textView != null) {
                        // Loads the typeface from assets each time the view is built; initView
                        // fails if the font file is missing.
                        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/BebasNeue.ttf"));
                        textView.setText(product.getSucBuyAcqDes());
                    }
                }
                if (container != null) {
                    ImageView confirmView = container.findViewById(R.id.confirm);
                    if (confirmView != null) {
                        confirmView.setOnClickListener(v -> QuickExchangeSuccessDialog.onConfirmClick(QuickExchangeSuccessDialog.this, v));
                        GradientDrawable bgDrawable = new GradientDrawable();
                        // The rounded fill is set as the image drawable rather than the
                        // background, so it is what the image view draws.
                        bgDrawable.setCornerRadius(DensityUtils.dpToPxFloat(50.0f));
                        bgDrawable.setColor(Color.parseColor("#FDF106"));
                        confirmView.setImageDrawable(bgDrawable);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The visibility listener is registered only in landscape, matching hideSystemUi, so
        // portrait never re-hides the bars.
        if (getResources().getConfiguration().orientation == 2) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorView.setOnSystemUiVisibilityChangeListener(v -> QuickExchangeSuccessDialog.onSystemUiVisibilityChange(QuickExchangeSuccessDialog.this, v));
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides again on every resume, since returning to the dialog can bring the system bars
        // back.
        hideSystemUi();
    }

    @Override
    public void onStart() {
        Window landscapeWindow;
        // Flags go on the window before super.onStart, which is where DialogFragment shows the
        // dialog, so they apply before the window first appears.
        if (getResources().getConfiguration().orientation == 2) {
            Dialog dialog = getDialog();
            if (!(dialog == null || (landscapeWindow = dialog.getWindow()) == null)) {
                landscapeWindow.setFlags(512, 512);
            }
        }
        super.onStart();
        Activity activity = getActivity();
        // Background and size are set only while the activity is alive and not finishing, after
        // super.onStart has shown the dialog.
        if (!(activity == null || activity.isFinishing())) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Swaps the window background for a ColorDrawable of color 0 and sets the
                    // layout size to -1 in both directions.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setLayout(-1, -1);
                }
            }
        }
    }

    public static final void onConfirmClick(QuickExchangeSuccessDialog dialog, View it) {
        // Dismissal goes through the helper rather than calling dismiss directly.
        FragmentDialogHelper.dismissSafely(dialog);
    }

    // Re-hide the system bars whenever the fullscreen flag gets cleared
    public static final void onSystemUiVisibilityChange(QuickExchangeSuccessDialog dialog, int flags) {
        // Any value without bit 4 set triggers another hide; hideSystemUi checks landscape again
        // before it applies the flags.
        if ((flags & 4) == 0) {
            dialog.hideSystemUi();
        }
    }
}
