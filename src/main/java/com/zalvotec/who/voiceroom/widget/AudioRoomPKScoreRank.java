/*
 * Shows a PK vote ranking panel: a title image chosen by PK type, a countdown of seconds left, and
 * a list of scores capped at 140dp high. bindData fills the list and starts a once-per-second
 * countdown driven by CountdownHandler, which decrements pkEndLeftTime on this view and updates
 * the text until it reaches zero. updateUserInfo later patches user details into the scores
 * already held by the adapter. A tap on a score that has user info asks the operation listener to
 * show that user's profile. Detaching from the window stops the countdown.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.VoteScroeAdapter;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DensityUtils;
import unnamed.TimeFormatUtil;
import unnamed.DanmakuGuideHost;
import unnamed.ViewSizeUtils;

public class AudioRoomPKScoreRank extends FrameLayout {

    public RecyclerView scoreRecycler;
    public TextView pkTimeView;
    public RelativeLayout scoreRankLayout;
    public ImageView rankTitleView;

    public VoteScroeAdapter adapter;
    public int pkEndLeftTime;
    public CountdownHandler countdownHandler;
    public DanmakuGuideHost operationListener;

    public AudioRoomPKScoreRank(@NonNull Context context) {
        this(context,null);
    }

    public AudioRoomPKScoreRank(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AudioRoomPKScoreRank(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void bindViews(View rootView){
        scoreRecycler = rootView.findViewById(R.id.vote_score_recycler);
        pkTimeView = rootView.findViewById(R.id.pk_time_tv);
        rankTitleView = rootView.findViewById(R.id.rank_title_iv);
        scoreRankLayout = rootView.findViewById(R.id.vote_score_rank_layout);
    }

    public void initView() {
        // Order matters: the layout must be inflated before bindViews looks up its children, and
        // setupAdapter needs the scoreRecycler found by bindViews.
        LayoutInflater.from(getContext()).inflate(R.layout.pk_vote_rank_layout,this,true);
        bindViews(this);
        setupAdapter();
    }

    public void setupAdapter(){
        adapter = new VoteScroeAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        scoreRecycler.setLayoutManager(layoutManager);
        scoreRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<PkVoteBean.PkScore>() {
            @Override
            public void onClick(View view, PkVoteBean.PkScore pkScore, int position) {
                // Scores without userInfo, and taps made before an operation listener is set, are
                // ignored.
                if (operationListener != null && pkScore.userInfo != null) {
                    operationListener.showUserProfile(pkScore.userInfo.uid);
                }
            }
        });
    }

    /**
     * Walks the adapter's current scores. A score with no userInfo takes the entry keyed by its
     * uid, and one that already has userInfo only gets its avatarUrl replaced when the URL
     * differs. Scores whose uid is absent from users stay unchanged. The list is redrawn once, and
     * only if something changed.
     */
    public void updateUserInfo(HashMap<String, UserInfo> users){
        if(adapter != null){
            ArrayList<PkVoteBean.PkScore> pkScores = (ArrayList<PkVoteBean.PkScore>)adapter.getDataSource();
            if(pkScores != null){
                boolean isDirty = false;
                for(int i=0;i<pkScores.size();i++){
                    PkVoteBean.PkScore pkScore = pkScores.get(i);
                    if(pkScore.userInfo == null && users.containsKey(pkScore.uid)){
                        pkScore.userInfo = users.get(pkScore.uid);
                        isDirty = true;
                    }else if(users.containsKey(pkScore.uid)){
                        UserInfo info = users.get(pkScore.uid);
                        if(info != null && !TextUtils.equals(pkScore.userInfo.avatarUrl,info.avatarUrl)){
                            pkScore.userInfo.avatarUrl = info.avatarUrl;
                            isDirty = true;
                        }
                    }
                }
                if(isDirty){
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void bindData(PkVoteBean pkVoteBean) {
        if (pkVoteBean != null) {
            // Type 2 and type 1 pick their title images; any other type keeps the image already
            // shown.
            if(pkVoteBean.pkType == 2){
                rankTitleView.setImageResource(R.drawable.self_pk_title_bg);
            }else if(pkVoteBean.pkType == 1){
                rankTitleView.setImageResource(R.drawable.people_count_vote_title_icon);
            }
            this.pkEndLeftTime = pkVoteBean.pkEndLeftTime;
            // -1 means no countdown and hides the time text; any other value shows it and starts
            // ticking.
            if(this.pkEndLeftTime == -1){
                pkTimeView.setVisibility(View.GONE);
            }else{
                pkTimeView.setVisibility(View.VISIBLE);
                if(countdownHandler == null){
                    countdownHandler = new CountdownHandler(this);
                }
                // Checking for a pending tick keeps a single loop running, so a second bindData
                // only resets pkEndLeftTime instead of starting a parallel loop that would
                // subtract twice per second.
                if(!countdownHandler.hasMessages(CountdownHandler.WHAT_COUNTDOWN)){
                    // The first tick runs at once and subtracts one before showing anything. A
                    // value of 10 displays 9 first and counts down to 0, then stops. A value of 0
                    // becomes -1 and shows nothing.
                    countdownHandler.sendEmptyMessage(CountdownHandler.WHAT_COUNTDOWN);
                }
            }
            ArrayList<PkVoteBean.PkScore> pkScores = pkVoteBean.pkScoreNew;
            if (pkScores != null) {
                adapter.addFirstDataSet(pkScores);
            }
        }
        // Runs even for a null bean, so the height cap is applied on every call.
        setMaxHeight();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing all pending messages ends the countdown; nulling the handler makes the next
        // bindData create a fresh one.
        if(countdownHandler != null){
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
    }

    public void setMaxHeight(){
        ViewSizeUtils.setMaxHeight(scoreRankLayout, DensityUtils.dpToPx(getContext(), 140.0F));
    }

    public static class CountdownHandler extends Handler{
        /**
         * The soft reference lets the panel be collected while a delayed tick is pending;
         * handleMessage then gets null and the loop ends.
         */
        public SoftReference<AudioRoomPKScoreRank> rankRef;
        public static final int WHAT_COUNTDOWN = 1;
        public static final int DELAY_MILLIS = 1000;

        public CountdownHandler(AudioRoomPKScoreRank rank){
            rankRef = new SoftReference<>(rank);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioRoomPKScoreRank rank = rankRef.get();
            if(rank != null){
                if(msg.what == WHAT_COUNTDOWN){
                    rank.pkEndLeftTime -= 1 ;

                    // The loop stops when the count reaches 0, after the text shows 0.
                    if(rank.pkEndLeftTime > 0){
                        rank.pkTimeView.setText(TimeFormatUtil.formatTime(rank.pkEndLeftTime));
                        sendEmptyMessageDelayed(WHAT_COUNTDOWN,DELAY_MILLIS);
                    }else if(rank.pkEndLeftTime == 0){
                        rank.pkTimeView.setText(TimeFormatUtil.formatTime(rank.pkEndLeftTime));
                    }
                }

            }
        }
    }

    public void setVoiceRoomOperationListener(DanmakuGuideHost listener) {
        this.operationListener = listener;
    }
}
