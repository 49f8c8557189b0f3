/*
 * Older-style download dialog built around a custom DownloadProgressBar, a progress label and a
 * tip label; its tip text and tip color setters ignore their input. Every progress setter acts
 * only while the fragment is visible and its bar exists, and the bar itself switches into unzip
 * mode on the first unzip update. The bar's listener callbacks rewrite the tip label for the
 * start, unzip and success phases. The close icon reports a click and dismisses; onDismiss stops
 * the bar and notifies the dismiss listener, and onDestroy drops the references.
 */
package com.zalvotec.common.psm.download;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.widget.download.DownloadProgressBar;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.SkinManager;
import unnamed.BackPressedEvent;
import unnamed.TrackEventReporter;
import com.jakewharton.rxbinding.view.RxView;

public class DownloadDialogFragment extends BaseDownloadDialogFragement {

    public TextView tipsText;
    public DownloadProgressBar progressBar;
    public TextView progressText;
    public String tips;
    /**
     * Defaults to true, which is what newInstance() leaves in place because it sets no arguments;
     * the value controls both back-key consumption and whether the dialog is cancelable.
     */
    public boolean noCancelTouchOutside = true;
    public ImageView closeIcon;

    public static DownloadDialogFragment newInstance() {
        return new DownloadDialogFragment();
    }

    /**
     * The arguments are read back only in onCreateView, so they take effect when the view is built
     * rather than at construction.
     */
    public static DownloadDialogFragment newInstanceWithTips(String tips, boolean noCancelTouchOutside) {
        DownloadDialogFragment fragment = new DownloadDialogFragment();
        Bundle args = new Bundle();
        args.putString("tips", tips);
        args.putBoolean("noCancelTouchOutside", noCancelTouchOutside);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setTipText(String tiptext) {
        //旧版的游戏下载对话框不更改提示文本
    }

    @Override
    public void setTipTextColor(@ColorInt int color) {
        //旧版的游戏下载对话框不更改提示文本的颜色
    }

    @Override
    public void setProgressText(String tiptext) {
        // Calls made before the dialog is shown or after it is hidden are dropped rather than
        // queued.
        if (DownloadDialogFragment.this.isVisible()) {
            if (progressText != null) {
                progressText.setText(tiptext);
            }
        }
    }

    @Override
    public void setProgress(int result) {
        if (DownloadDialogFragment.this.isVisible()) {
            if (progressBar != null) {
                progressBar.setProgress(result);
            }
        }
    }

    @Override
    public void updateUnzipProgress(int result) {
        if (DownloadDialogFragment.this.isVisible()) {
            if (progressBar != null) {
                // Only the first unzip update switches the bar into unzip mode; later ones just
                // set the value, e.g. setProgress(100) then updateUnzipProgress(5) calls
                // startUnzipProgress once and shows 5.
                if (progressBar.getState() != DownloadProgressBar.State.UNZIP_PROGRESS) {
                    progressBar.startUnzipProgress();
                }
                progressBar.setUnZipProgress(result);
            }
        }
    }

    //手动关闭下载页面时候的打点
    public final void reportCloseClick(){
        HashMap<String, Object> mapParams = new HashMap<>();
        mapParams.put("event_type", "click");
        mapParams.put("button_name", "close");
        mapParams.put("module_name", "game_update");
        TrackEventReporter.reportRawClick(mapParams);
    }

    @Override
    public void resetProgress() {
        if (DownloadDialogFragment.this.isVisible()) {
            if (progressBar != null) {
                // Unlike updateUnzipProgress, this restarts unzip mode on every call regardless of
                // the bar's current state.
                progressBar.startUnzipProgress();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            tips = getArguments().getString("tips");
            noCancelTouchOutside = getArguments().getBoolean("noCancelTouchOutside");
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The listener does not check the key action, so one back press posts BackPressedEvent for
        // both its down and its up event; the key is consumed only when noCancelTouchOutside is
        // set, otherwise default handling may cancel the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                RxBus.get().post(new BackPressedEvent());
                if (noCancelTouchOutside)
                    return true;
            }
            return false;
        });
        View root = inflater.inflate(R.layout.fragment_download_dialog, container, false);
        SkinManager.getInstance().applySkin(root);
        tipsText = root.findViewById(R.id.download_tips);
        progressBar = root.findViewById(R.id.dpv);
        progressText = root.findViewById(R.id.download_progress);
        closeIcon  = root.findViewById(R.id.close_icon);
        progressText.setTypeface(typeface);
        if (noCancelTouchOutside) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        int circleBackgroundColor;
        // TextUtils.equals tolerates null, so a missing theme mode, like any value other than
        // "light", gives a black circle background.
        String mode = UserInfoSPManager.getInstance().getThemeMode();
        if (TextUtils.equals("light", mode)) {
            circleBackgroundColor = Color.parseColor("#EEF0F2");
        } else {
            circleBackgroundColor = Color.BLACK;
        }
        progressBar.setCircleBackgroundColor(circleBackgroundColor);
        progressBar.setOnProgressUpdateListener(new DownloadProgressBar.ProgressListener() {
            @Override
            public void onProgressStarted() {
                // A null or empty tips string falls back to the built-in default text for each
                // phase.
                if (!TextUtils.isEmpty(tips)) {
                    tipsText.setText(tips);
                } else {
                    tipsText.setText("准备中...");
                }
                progressText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUnzipStarted() {
                if (!TextUtils.isEmpty(tips)) {
                    tipsText.setText(tips);
                } else {
                    tipsText.setText("马上开始游戏...");
                }
                progressText.setVisibility(View.VISIBLE);
                progressText.setText("0%");
            }

            @Override
            public void onSuccess() {
                progressText.setVisibility(View.GONE);
                tipsText.setText("加载完成");
            }
        });
        // throttleFirst ignores further taps within 500 ms of an accepted one, so a rapid double
        // tap reports and dismisses only once.
        RxView.clicks(closeIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    reportCloseClick();
                    dismissAllowingStateLoss();
                });
        // Applied regardless of noCancelTouchOutside, so touching outside never cancels this
        // dialog; the flag only adds setCancelable(false) and back-key consumption.
        getDialog().setCanceledOnTouchOutside(false);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these means that once the fragment is destroyed, later progress calls find no
        // bar and do nothing, and the listener is not held any longer.
        dismissListener = null;
        progressBar = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stopping the animator and detaching the progress listener keeps bar callbacks from
        // writing to the labels after the dialog closes; the caller's listener is then notified
        // before the framework dismiss handling runs.
        if (progressBar != null) {
            progressBar.cancelAnimator();
            progressBar.setOnProgressUpdateListener(null);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }
}
