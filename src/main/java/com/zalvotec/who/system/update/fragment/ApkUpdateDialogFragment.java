/*
 * Shows an app-update dialog filled from a CheckAppUpBean decoded from JSON, and tracks the
 * download it starts. initView finds the views, binds the click handlers, decodes dialogArgs and
 * then fills text and button visibility, and it leaves the dialog non-cancelable. The experience
 * button either opens the app-store route or posts the download URL on RxBus as a StringHolder;
 * retry posts the same URL again. Between onStart and onStop the fragment is registered with
 * DownloadManager, whose onDownloadProgress callbacks drive the progress bar, the size text, the
 * retry button and the final dismiss.
 */
package com.zalvotec.who.system.update.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.core.base.network.CheckAppUpBean;
import com.zalvotec.core.dialog.AbsDialogFragment;
import com.zalvotec.who.system.R;

import java.text.DecimalFormat;

import unnamed.AppPageUrls;
import unnamed.DownloadManager;
import unnamed.ResultHolder;
import unnamed.TrackEventReporter;
import unnamed.DialogViewClickListener;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StringHolder;
import unnamed.ToastUtil;
import unnamed.UrlBuilder;

@Route(path = "/syscommondialog/apkupdate")
public class ApkUpdateDialogFragment extends AbsDialogFragment implements DownloadManager.DownloadListener {
    /**
     * Values of getUpgradeType: 0 shows both buttons, while 1 hides the next button and keeps the
     * dialog open after the experience click.
     */
    public static final int UPGRADE_OPTIONAL = 0;
    public static final int UPGRADE_FORCED = 1;
    public CheckAppUpBean upgradeInfo;
    public TextView titleView;
    public TextView contentView;
    public TextView experienceButton;
    public TextView nextButton;
    public RelativeLayout progressBarLayout;
    public ProgressBar progressBar;
    public TextView updateTipView;
    public TextView retryView;

    @Autowired
    public String dialogArgs;

    /**
     * Created in onStart; onDownloadProgress skips the size text while this is null.
     */
    public DecimalFormat sizeFormat;

    @Override
    public void onStart() {
        super.onStart();
        // Pairing this with the unregister in onStop limits progress callbacks to the time the
        // fragment is started.
        DownloadManager.getInstance().registerListener(this);
        sizeFormat = new DecimalFormat("0.0");
    }

    @Override
    public void onStop() {
        super.onStop();
        DownloadManager.getInstance().unregisterListener(this);
    }

    @Override
    public void initView(View view) {
        // Views must be found before listeners bind to them, and upgradeInfo must be decoded
        // before updateViews reads it.
        init(view);
        bindClickListeners();
        initValueAndParam();
        updateViews();
        setCancelable(false);
    }

