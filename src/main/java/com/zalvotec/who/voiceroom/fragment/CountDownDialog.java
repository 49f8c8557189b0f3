/*
 * Shows a non-cancelable dialog for a pending settlement. In onCreate it reads a WaitSettlementTip
 * and a game id from the fragment arguments. In onViewCreated it fills the title and content and,
 * when the tip carries exactly two actions, labels the left button with the first action plus a
 * live seconds countdown and the right button with the second. The choice reaches the
 * OnActionSelectedListener as the chosen WaitAction, stamped with the game id, together with an
 * id: 0 for either tap and 1 when the countdown runs out. Every choice dismisses the dialog, and
 * onDismiss cancels any running timer.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.auction.WaitAction;
import com.zalvotec.who.voiceroom.bean.auction.WaitSettlementTip;
import com.zalvotec.who.voiceroom.databinding.CountDownDialogBinding;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class CountDownDialog extends BaseMVVMDialogFragment<CountDownDialogBinding> {
    public static final int STABILITY_VERSION = 8;
    /**
     * Null when the "waitSettlementTip" argument is missing or holds another type; the view then
     * shows empty texts and wires no buttons.
     */
    @Nullable
    public WaitSettlementTip settlementTip;
    /**
     * First of the two actions: it sets the countdown length and the left label, and it is
     * reported with id 0 on a tap and 1 on timeout.
     */
    @Nullable
    public WaitAction primaryAction;
    @Nullable
    public WaitAction secondaryAction;
    @Nullable
    public String currentGameId = "";
    /**
     * Non-null only while a countdown runs, which is what keeps startCountdown from starting a
     * second timer.
     */
    @Nullable
    public CountDownTimer countDownTimer;
    /**
     * Optional; without it a choice only dismisses the dialog.
     */
    @Nullable
    public CountDownDialog.OnActionSelectedListener clickListener;

    public static final void onSecondaryClicked(CountDownDialog dialog, View view) {
        dialog.confirmSecondary();
    }

    /**
     * Goes through confirmActionDefaults with mask 1, which forces the id to 0, so a tap is told
     * apart from the timeout's 1.
     */
    public static final void onPrimaryClicked(CountDownDialog dialog, View view) {
        confirmActionDefaults(dialog, 0, 1, null);
    }

    /**
     * Takes milliseconds and shows the first label at once, e.g. 3000 gives "Name（3S）"; the timer
     * runs 100 ms longer than asked.
     */
    private final void startCountdown(final long time) {
        if (this.countDownTimer == null) {
            this.binding.left.setText(String.valueOf(this.primaryAction != null ? primaryAction.getName() : null) + "（" + time / 1000L + "S）");
            CountDownTimer timer = new CountDownTimer(time + 100L, 1000L) {
                // Clears the timer field first, so the stopCountdown in onDismiss finds nothing
                // left to cancel.
                public void onFinish() {
                    stopCountdown();
                    confirmAction(1);
                    dismissAllowingStateLoss();
                }

                public void onTick(long millisUntilFinished) {
                    // Rounds to the nearest second, so a tick arriving at 1990 ms left still shows
                    // 2 rather than 1.
                    long totalSeconds = (millisUntilFinished + 50L) / 1000L;
                    // Under 950 ms left rounds to 0; the label keeps its last value until
                    // onFinish.
                    if (totalSeconds > 0L) {
                        binding.left.setText(String.valueOf(primaryAction != null ? primaryAction.getName() : null) + "（" + totalSeconds + "S）");
                    }

                }
            };
            this.countDownTimer = timer.start();
        }
    }

    private final void stopCountdown() {
        if (this.countDownTimer != null) {
            CountDownTimer timer = this.countDownTimer;
            timer.cancel();
        }

        this.countDownTimer = null;
    }

    /**
     * Used both by the left tap (id 0) and by the timeout (id 1); the id is passed through
     * unchanged.
     */
    public final void confirmAction(final int action) {
        if (this.primaryAction != null) {
            WaitAction waitAction = this.primaryAction;
            waitAction.setCurrentGameId(this.currentGameId == null ? "" : this.currentGameId);
        }

        if (this.clickListener != null) {
            CountDownDialog.OnActionSelectedListener listener = this.clickListener;
            listener.onActionSelected(this.primaryAction, action);
        }

        this.dismissAllowingStateLoss();
    }

    /**
     * Always reports id 0, so the listener tells this apart from a left tap only by the WaitAction
     * it receives.
     */
    public final void confirmSecondary() {
        if (this.secondaryAction != null) {
            WaitAction waitAction = this.secondaryAction;
            waitAction.setCurrentGameId(this.currentGameId == null ? "" : this.currentGameId);
        }

        if (this.clickListener != null) {
            CountDownDialog.OnActionSelectedListener listener = this.clickListener;
            listener.onActionSelected(this.secondaryAction, 0);
        }

        this.dismissAllowingStateLoss();
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(0, R.style.NoShardDialog);
        // Back press and outside touches cannot close it; only a button or the timeout does.
        this.setCancelable(false);
        Bundle bundle = this.getArguments();
        Serializable serializable = bundle != null ? bundle.getSerializable("waitSettlementTip") : null;
        this.settlementTip = serializable instanceof WaitSettlementTip ? (WaitSettlementTip) serializable : null;
        bundle = this.getArguments();
        String gameId = bundle != null ? bundle.getString("currentGameId") : null;
        this.currentGameId = gameId != null ? gameId : "";
    }

    public void initView() {
    }

    public int getContentViewId() {
        return R.layout.count_down_dialog;
    }

    /**
     * Cancels the countdown so it cannot fire onFinish after the dialog closed by a tap.
     */
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        this.stopCountdown();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = this.settlementTip != null ? settlementTip.getTitle() : null;
        this.binding.tvTitle.setText(title != null ? title : "");
        String content = this.settlementTip != null ? settlementTip.getContent() : null;
        this.binding.tvContent.setText(content != null ? content : "");
        List<WaitAction> actions = this.settlementTip != null ? settlementTip.getActions() : null;
        // With no actions, an empty list, or any count other than two, only the texts show: no
        // countdown starts and no button is wired.
        if (actions != null) {
            Collection<WaitAction> collection = actions;
            if (collection.isEmpty()) {
                return;
            }
        } else {
            return;
        }

        if (actions.size() != 2) {
            return;
        } else {
            this.primaryAction = actions.get(0);
            this.secondaryAction = actions.get(1);
            // The countdown is given in seconds and falls back to 3 when the first action is null,
            // e.g. 5 becomes 5000 ms.
            long countdownSeconds = this.primaryAction != null ? (long) primaryAction.getCountdown() : 3L;
            this.binding.right.setText(this.secondaryAction != null ? secondaryAction.getName() : null);
            this.startCountdown(countdownSeconds * 1000L);
            CountDownDialog dialog = this;
            this.binding.right.setOnClickListener(clickedView -> onSecondaryClicked(dialog, clickedView));
            this.binding.left.setOnClickListener(clickedView -> onPrimaryClicked(dialog, clickedView));
        }
    }

    public void initClickListener() {
    }

    /**
     * Bit 1 of mask replaces the id with 0: mask 1 with action 7 gives 0, while mask 0 keeps 7.
     * The last argument is ignored.
     */
    public static void confirmActionDefaults(CountDownDialog dialog, int action, int mask, Object unused) {
        if ((mask & 1) != 0) {
            action = 0;
        }

        dialog.confirmAction(action);
    }

    public final void setClickListener(@NonNull CountDownDialog.OnActionSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnActionSelectedListener {
        /**
         * actionId is 1 only when the first action's countdown expires, and 0 otherwise.
         */
        void onActionSelected(@Nullable WaitAction action, int actionId);
    }
}
