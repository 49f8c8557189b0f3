/*
 * Shows a timed reminder about a fans club task, built from a ClubTaskNoticeBean passed in the
 * arguments. onCreateView inflates and skins the layout, reads the notice, binds it, and then
 * starts a TaskTipCountdownHandler that asks for the tip to be hidden after about 30 seconds.
 * Tapping the task text sends a tracking event and then, through module pool events, asks for the
 * fans club panel to be shown and for this tip to be hidden. onDestroy clears the handler's queue
 * so the countdown stops with the fragment.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.ClubTaskNoticeBean;
import com.zalvotec.who.voiceroom.databinding.AudioClubTaskTipFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.refactor.module.AudioRoomEmptyEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import unnamed.AudioRoomModulePool;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class AudioClubTaskTipFragment extends BaseFragment {
    public static final String TASK_NOTICE_KEY = "TASK_NOTICE";
    public ClubTaskNoticeBean taskNotice;
    /**
     * Exists only between onCreateView and onDestroy and holds this fragment weakly.
     */
    public TaskTipCountdownHandler countdownHandler;

    public AudioClubTaskTipFragmentLayoutBinding binding;

    /**
     * Leaves taskNotice null when there are no arguments or no TASK_NOTICE entry; initView then
     * skips the text and the nameplate and only wires the click.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskNotice = (ClubTaskNoticeBean) bundle.getSerializable(TASK_NOTICE_KEY);
        }
    }

    public final void initSkin(View view) {
        if (view == null) {
            return;
        }
        SkinManager.getInstance().applySkin(view);
    }

    public void initView() {
        if (taskNotice != null) {
            // The notice count is formatted into the tip string resource.
            binding.tipsSecondTitleText.setText(getResources().getString(R.string.audio_club_task_tips_txt, taskNotice.count));
            // The nameplate is optional; without it, tailLayout is left unbound.
            if (taskNotice.nameplateNew != null) {
                binding.tailLayout.bindData(taskNotice.nameplateNew.getLevelImg(), taskNotice.nameplateNew.getBackImgSpecial(),
                        taskNotice.nameplateNew.getDescText(),
                        taskNotice.nameplateNew.getDescFontColor());
            }
        }
        // Only the first click in each 500 ms window is handled, so repeated taps do not send
        // duplicate events.
        RxView.clicks(binding.makeTaskText).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                TrackEventReporter.reportInviteGame(getActivity(), "to_tasks_voice", "", null, null, null, "task_reminder_list_page");
                // The panel is requested first and the tip is hidden second, both only as events;
                // the fragment does not remove itself.
                AudioRoomModulePool.Companion.getInstance().dispatchEvent("showClubFansFragment", new AudioRoomEmptyEvent());
                AudioRoomModulePool.Companion.getInstance().dispatchEvent("hideClubTaskTipsFragment", new AudioRoomEmptyEvent());
            }
        });
    }

    /**
     * Called by the countdown when it reaches zero; like the click, it only dispatches the hide
     * event.
     */
    public void notifyHide() {
        AudioRoomModulePool.Companion.getInstance().dispatchEvent("hideClubTaskTipsFragment", new AudioRoomEmptyEvent());
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.audio_club_task_tip_fragment_layout, null, false);
        initSkin(binding.getRoot());
        handleArgs();
        initView();

        countdownHandler = new TaskTipCountdownHandler(this);
        // Sent with no delay, so the countdown from 30 starts as soon as the view is built.
        countdownHandler.sendEmptyMessage(TaskTipCountdownHandler.MSG_TICK);
        // Swallow clicks on the tip so they don't reach the views below it
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Clearing the queue breaks the tick chain, so no hide event follows destruction.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

    // Ticks once per second and hides the tip when the countdown reaches zero.
    public static class TaskTipCountdownHandler extends Handler {
        public static final int MSG_TICK = 1;
        public static final int MSG_FINISH = 2;
        /**
         * The ticks at 0 s through 29 s take this from 30 to 0, and the tick at 30 s hides the tip
         * and queues nothing more.
         */
        public int remainingSeconds = 30;
        public WeakReference<AudioClubTaskTipFragment> fragmentRef;

        public TaskTipCountdownHandler(AudioClubTaskTipFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioClubTaskTipFragment fragment = fragmentRef.get();
            // A collected fragment ends the countdown, because no further tick is queued.
            if (fragment == null) {
                return;
            }
            if (remainingSeconds > 0) {
                remainingSeconds--;
                sendEmptyMessageDelayed(MSG_TICK, 1000);
            } else {
                fragment.notifyHide();
            }
        }
    }
}
