/*
 * Splits one video info panel into two equal child panels side by side and routes most show/hide
 * calls to the child chosen by posIndex. When no index is set, those calls fall back to this
 * panel's own inherited UI. initViews builds the children during construction, and setPosIndex
 * picks which child later calls reach. loadHolderImage instead reaches this panel and every child,
 * and setOfflineState moves the loading indicator between this panel and the first child.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.fragment.component.video.VideoInfoPanel;

import java.util.ArrayList;
import java.util.List;

import unnamed.Preconditions3;

public class CdnVideoInfoPanel extends VideoInfoPanel {

    /**
     * Filled by initViews in insertion order: index 0 is the first child, leftmost in the
     * LinearLayout's default horizontal orientation, and index 1 is the second.
     */
    @NonNull
    public List<VideoInfoPanel> panels = new ArrayList<>();

    /**
     * Null routes calls to this panel's own inherited UI. Any value other than 0 or 1 makes
     * panels.get throw inside getTargetPanel.
     */
    @Nullable
    public Integer posIndex;


    public CdnVideoInfoPanel(@NonNull Context context) {
        this(context, null);
    }

    public CdnVideoInfoPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CdnVideoInfoPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setPosIndex(@Nullable Integer posIndex) {
        this.posIndex = posIndex;
    }

    @Nullable
    private VideoInfoPanel getTargetPanel() {
        if (posIndex == null) {
            return null;
        }
        VideoInfoPanel targetPanel = panels.get(posIndex);
        Preconditions3.checkState(targetPanel != null);
        return targetPanel;
    }


    @Override
    public void showHolder() {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.showHolder();
        } else {
            super.showHolder();
        }
    }

    /**
     * Applied to this panel and to every child regardless of posIndex, so the same placeholder
     * image is already in place whichever panel a later posIndex selects.
     */
    @Override
    public void loadHolderImage(@NonNull String url) {
        super.loadHolderImage(url);
        for (VideoInfoPanel panel : panels) {
            panel.loadHolderImage(url);
        }
    }

    @Override
    public void hideLoading() {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.hideLoading();
        } else {
            super.hideLoading();
        }
    }

    /**
     * Unlike the other routed calls there is no fallback to this panel, so with posIndex null
     * nothing is shown.
     */
    @Override
    public void showLoading(@StringRes int loadingTipResId) {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.showLoading(loadingTipResId);
        }
    }

    @NonNull
    @Override
    public ViewGroup asViewGroup() {
        return this;
    }

    @Override
    public void showEndTip() {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.showEndTip();
        } else {
            super.showEndTip();
        }
    }

    @Override
    public void hidePreviewTip() {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.hidePreviewTip();
        } else {
            super.hidePreviewTip();
        }
    }


    @Override
    public void hideEndTip() {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.hideEndTip();
        } else {
            super.hideEndTip();
        }
    }


    @Override
    public void hideHolder() {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.hideHolder();
        } else {
            super.hideHolder();
        }
    }

    @Override
    public void showPreviewTip() {
        VideoInfoPanel targetPanel = getTargetPanel();
        if (targetPanel != null) {
            targetPanel.showPreviewTip();
        } else {
            super.showPreviewTip();
        }
    }

    /**
     * Runs from the constructor after field initializers, so panels already exists. Width 0 with
     * weight 1 on the shared params gives each child half the row: a 720px-wide row gives each
     * child 360px.
     */
    public final void initViews() {
        LinearLayout linear = new LinearLayout(getContext());
        addView(linear);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParam.weight = 1f;

        VideoInfoPanel panel1 = new VideoInfoPanel(getContext());
        linear.addView(panel1, layoutParam);
        panels.add(panel1);

        VideoInfoPanel panel2 = new VideoInfoPanel(getContext());
        linear.addView(panel2, layoutParam);
        panels.add(panel2);
    }


    /**
     * The super calls read and change this panel's own loading view directly, bypassing the
     * posIndex routing in the overridden hideLoading and showLoading. When offline, a loading view
     * showing on this panel moves to the first child. Otherwise a loading view on the first child
     * moves back here. Both moves use the offline tip text, and nothing changes when the source
     * side has no loading view showing.
     */
    public void setOfflineState(boolean isExploderOffline) {
        int loadingTip = R.string.video_loading_text_offline;

        VideoInfoPanel firstPanel = panels.get(0);
        Preconditions3.checkState(firstPanel != null);
        if (isExploderOffline) {
            if (super.isLoadingShowing()) {
                super.hideLoading();
                firstPanel.showLoading(loadingTip);
            }
        } else {
            if (firstPanel.isLoadingShowing()) {
                firstPanel.hideLoading();
                super.showLoading(loadingTip);
            }
        }
    }

}
