/*
 * Shows the result of a two-team PK in a top-anchored dialog. It fills in both totals,
 * win/lose/draw labels, a progress bar for the red share, per-team contribution and a personal
 * score list. initView binds and skins the views, reads the PkEndBean argument, fills in the
 * result, builds the list and creates the tick handler. onResume starts a 30-second countdown that
 * updates the close-time text and dismisses the dialog past the limit. It also pulls contribution
 * data from the PK module in AudioRoomModulePool. Team key "0" feeds the red views and key "1" the
 * blue views.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.GroupPkEndAdapter;
import com.zalvotec.who.voiceroom.bean.PKContributeBean;
import com.zalvotec.who.voiceroom.bean.PkEndBean;

import java.lang.ref.SoftReference;

import unnamed.AudioRoomModulePool;
import unnamed.NumberFormatter;
import unnamed.PkModule;
import unnamed.SkinManager;

public class GroupPkEndDialogFragment extends BaseDialogFragment {

    public static final String PK_END_KEY = "pk_end";
    public static final String PK_CONTRIBUTE_KEY = "pk_contribute";
    public RecyclerView endRecycler;
    public TextView pkRedTotalTv;  //红队总分
    public TextView pkBlueTotalTv;  //蓝队总分
    public TextView team1EndTv;
    public TextView team2EndTv;
    public ImageView redWinIconIv;
    public ImageView blueWinIconIv;
    public ProgressBar scoreProgress;
    public TextView pkRedContributeTv;
    public TextView pkBlueContributeTv;
    public RelativeLayout pkEndLayout;
    public GroupPkEndAdapter endAdapter;
    public PkEndBean pkEnd;
    public PKContributeBean contributeBean;
    /**
     * True only when red strictly outscores blue. A blue win and a draw both leave it false.
     */
    public boolean redWin;

    public TextView timeTv;
    /**
     * Seconds elapsed since the first resume. It is not reset when the dialog resumes again, so
     * the countdown continues where it left off.
     */
    public int currentTime;
    public GroupPkEndHandler handler;

    /**
     * A SoftReference lets the fragment be reclaimed under memory pressure. A message that finds
     * it gone is dropped, which ends the chain.
     */
    public static class GroupPkEndHandler extends Handler {
        public static final int MSG_TICK = 1;
        public SoftReference<GroupPkEndDialogFragment> fragment;
        public static final int MAX_SECONDS = 30;

        public GroupPkEndHandler(GroupPkEndDialogFragment ref) {
            fragment = new SoftReference<>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            GroupPkEndDialogFragment fragment = this.fragment.get();
            if (fragment != null) {
                if (msg.what == MSG_TICK) {
                    fragment.currentTime++;
                    // Worked example: starting from 0 the text shows 30. Ticks 1 to 30 show 29
                    // down to 0, and tick 31 exceeds MAX_SECONDS and dismisses. So the dialog
                    // closes about 31 seconds after resume.
                    if (fragment.currentTime > MAX_SECONDS) {
                        fragment.dismissAllowingStateLoss();
                        return;
                    }
                    fragment.refreshCloseTime();
                    sendEmptyMessageDelayed(MSG_TICK, 1000);
                }
            }
        }
    }

    private void bindView(View root) {
        endRecycler = root.findViewById(R.id.pk_end_recycler);
        pkRedTotalTv = root.findViewById(R.id.pk_red_total_tv);
        pkBlueTotalTv = root.findViewById(R.id.pk_blue_total_tv);
        team1EndTv = root.findViewById(R.id.team_1_end_tv);
        team2EndTv = root.findViewById(R.id.team_2_end_tv);
        redWinIconIv = root.findViewById(R.id.red_win_icon_iv);
        blueWinIconIv = root.findViewById(R.id.blue_win_icon_iv);
        scoreProgress = root.findViewById(R.id.score_progress_layout);
        pkRedContributeTv = root.findViewById(R.id.pk_red_contribute_tv);
        pkBlueContributeTv = root.findViewById(R.id.pk_blue_contribute_tv);
        pkEndLayout = root.findViewById(R.id.pk_end_layout);
        timeTv = root.findViewById(R.id.time_tv);
    }

    private void initSkin(View view) {
        if (view == null) {
            return;
        }
        SkinManager.getInstance().applySkin(view);
    }

    @Override
    public int getRootViewId() {
        return R.layout.group_pk_end_dialog_layout;
    }

    /**
     * Team scores are looked up by the string keys "0" and "1", built as 0 + "" and 1 + "". When
     * the bean or its score map is null or empty, the totals and result views keep their layout
     * defaults.
     */
    public void handleArgs() {
        Bundle b = getArguments();
        this.pkEnd = (PkEndBean) b.getSerializable(PK_END_KEY);
        if (pkEnd != null && pkEnd.pkTeamScore != null && pkEnd.pkTeamScore.size() != 0) {
            this.pkRedTotalTv.setText(NumberFormatter.formatWShort(pkEnd.pkTeamScore.get(0 + "").totalScore));
            this.pkBlueTotalTv.setText(NumberFormatter.formatWShort(pkEnd.pkTeamScore.get(1 + "").totalScore));
            updateResultViews();
        }
    }

    @Override
    public void initView(View view) {
        // Order matters: handleArgs writes to views that bindView assigns, and setupRecycler reads
        // the pkEnd that handleArgs sets.
        bindView(view);
        initSkin(view);
        handleArgs();
        setupRecycler();
        // The handler is created here and first used in onResume, which therefore relies on
        // initView having run.
        handler = new GroupPkEndHandler(this);
        // A tap on the root, outside the content, closes the dialog. The listener on pkEndLayout
        // consumes taps inside the content so they never reach this one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        pkEndLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截事件
            }
        });
    }

    public void updateResultViews() {
        if (pkEnd.pkTeamScore.get(0 + "").totalScore > pkEnd.pkTeamScore.get(1 + "").totalScore) {
            redWin = true;
            team2EndTv.setText("败");
            team1EndTv.setText("胜");
            team2EndTv.setBackgroundResource(R.drawable.audio_room_group_pk_end_2_bg);
            team1EndTv.setBackgroundResource(R.drawable.audio_room_group_pk_end_1_win_bg);
            redWinIconIv.setVisibility(View.VISIBLE);
            blueWinIconIv.setVisibility(View.GONE);
        } else if (pkEnd.pkTeamScore.get(0 + "").totalScore < pkEnd.pkTeamScore.get(1 + "").totalScore) {
            redWin = false;
            team2EndTv.setText("胜");
            team1EndTv.setText("败");
            team2EndTv.setBackgroundResource(R.drawable.audio_room_group_pk_end_2_win_bg);
            team1EndTv.setBackgroundResource(R.drawable.audio_room_group_pk_end_1_bg);
            redWinIconIv.setVisibility(View.GONE);
            blueWinIconIv.setVisibility(View.VISIBLE);
        } else {
            redWin = false;
            team2EndTv.setText("平");
            team1EndTv.setText("平");
            team2EndTv.setBackgroundResource(R.drawable.audio_room_group_pk_end_2_bg);
            team1EndTv.setBackgroundResource(R.drawable.audio_room_group_pk_end_1_bg);
            redWinIconIv.setVisibility(View.GONE);
            blueWinIconIv.setVisibility(View.GONE);
        }
        // The bar shows red's share of the combined score, truncated to an int. For example, red
        // 30 and blue 70 gives 30, and red 1 and blue 2 gives 33.33, shown as 33. When both totals
        // are 0 the division is skipped and the bar stays at 50.
        int value = 50;
        if (pkEnd.pkTeamScore.get(0 + "").totalScore + pkEnd.pkTeamScore.get(1 + "").totalScore > 0) {
            value = (int) ((float) pkEnd.pkTeamScore.get(0 + "").totalScore / (float) (pkEnd.pkTeamScore.get(0 + "").totalScore + pkEnd.pkTeamScore.get(1 + "").totalScore) * 100);
        }
        scoreProgress.setProgress(value);

    }

    public void setupRecycler() {
        endAdapter = new GroupPkEndAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        endRecycler.setLayoutManager(manager);
        endRecycler.setAdapter(endAdapter);
        // Fills the list with the personal score items of the same pkEnd read from the arguments.
        endAdapter.addFirstDataSet(this.pkEnd.personalScoreItems);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent flag and top gravity are set before the base class builds the content
        // view.
        setTransparentDialog(true);
        getDialog().getWindow().setGravity(Gravity.TOP);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending ticks stops the handler from calling refreshCloseTime or dismiss on a
        // destroyed dialog.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The text is refreshed right away so the full remaining time shows before the first tick.
        // Removing earlier ticks first keeps a second resume from running two chains.
        refreshCloseTime();
        handler.removeMessages(GroupPkEndHandler.MSG_TICK);
        handler.sendEmptyMessageDelayed(GroupPkEndHandler.MSG_TICK, 1000);
        // The module is looked up by its string name. If it is absent, the contribution text is
        // left unchanged.
        PkModule module = (PkModule) AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomPKModule");
        if (module != null) {
            updateContribute(module.getContributeBean());
        }
    }

    /**
     * A null bean changes nothing. A non-null bean is stored even when teamCharm is null, but only
     * a present teamCharm updates the text. A missing team key is shown as 0.
     */
    public void updateContribute(PKContributeBean bean) {
        if (bean != null) {
            this.contributeBean = bean;
            if (bean.teamCharm != null) {
                int value1 = 0;
                int value2 = 0;
                if (bean.teamCharm.containsKey(0 + "")) {
                    value1 = bean.teamCharm.get(0 + "");
                }
                if (bean.teamCharm.containsKey(1 + "")) {
                    value2 = bean.teamCharm.get(1 + "");
                }
                this.pkRedContributeTv.setText(getResources().getString(R.string.pk_contribute_str, String.valueOf(value1)));
                this.pkBlueContributeTv.setText(getResources().getString(R.string.pk_contribute_str, String.valueOf(value2)));

            }

        }
    }

    public void refreshCloseTime() {
        if (timeTv == null) {
            return;
        }
        Resources resources = getResources();
        // The remaining seconds equal MAX_SECONDS minus currentTime; for example, currentTime 12
        // shows 18.
        timeTv.setText(resources.getString(R.string.audio_pk_end_close_time, GroupPkEndHandler.MAX_SECONDS - currentTime));
    }

}
