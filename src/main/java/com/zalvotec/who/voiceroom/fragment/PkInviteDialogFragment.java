/*
 * Shows an incoming PK invitation as a non-cancelable bottom sheet and sends the user's accept or
 * reject decision to the live service. onViewCreated shows the inviter's name and starts a
 * CountDownTimer from the invite's countDown, reduced by the time already passed since rTime. The
 * timer updates titleTv each second and dismisses the dialog when it ends. Every dismissal cancels
 * the timer through onDismiss. acceptInvite and rejectInvite send dealReservePk with decision 1 or
 * 0 and dismiss without waiting for the reply.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.sdk.core.BaseBottomSheetDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.RoomPkInviteBean;
import com.zalvotec.who.voiceroom.databinding.PkInviteFragmentBinding;

import unnamed.LiveRoomApi;
import unnamed.LiveServiceLocator;
import unnamed.SchedulerProvider;
import unnamed.UserSession;

public final class PkInviteDialogFragment extends BaseBottomSheetDialogFragment {

    public PkInviteFragmentBinding binding;
    public MVVMAdapter<Object> adapter;
    public CountDownTimer countDownTimer;
    /**
     * Set before the view is created; if it is null, the name shows as the text null, the
     * countdown is 10 seconds and requests carry a null uid.
     */
    public RoomPkInviteBean inviteBean;

    public final RoomPkInviteBean getInviteBean() {
        return inviteBean;
    }

    public final void setInviteBean(RoomPkInviteBean inviteBean) {
        this.inviteBean = inviteBean;
    }

    public final PkInviteFragmentBinding getBinding() {
        return binding;
    }

    public final void setBinding(PkInviteFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PkInviteFragmentBinding inflated = DataBindingUtil.inflate(inflater, R.layout.pk_invite_fragment, null, false);
        setBinding(inflated);
        getBinding().setFragment(this);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView nameView = getBinding().nameTv;
        RoomPkInviteBean bean = this.inviteBean;
        nameView.setText(String.valueOf(bean != null ? bean.userName : null));
        int countDown = bean != null ? bean.countDown : 10;
        // Milliseconds since rTime; zero when there is no bean.
        long elapsed = System.currentTimeMillis() - (bean != null ? bean.rTime : System.currentTimeMillis());
        // Only a lag over 2 s counts, in whole seconds: countDown 10 with 3500 ms gives 7000 ms,
        // while 1500 ms keeps 10000. A lag past countDown leaves nothing, so the timer ends almost
        // at once.
        startCountdown((elapsed > 2000L ? countDown - (int) elapsed / 1000 : countDown) * 1000L);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the timer on every close path, including accept, reject and timeout.
        cancelCountdown();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.NoShardDialog);
        // Back presses and outside taps don't close it.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens fully expanded and skips the collapsed state.
        if (getDialog() != null && getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetDialog sheetDialog = (BottomSheetDialog) getDialog();
            sheetDialog.getBehavior().setSkipCollapsed(true);
        }
    }

    /**
     * Sends decision 1 for the inviter's uid; AcceptCallback gets the reply.
     */
    public final void acceptInvite() {
        LiveRoomApi api = LiveServiceLocator.getLiveService();
        String uid = UserSession.getUid();
        RoomPkInviteBean bean = this.inviteBean;
        api.dealReservePk(uid, bean != null ? bean.uid : null, 1)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new AcceptCallback());
        dismissAllowingStateLoss();
    }

    /**
     * Same request with decision 0; the reply goes to RejectCallback.
     */
    public final void rejectInvite() {
        LiveRoomApi api = LiveServiceLocator.getLiveService();
        String uid = UserSession.getUid();
        RoomPkInviteBean bean = this.inviteBean;
        api.dealReservePk(uid, bean != null ? bean.uid : null, 0)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new RejectCallback());
        dismissAllowingStateLoss();
    }

    /**
     * Does nothing if a timer already exists. A time of 7000 shows 7s at once and runs the timer
     * for 7100 ms, ticking each second.
     */
    private void startCountdown(long time) {
        if (countDownTimer == null) {
            getBinding().titleTv.setText("\u62d2\u7edd(" + time / 1000 + "s)");
            (countDownTimer = new CountDownTimer(time + 100, 1000L) {
                @Override
                public void onFinish() {
                    // Clears the field first; onDismiss then calls this again and finds null.
                    cancelCountdown();
                    dismissAllowingStateLoss();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Round to the nearest second to absorb timer jitter
                    long seconds = (millisUntilFinished + 50) / 1000;
                    // E.g. 5098 ms left gives (5098 + 50) / 1000 = 5; anything under 950 ms gives
                    // 0, which is not shown.
                    if (seconds > 0L) {
                        getBinding().titleTv.setText("\u62d2\u7edd(" + seconds + "s)");
                    }
                }
            }).start();
        }
    }

    /**
     * Clearing the field lets startCountdown create a new timer later.
     */
    private void cancelCountdown() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
    }

    public final MVVMAdapter<Object> getAdapter() {
        return adapter;
    }

    public final void setAdapter(MVVMAdapter<Object> adapter) {
        this.adapter = adapter;
    }
}
