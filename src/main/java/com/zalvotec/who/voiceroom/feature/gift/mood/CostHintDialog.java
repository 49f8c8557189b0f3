/*
 * Shows a themed confirmation dialog for a gift payment, with the cost text placed in the title
 * and three buttons that each run an optional callback before closing. Callers set costText and
 * the three Function0 callbacks through the setters before the views are initialised, since
 * initClickListener reads costText once to build the title. noNotifyView runs confirmCallback,
 * notifyView runs cancelCallback and cancelView runs dismissCallback. Cancelling the dialog
 * outside the buttons also runs dismissCallback. initView picks light or dark colours from
 * SkinManager.
 */
package com.zalvotec.who.voiceroom.feature.gift.mood;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.databinding.DialogCostHintMoodBinding;

import unnamed.DensityUtils;
import kotlin.jvm.functions.Function0;
import unnamed.SkinManager;
import kotlin.Unit;

@StabilityInferred(
        parameters = 0
)
public final class CostHintDialog extends BaseMVVMDialogFragment<DialogCostHintMoodBinding> {
    public static final int STABLE = 8;
    /**
     * Any of these callbacks may be left null; each click handler checks before invoking.
     */
    public Function0<Unit> confirmCallback;
    public Function0<Unit> cancelCallback;
    public Function0<Unit> dismissCallback;
    public String costText;

    public final Function0<Unit> getConfirmCallback() {
        return this.confirmCallback;
    }

    public final void setConfirmCallback(Function0<Unit> callback) {
        this.confirmCallback = callback;
    }

    public final Function0<Unit> getCancelCallback() {
        return this.cancelCallback;
    }

    public final void setCancelCallback(Function0<Unit> callback) {
        this.cancelCallback = callback;
    }

    public final Function0<Unit> getDismissCallback() {
        return this.dismissCallback;
    }

    public final void setDismissCallback(Function0<Unit> callback) {
        this.dismissCallback = callback;
    }

    public final String getCostText() {
        return this.costText;
    }

    public final void setCostText(String costText) {
        this.costText = costText;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_cost_hint_mood;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initClickListener() {
        this.binding.noNotifyView.setOnClickListener((view) -> {
            onConfirmClick(this, view);
        });
        this.binding.notifyView.setOnClickListener((view) -> {
            onCancelClick(this, view);
        });
        this.binding.cancelView.setOnClickListener((view) -> {
            onDismissClick(this, view);
        });
        // The title is built only once, here, so a later setCostText does not change it, and a
        // null costText shows as the text null.
        this.binding.titleView.setText("送出礼物，本次消费需要支付" + this.costText + "，确定支付?");
    }

    @Override
    public void initView() {
        // Both branches build the same shapes, an 18dp rounded panel and 25dp rounded buttons, and
        // differ only in colours: light mode uses a white panel with black text, and dark mode
        // uses white text.
        if (SkinManager.getInstance().isLightMode()) {
            View root = this.binding.getRoot();
            GradientDrawable rootBackground = new GradientDrawable();
            rootBackground.setColor(-1);
            rootBackground.setCornerRadius(DensityUtils.dp(18.0F));
            root.setBackground(rootBackground);
            // One drawable instance is set as the background of all three buttons.
            GradientDrawable buttonBackground = new GradientDrawable();
            buttonBackground.setColor(Color.parseColor("#F6F8FA"));
            buttonBackground.setCornerRadius(DensityUtils.dp(25.0F));
            // -16777216 is opaque black (0xFF000000) in ARGB, and -1 is opaque white.
            this.binding.titleView.setTextColor(-16777216);
            this.binding.noNotifyView.setTextColor(-16777216);
            this.binding.noNotifyView.setBackground(buttonBackground);
            this.binding.notifyView.setTextColor(-16777216);
            this.binding.notifyView.setBackground(buttonBackground);
            this.binding.cancelView.setTextColor(-16777216);
            this.binding.cancelView.setBackground(buttonBackground);
        } else {
            View root = this.binding.getRoot();
            GradientDrawable rootBackground = new GradientDrawable();
            rootBackground.setColor(Color.parseColor("#1A1A1A"));
            rootBackground.setCornerRadius(DensityUtils.dp(18.0F));
            root.setBackground(rootBackground);
            GradientDrawable buttonBackground = new GradientDrawable();
            buttonBackground.setColor(Color.parseColor("#242424"));
            buttonBackground.setCornerRadius(DensityUtils.dp(25.0F));
            this.binding.titleView.setTextColor(-1);
            this.binding.noNotifyView.setTextColor(-1);
            this.binding.noNotifyView.setBackground(buttonBackground);
            this.binding.notifyView.setTextColor(-1);
            this.binding.notifyView.setBackground(buttonBackground);
            this.binding.cancelView.setTextColor(-1);
            this.binding.cancelView.setBackground(buttonBackground);
        }
    }

    /**
     * Runs the callback first and then dismisses with dismissAllowingStateLoss, which does not
     * throw if the host's state was already saved.
     */
    public static final void onConfirmClick(CostHintDialog dialog, View view) {
        Function0<Unit> callback = dialog.confirmCallback;
        if (callback != null) {
            callback.invoke();
        }

        dialog.dismissAllowingStateLoss();
    }

    /**
     * Same order as onConfirmClick, applied to cancelCallback.
     */
    public static final void onCancelClick(CostHintDialog dialog, View view) {
        Function0<Unit> callback = dialog.cancelCallback;
        if (callback != null) {
            callback.invoke();
        }

        dialog.dismissAllowingStateLoss();
    }

    /**
     * Same order for dismissCallback, which onCancel also runs.
     */
    public static final void onDismissClick(CostHintDialog dialog, View view) {
        Function0<Unit> callback = dialog.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }

        dialog.dismissAllowingStateLoss();
    }

    /**
     * Called when the dialog is cancelled by a back press or a touch outside it. It runs
     * dismissCallback but not dismissAllowingStateLoss, because a cancelled dialog is already
     * being dismissed.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Function0<Unit> callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }

    }
}
