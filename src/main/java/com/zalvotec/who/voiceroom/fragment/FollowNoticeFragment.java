/*
 * Shows a follow prompt in the audio room and asks the host AudioRoomActivity to hide it once the
 * configured auto-close time passes. onCreateView binds the views, applies the skin, and reads the
 * room, config and optional tip text from the arguments. It also creates a Handler that counts
 * seconds. onResume restarts a one-second tick chain, and onDestroy clears it. The follow and
 * close clicks both cast getActivity() to AudioRoomActivity and call into it, because hiding the
 * prompt is the activity's job.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;

import java.lang.ref.WeakReference;

import unnamed.SkinManager;
import unnamed.ViewClickBinder;

/**
 * 房间关注提示，到达配置的时间后自动关闭
 */

public class FollowNoticeFragment extends BaseFragment{


    public AudioRoomCommonConfigBean config;
    public VoiceRoomBasic roomBasic;

    public TextView followNoticeTv;
    public TextView followTv;
    public ImageView closeIv;
    /**
     * Counts ticks since the first resume. It is never reset, so the count carries on across pause
     * and resume.
     */
    public int elapsedSeconds;

    public static final String ROOM_BASIC_KEY = "room_basic";
    public static final String CONFIG_KEY = "config";
    public static final String NOTICE_TIPS_KEY = "noice_tips";


    /**
     * Holds the fragment only weakly, so queued messages do not keep it alive. Once the fragment
     * is collected, the next message does nothing and the chain stops.
     */
    public static class FollowNoticeHandler extends Handler{

        public static final int MSG_TICK = 1;
        public static final int MSG_CLOSE = 2;
        public WeakReference<FollowNoticeFragment> fragmentRef;
        public FollowNoticeHandler(FollowNoticeFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            FollowNoticeFragment fragment = fragmentRef.get();
            if(fragment != null){
                if(msg.what == MSG_TICK){
                    fragment.elapsedSeconds++;
                    // Worked example with autoCloseTime 5: ticks 1 to 4 each queue another tick.
                    // Tick 5 fails the check and queues MSG_CLOSE, so the notice closes about 6
                    // seconds after resume. With a null config the ticks repeat forever and the
                    // notice never closes on its own.
                    if(fragment.config == null
                            || fragment.elapsedSeconds < fragment.config.attentionReminder.autoCloseTime){
                        sendEmptyMessageDelayed(MSG_TICK, 1000);
                    }else {
                        sendEmptyMessageDelayed(MSG_CLOSE, 1000);
                    }
                }else if(msg.what == MSG_CLOSE){
                    fragment.dismissNotice();
                }
            }
        }
    }

    public FollowNoticeHandler handler;

    private void bindView(View root){
        followTv = root.findViewById(R.id.follow_tv);
        followNoticeTv = root.findViewById(R.id.follow_notice_tv);
        closeIv = root.findViewById(R.id.closeIv);
    }

    /**
     * Needs arguments to be present, and must run after bindView because it writes to
     * followNoticeTv. A missing or empty tip leaves the layout's own text.
     */
    public void handleArgs(){
        Bundle bundle = getArguments();
        this.roomBasic = (VoiceRoomBasic) bundle.getSerializable(ROOM_BASIC_KEY);
        this.config = (AudioRoomCommonConfigBean) bundle.getSerializable(CONFIG_KEY);
        String tips = bundle.getString(NOTICE_TIPS_KEY);
        if(!TextUtils.isEmpty(tips)){
            followNoticeTv.setText(tips);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.follow_notice_fragment_layout, null, false);
        bindView(root);
        SkinManager.getInstance().applySkin(root);
        handleArgs();
        handler = new FollowNoticeHandler(this);
        // This empty listener consumes taps on the notice so they do not fall through to views
        // beneath it.
        root.setOnClickListener(v -> {
            //ignore
        });
        ViewClickBinder.bindClick(followTv, v -> onFollowClicked(v));
        // Closing delegates to dismissNotice, the same path the timer uses.
        ViewClickBinder.bindClick(closeIv, v -> dismissNotice());
        return root;
    }

    private void onFollowClicked(Void v) {
        AudioRoomActivity activity = (AudioRoomActivity) getActivity();
        activity.followRoom();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every queued message before dropping the handler stops a pending tick or close
        // from reaching a destroyed fragment.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears any earlier tick chain before queuing a new one, so only one chain
        // runs at a time.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(FollowNoticeHandler.MSG_TICK, 1000);
    }

    /**
     * The fragment does not remove itself; the host activity decides how the notice is hidden.
     */
    public void dismissNotice(){
        AudioRoomActivity activity = (AudioRoomActivity) getActivity();
        activity.hideFollowNotice();
    }
}