    private void bindClickListeners() {
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides retry and posts the download URL again, or an empty string when
                // upgradeInfo is null.
                retryView.setVisibility(View.GONE);

                RxBus.get().post(new StringHolder(upgradeInfo != null ? upgradeInfo.getDownLoadUrl() : ""));
            }
        });

        experienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each registered listener receives the clicked view with a null second argument
                // before the dialog acts.
                for (DialogViewClickListener listener : getDialogViewClickListeners()) {
                    listener.OnDialogViewClick(v, null);
                }
                // Upgrade mode 1 sends the user to the app-store route; any other mode, or a null
                // upgradeInfo, posts the download URL.
                if (upgradeInfo != null && upgradeInfo.getUpgradeMode() == 1) {
                    jumpToAppStore();
                } else {
                    RxBus.get().post(new StringHolder(upgradeInfo != null ? upgradeInfo.getDownLoadUrl() : ""));
                }

                TrackEventReporter.reportVersionUpdateClick("yes");

                if (upgradeInfo != null) {
                    // A forced upgrade hides the button but keeps the dialog, so progress and
                    // retry stay on screen; an optional upgrade closes it. With null upgradeInfo,
                    // nothing changes.
                    if (upgradeInfo.getUpgradeType() == UPGRADE_FORCED) {
                        experienceButton.setVisibility(View.GONE);
                    } else {
                        dismissAllowingStateLoss();
                    }
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (DialogViewClickListener listener : getDialogViewClickListeners()) {
                    listener.OnDialogViewClick(v, null);
                }
                dismissAllowingStateLoss();

                TrackEventReporter.reportVersionUpdateClick("close");
            }
        });
    }

    public final void jumpToAppStore() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Builds a deep link from AppPageUrls.host and passes it through UrlBuilder; a
            // detached fragment with no activity skips navigation.
            String url = "cyrabex://" + AppPageUrls.host + "/personal/jumpAppStore";
            String link = UrlBuilder.buildUrl(url, null);
            RouteNavigator.navigate(activity, link);
        }
    }

    private void init(View view) {
        SkinManager.getInstance().applySkin(view);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        experienceButton = (TextView) view.findViewById(R.id.btn_go);
        nextButton = (TextView) view.findViewById(R.id.tv_tip);

        progressBarLayout = (RelativeLayout) view.findViewById(R.id.progress_bar_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        updateTipView = (TextView) view.findViewById(R.id.update_tip);

        retryView = (TextView) view.findViewById(R.id.tv_retry);
    }

    private void initValueAndParam() {
        // Gson yields null for a null or empty string, which triggers the read from the arguments
        // bundle.
        upgradeInfo = gson.fromJson(dialogArgs, CheckAppUpBean.class);
        if (upgradeInfo == null) {
            Bundle data = getArguments();
            if (data != null) {
                String args = data.getString("dialogArgs");
                upgradeInfo = gson.fromJson(args, CheckAppUpBean.class);
            }
        }

    }

    public final void updateViews() {
        if (upgradeInfo != null) {
            titleView.setText(upgradeInfo.getTitle());
            contentView.setText(upgradeInfo.getInstruction());
            // Button labels come from string resources, not from the bean.
            experienceButton.setText(getResources().getString(com.zalvotec.business.base.R.string.experience));
            nextButton.setText(getResources().getString(com.zalvotec.business.base.R.string.next_setting));

            // Upgrade types other than 0 and 1 keep the visibility set by the layout.
            switch (upgradeInfo.getUpgradeType()) {
                case UPGRADE_OPTIONAL:
                    experienceButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                    break;

                case UPGRADE_FORCED:
                    experienceButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.GONE);
                    break;
            }

        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.dialog_apk_update_layout;
    }

    @Override
    public void onDownloadProgress(ResultHolder progress) {
        // The progress area is shown on every callback, including completion and failure.
        progressBarLayout.setVisibility(View.VISIBLE);
        // A set flag closes the dialog. On failure, retry appears only for forced upgrades, where
        // the next button is hidden. Otherwise, the values update the bar and the text.
        if (progress.flag) {
            dismissAllowingStateLoss();
        } else if (progress.failed) {
            // 下载错误
            if (upgradeInfo != null && upgradeInfo.getUpgradeType() == UPGRADE_FORCED) {
                if (retryView != null) {
                    ToastUtil.showToast(retryView.getContext(), "下载失败，请重试");
                    retryView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (progressBar != null) {
                // secondValue is the maximum and firstValue the position. For example, 5242880 of
                // 10485760 fills half the bar.
                progressBar.setMax(progress.secondValue);
                progressBar.setProgress(progress.firstValue);
            }
            if (updateTipView != null && sizeFormat != null) {
                // Dividing twice by 1024 gives the shown figure; the example above reads
                // "5.0/10.0M" with the "0.0" pattern.
                float size = progress.secondValue / 1024.0f / 1024;
                float downloadSize = progress.firstValue / 1024.0f / 1024;
                updateTipView.setText(sizeFormat.format(downloadSize) + "/" + sizeFormat.format(size) + "M");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reported on each view creation, so a recreated view reports the popup again.
        TrackEventReporter.reportVersionUpdatePopup();
    }
}
