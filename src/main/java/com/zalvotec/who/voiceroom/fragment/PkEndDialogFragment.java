/*
 * Shows a PK result dialog at the top of the screen that lists participant scores and closes
 * itself after a 30-second countdown. initView binds the views and builds the adapter before
 * handleArgs loads the PkEndBean argument, since handleArgs writes into that adapter. Each onStart
 * restarts the tick loop, merges pending contribution scores from the PK module into the rows, and
 * sizes the content to half the screen. CountdownHandler increments elapsedSeconds once a second,
 * refreshes the label and dismisses the dialog after 30.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.PkEndAdapter;
import com.zalvotec.who.voiceroom.bean.PKContributeBean;
import com.zalvotec.who.voiceroom.bean.PkEndBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import unnamed.AudioRoomModulePool;
import unnamed.DensityUtils;
import unnamed.PkModule;
import unnamed.ViewSizeUtils;

public class PkEndDialogFragment extends BaseDialogFragment {
    /**
     * Key under which handleArgs expects a serialized PkEndBean in the arguments.
     */
    public static final String PK_END_ARGS_KEY = "pk_end_str";
    public static final String PK_CONTRIBUTE_KEY = "pk_contribute";

    public RecyclerView recyclerView;
    public RelativeLayout layout;
    public PkEndAdapter adapter;
    public Gson gson;
    public PKContributeBean contributeBean;
    public TextView titleView;
    public TextView timeView;
    public CountdownHandler countdownHandler;
    /**
     * Counts ticks; onStart does not reset it, so a second start resumes the earlier count.
     */
    public int elapsedSeconds;

    private void bindView(View rootView) {
        recyclerView = rootView.findViewById(R.id.pk_end_recycler);
        layout = rootView.findViewById(R.id.pk_end_layout);
        titleView = rootView.findViewById(R.id.end_title_tv);
        timeView = rootView.findViewById(R.id.time_tv);
    }

    @Override
    public int getRootViewId() {
        return R.layout.pk_end_dialog_layout;
    }

    /**
     * Holds the fragment only through a SoftReference; once that reference is cleared, messages
     * are ignored.
     */
    public static class CountdownHandler extends Handler {
        public static final int MSG_TICK = 1;
        public static final int MAX_SECONDS = 30;

        public SoftReference<PkEndDialogFragment> fragmentRef;

        public CountdownHandler(PkEndDialogFragment fragment) {
            fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            PkEndDialogFragment pkEndDialogFragment = fragmentRef.get();
            if (pkEndDialogFragment == null) {
                return;
            }
            if (msg.what == MSG_TICK) {
                pkEndDialogFragment.elapsedSeconds++;
                // Tick 31 is the first above 30, so the dialog closes one second after the label
                // shows 0, and no further tick is posted.
                if (pkEndDialogFragment.elapsedSeconds > MAX_SECONDS) {
                    pkEndDialogFragment.dismissAllowingStateLoss();
                } else {
                    pkEndDialogFragment.updateCountdownText();
                    sendEmptyMessageDelayed(MSG_TICK, 1000);
                }
            }
        }
    }

    /**
     * Types 1 and 2 set a title; every type except 3 loads the pkScoreNew rows, and any non-null
     * bean sets the display mode.
     */
    public void handleArgs() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        PkEndBean pkEndBean = (PkEndBean) args.getSerializable(PK_END_ARGS_KEY);
        if (pkEndBean != null) {
            if (pkEndBean.pkType != 3) {
                if (pkEndBean.pkType == 1) {
                    titleView.setText(this.getResources().getString(R.string.audio_room_people_result));
                } else if (pkEndBean.pkType == 2) {
                    titleView.setText(this.getResources().getString(R.string.audio_room_self_pk_result));
                }
                ArrayList<PkEndBean.PkScore> pkScoreNew = pkEndBean.pkScoreNew;
                if (pkScoreNew != null) {
                    adapter.addFirstDataSet(pkScoreNew);
                }
            }
            adapter.setDisplayMode(pkEndBean.pkType);
        }
    }

    @Override
    public void initView(View view) {
        bindView(view);
        gson = new Gson();
        initRecyclerView();
        handleArgs();
        // Must exist before onStart posts the first tick to it.
        countdownHandler = new CountdownHandler(this);

        // Taps on the root view outside the content close the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consume clicks on the content so they don't dismiss the dialog
            }
        });
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PkEndAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Overwrites myContributeScore on each loaded row whose uid is a personalCharm key; e.g. rows
     * A and B with {A: 50} give A 50 and leave B as it was. A null bean or map is still stored but
     * changes no row.
     */
    public void setContributeBean(PKContributeBean bean) {
        this.contributeBean = bean;

        if (this.contributeBean != null && contributeBean.personalCharm != null) {
            ArrayList<PkEndBean.PkScore> dataSource = (ArrayList<PkEndBean.PkScore>) adapter.getDataSource();
            for (int i = 0; i < dataSource.size(); i++) {
                if (contributeBean.personalCharm.containsKey(dataSource.get(i).uid)) {
                    dataSource.get(i).myContributeScore = contributeBean.personalCharm.get(dataSource.get(i).uid);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        // Anchors the window at the top, before the base class builds the view.
        getDialog().getWindow().setGravity(Gravity.TOP);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null) {
            // Removes every pending tick so nothing runs after destruction.
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the remaining time at once; the first tick comes a second later.
        updateCountdownText();
        // Drops a tick left from an earlier start so only one loop runs.
        countdownHandler.removeMessages(CountdownHandler.MSG_TICK);
        countdownHandler.sendEmptyMessageDelayed(CountdownHandler.MSG_TICK, 1000);

        // Pending contribution data is merged, then cleared on the module so it applies only once.
        PkModule module = (PkModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPKModule");
        if (module != null) {
            PKContributeBean bean = module.getContributeBean();
            setContributeBean(bean);
            module.setContributeBean(null);
        }

        // Half the screen height, truncated: 2341 gives 1170.
        ViewSizeUtils.setHeight(layout, (int) (DensityUtils.getScreenHeight(getActivity()) / 2.0f));
    }

    public void updateCountdownText() {
        if (timeView == null) {
            return;
        }
        int remaining = CountdownHandler.MAX_SECONDS - elapsedSeconds;
        // E.g. after 12 ticks this passes 18.
        timeView.setText(getResources().getString(R.string.audio_pk_end_close_time, remaining));
    }
}
