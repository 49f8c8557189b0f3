/*
 * Dialog showing a ranking of pairs and single entries from a BlindHandRankBean passed serialized
 * under "info". onCreate reads the bean, and initView flattens it into one list of RankInfo rows
 * marked by viewType. Type 1 is each pair and 0 is a placeholder when there are no pairs. Type 2
 * is a separator before the singles, and each single is type 3. A nonzero popUpStayTime starts a
 * per-second countdown that updates the time label and then dismisses. Starting the dialog closes
 * the host AudioRoomActivity panels, and cancel or dismiss calls its pausePlayback.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.adapter.BlindHandRankAdapter;
import com.zalvotec.who.voiceroom.bean.BlindHandRankBean;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BlindHanderRankFragment extends BaseDialogFragment {

    public CountDownTimer countDownTimer;
    public BlindHandRankBean rankBean;
    public RecyclerView rankRecycler;
    public TextView timeView;

    public BlindHandRankAdapter rankAdapter;
    public List<BlindHandRankBean.RankInfo> rankItems;



    private void bindView(View rootView) {
        rankRecycler = rootView.findViewById(R.id.rv_blind_rank);
        timeView=rootView.findViewById(R.id.tv_blind_hand_time);
    }

    /**
     * Stores the bean under "info", the key onCreate reads.
     */
    public static BlindHanderRankFragment newInstance(BlindHandRankBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", bean);
        BlindHanderRankFragment fragment = new BlindHanderRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewId() {
        return R.layout.fragment_blind_hand_rank;
    }

    @Override
    public void initView(View rootView) {
        bindView(rootView);
        // Built even when rankBean is null, leaving the adapter with an empty list.
        rankItems = new ArrayList<>();
        if (rankBean != null) {
            if (rankBean.pairsRanks != null && !rankBean.pairsRanks.isEmpty()) {
                for (BlindHandRankBean.RankInfo info : rankBean.pairsRanks) {
                    info.viewType = 1;
                    rankItems.add(info);
                }
            } else {
                // The placeholder row carries no data besides viewType 0.
                BlindHandRankBean.RankInfo pairInfo = new BlindHandRankBean.RankInfo();
                //空主播默认播展示第一行
                pairInfo.viewType = 0;
                rankItems.add(pairInfo);
            }

            // The separator row is added only when there is at least one single entry.
            if (rankBean.singleRanks != null && !rankBean.singleRanks.isEmpty()) {
                BlindHandRankBean.RankInfo lineInfo = new BlindHandRankBean.RankInfo();
                lineInfo.viewType = 2;
                rankItems.add(lineInfo);
                for (BlindHandRankBean.RankInfo.Info singleInfo : rankBean.singleRanks) {
                    // Each single entry is wrapped in a new RankInfo that holds it in singleInfo.
                    BlindHandRankBean.RankInfo info = new BlindHandRankBean.RankInfo();
                    info.viewType = 3;
                    info.singleInfo = singleInfo;
                    rankItems.add(info);
                }
            }
            // Zero means no timer, so the dialog stays until the user closes it.
            if (rankBean.popUpStayTime != 0){
                startCountDown(rankBean.popUpStayTime);
            }

        }
        rankAdapter = new BlindHandRankAdapter(getContext(), rankItems);

        rankRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rankRecycler.setAdapter(rankAdapter);

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).pausePlayback();
        }
    }

    @Override
    public void dismiss() {
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).pausePlayback();
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).pausePlayback();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // initView reads rankBean, so it is loaded here; without arguments it stays null and
            // the list is empty.
            rankBean = (BlindHandRankBean) arguments.getSerializable("info");
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // The host's panels are closed every time the dialog starts.
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).closePanels();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops later ticks from writing to timeView and stops onFinish from dismissing
        // after the view is gone.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    public final void startCountDown(int popUpStayTime){
        // The stay time is in seconds and is converted to milliseconds, with one tick per second;
        // each tick shows the remaining whole seconds, rounded down.
        countDownTimer = new CountDownTimer(popUpStayTime*1000,1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                String text=getResources().getString(R.string.text_blind_hand_time, millisUntilFinished / 1000);
                getTimeView(BlindHanderRankFragment.this).setText(text);

            }

            @Override
            public void onFinish() {
                // dismissAllowingStateLoss also pauses playback on the host.
                dismissAllowingStateLoss();
            }
        };
        countDownTimer.start()
        ;
    }
    /**
     * Static accessor the timer callback uses to reach the time label.
     */
    public static TextView getTimeView(BlindHanderRankFragment fragment){
        return fragment.timeView;
    }
}
