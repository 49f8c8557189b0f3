/*
 * Newer download dialog using a standard ProgressBar, a tip label, a progress label, a close icon
 * and a banner image loaded with Glide. Unlike the older dialog it does apply tip text and tip
 * color, and it drops progress values outside 1 to 100; like it, every setter acts only while the
 * fragment is visible. The banner URL comes from stored app info, requested at a fixed size,
 * cropped and rounded on its top corners, with dark- or light-mode default art shown instead while
 * loading or on failure. The close icon reports a click, notifies the dismiss listener and
 * dismisses.
 */
package com.zalvotec.common.psm.download;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import unnamed.BackPressedEvent;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class DownloadDialogFragmentNew extends BaseDownloadDialogFragement {

    public ProgressBar progressBar;
    public TextView tipText;
    public TextView progressTipText;
    public ImageView closeIcon;
    public ImageView logoImage;
    public String tips;
    public boolean noCancelTouchOutside = true;

    public static DownloadDialogFragmentNew newInstance() {
        return new DownloadDialogFragmentNew();
    }

    public static DownloadDialogFragmentNew newInstanceWithTips(String tips, boolean noCancelTouchOutside) {
        DownloadDialogFragmentNew fragment = new DownloadDialogFragmentNew();
        Bundle args = new Bundle();
        args.putString("tips", tips);
        args.putBoolean("noCancelTouchOutside", noCancelTouchOutside);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTipText(String tiptext) {
        if (DownloadDialogFragmentNew.this.isVisible()) {
            if (tipText != null) {
                tipText.setText(tiptext);
            }
        }
    }

    @Override
    public void setTipTextColor(@ColorInt int color) {
        if (DownloadDialogFragmentNew.this.isVisible()) {
            if (tipText != null) {
                tipText.setTextColor(color);
            }
        }
    }

    @Override
    public void setProgressText(String tiptext) {
        if (DownloadDialogFragmentNew.this.isVisible()) {
            if (progressTipText != null) {
                progressTipText.setText(tiptext);
            }
        }
    }

    @Override
    public void setProgress(int result) {
        // Values of 0 or below and above 100 are ignored, e.g. 0 and 101 are dropped while 1 and
        // 100 are applied, so this method cannot move the bar back to zero.
        if (result < 1 || result > 100) {
            return;
        }
        if (DownloadDialogFragmentNew.this.isVisible()) {
            if (progressBar != null) {
                progressBar.setProgress(result);
            }
        }
    }

    @Override
    public void updateUnzipProgress(int result) {
        if (result < 1 || result > 100) {
            return;
        }
        if (DownloadDialogFragmentNew.this.isVisible()) {
            if (progressBar != null) {
                // Sets zero first and then the target, so each call drives the bar up from zero to
                // result; the final value is result either way.
                progressBar.setProgress(0);
                progressBar.setProgress(result);
            }
        }
    }

    /**
     * Empty here, so manager resetProgress calls have no effect on this style.
     */
    @Override
    public void resetProgress() {

    }

    //手动关闭下载页面时候的打点
    private void reportCloseClick(){
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("event_type", "click");
        mapParams.put("button_name", "close");
        mapParams.put("module_name", "game_update");
        TrackEventReporter.reportRawClick(mapParams);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            tips = getArguments().getString("tips");
            noCancelTouchOutside = getArguments().getBoolean("noCancelTouchOutside");
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                RxBus.get().post(new BackPressedEvent());
                if (noCancelTouchOutside)
                    return true;
            }
            return false;
        });
        View root = inflater.inflate(R.layout.fragment_download_dialog_new, container, false);
        SkinManager.getInstance().applySkin(root);
        tipText = root.findViewById(R.id.downlaod_tip);
        progressTipText = root.findViewById(R.id.progress_tip);
        progressBar = root.findViewById(R.id.download_progress_bar);
        closeIcon  = root.findViewById(R.id.close_dialog);
        logoImage = root.findViewById(R.id.game_logo);
        Glide.with(getActivity())
                .load(getResources().getDrawable(R.drawable.finish_donload_dialog))
                .into(closeIcon);
        @DrawableRes int res;
        // The same resource serves as placeholder and as error image, picked by the current skin's
        // dark mode.
        if (SkinManager.getInstance().isDarkMode()) {
            res = R.drawable.download_imge_logo_default_dark;
        } else {
            res = R.drawable.download_imge_logo_default;
        }
        // Requests a 900 by 423 sized URL, crops it to fill the view and rounds only the top
        // corners by 18 dp.
        Glide.with(getActivity())
                .asBitmap()
                .placeholder(res)
                .error(res)
                .load(ImageUrlUtil.buildSizedUrl(AppInfoSpManager.getInstance().getDownloadImageUrl(), 900, 423))
                .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp(18), 0, RoundedCornersTransformation.CornerType.TOP))
                .into(logoImage);
        tipText.setTypeface(typeface);
        progressTipText.setTypeface(typeface);
        if (noCancelTouchOutside) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        RxView.clicks(closeIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    reportCloseClick();
                    // The listener is called here and then cleared, so onDismiss does not notify it
                    // a second time when the dialog closes.
                    if (dismissListener != null){
                        dismissListener.onDismiss();
                        dismissListener = null;
                    }
                    dismissAllowingStateLoss();
                });
        // Applied regardless of noCancelTouchOutside, so touching outside never cancels; the flag
        // only adds setCancelable(false) and back-key consumption.
        getDialog().setCanceledOnTouchOutside(false);
        return root;
    }

    /**
     * Returns an unstarted request for the light default logo with the same crop and rounding as
     * the banner; the caller must call into() itself, and the dark-mode variant is never chosen
     * here.
     */
    public static RequestBuilder<Bitmap> loadDefaultLogo(Context context) {
        return Glide.with(context)
                .asBitmap()
                .load(R.drawable.download_imge_logo_default)
                .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp(18),0, RoundedCornersTransformation.CornerType.TOP));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these makes later progress calls from the manager find no bar and return
        // without effect.
        dismissListener = null;
        progressBar = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is notified only if still set; after a close-icon tap it has already been
        // cleared, so it runs once.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

}
