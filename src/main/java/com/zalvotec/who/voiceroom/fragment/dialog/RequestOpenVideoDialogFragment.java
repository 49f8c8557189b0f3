/*
 * Shows a non-cancelable prompt asking whether to accept a video-open request, with a refuse
 * button that counts down and a listener that hears one of three outcomes: refused, accepted or
 * timed out. newInstance packs the message, room, applicant uid, sid and countdown into arguments.
 * initParams reads them back and reports an exposure event, and initView starts a once-per-second
 * tick on the main looper. The tick, both buttons and onDismiss share one handler, and any
 * dismissal removes pending ticks.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.databinding.DialogRequestOpenVideoBinding;

import java.util.HashMap;

import unnamed.SkinManager;
import unnamed.ViewClickBinder;
import androidx.annotation.Nullable;
import unnamed.TrackEventReporter;
import androidx.annotation.NonNull;

/**
 * 邀请视频公开弹框
 */
public final class RequestOpenVideoDialogFragment extends BaseMVVMDialogFragment<DialogRequestOpenVideoBinding> {

    public Listener listener;

    public String message = "";
    public String roomId = "";
    public String applyUid = "";
    public String sid = "";
    public int countDown = DEFAULT_COUNT_DOWN;

    public static final String ARG_MSG = "msg";
    public static final String ARG_ROOM_ID = "roomId";
    public static final String ARG_APPLY_UID = "applyUid";
    public static final String ARG_SID = "sid";
    public static final String ARG_COUNT_DOWN = "count_down";

    public static final int DEFAULT_COUNT_DOWN = 5;

    public static final int OPTION_ONE = 1;
    public static final int OPTION_TWO = 2;

    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each tick lowers countDown, relabels the refuse button and reschedules itself. A tick that
     * finds countDown already at zero reports the timeout and closes the dialog. With the default
     * 5 the label goes 4, 3, 2, 1, 0, and the timeout fires on the sixth tick, about six seconds
     * after initView.
     */
    public final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the chain once the fragment is detached, because getString and binding need an
            // attached fragment.
            if (!isAdded()) return;
            if (countDown > 0) {
                countDown--;
                binding.btnRefuse.setText(getString(R.string.vr_invited_refuse_count_down, countDown));
                handler.postDelayed(this, 1000);
            } else {
                if (listener != null) {
                    listener.onTimeout();
                }
                dismissAllowingStateLoss();
            }

        }
    };

    @NonNull
    public static RequestOpenVideoDialogFragment newInstance(@NonNull String msg, @NonNull String roomId, @NonNull String applyUid, @NonNull String sid) {
        return newInstance(msg, roomId, applyUid, sid, DEFAULT_COUNT_DOWN);
    }

    @NonNull
    public static RequestOpenVideoDialogFragment newInstance(@NonNull String msg, @NonNull String roomId, @NonNull String applyUid, @NonNull String sid, int countDown) {
        // Values travel through the argument bundle, so they are available again when the system
        // recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(ARG_MSG, msg);
        bundle.putString(ARG_ROOM_ID, roomId);
        bundle.putString(ARG_APPLY_UID, applyUid);
        bundle.putString(ARG_SID, sid);
        bundle.putInt(ARG_COUNT_DOWN, countDown);

        RequestOpenVideoDialogFragment fragment = new RequestOpenVideoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 上报：弹窗曝光
     */
    public void trackPopExposure() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "voice_room");
        map.put("pop_type", "apply_video_permission");
        map.put("room_id", roomId);
        map.put("to_uid", applyUid);
        map.put("misc", sid);
        TrackEventReporter.reportPopupOpen(getContext(), map);
    }

    @NonNull
    public RequestOpenVideoDialogFragment setListener(@NonNull Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_request_open_video;
    }

    @Override
    public void initClickListener() {
        // Both buttons request dismissal first and then notify the listener. The dismissal clears
        // pending ticks through onDismiss.
        ViewClickBinder.bindClick(binding.btnRefuse, v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onRefused();
            }
        });
        ViewClickBinder.bindClick(binding.btnAccept, v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onAccepted();
            }
        });
    }

    @Override
    public void initParams() {
        Bundle bundle = getArguments();
        if (bundle == null) return;

        message = bundle.getString(ARG_MSG);
        // A missing string falls back to "", so tracking and later reads see an empty value rather
        // than null.
        roomId = bundle.getString(ARG_ROOM_ID) != null ? bundle.getString(ARG_ROOM_ID) : "";
        applyUid = bundle.getString(ARG_APPLY_UID) != null ? bundle.getString(ARG_APPLY_UID) : "";
        sid = bundle.getString(ARG_SID) != null ? bundle.getString(ARG_SID) : "";
        // Falls back to 5 when the key is absent.
        countDown = bundle.getInt(ARG_COUNT_DOWN, DEFAULT_COUNT_DOWN);

        // Reports the exposure with the values just read, once for each call to initParams.
        trackPopExposure();
    }

    @Override
    public void initView() {
        // The first tick comes after one second. Until then the label set below shows the starting
        // count.
        handler.postDelayed(countDownRunnable, 1000);
        SkinManager.getInstance().apply(binding.getRoot());
        binding.contentView.setText(message);

        // With a countdown of zero or less the button shows the plain refuse label. The first tick
        // then finds zero and times out at once, so the dialog still closes after about one
        // second.
        if (countDown > 0) {
            binding.btnRefuse.setText(getString(R.string.vr_invited_refuse_count_down, countDown));
        } else {
            binding.btnRefuse.setText(getString(R.string.vr_owner_interact_list_action_refuse));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it ends through a button or
        // the timeout.
        setCancelable(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears every pending tick, whatever caused the dismissal, so no late onTimeout reaches
        // the listener.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any exception from the base show is caught and dropped. The dialog is then not shown and
        // no listener callback runs.
        try {
            super.show(manager, tag);
        } catch (Exception ignore) {
        }
    }


    /**
     * Receives the user's decision. Each method is called after dismissal has been requested.
     */
    public interface Listener {
        void onRefused();
        void onAccepted();
        void onTimeout();
    }

}
