/*
 * Shows a contribution ranking in a dialog, built from a MyBlindContributionRankBean passed in
 * through newInstance. onCreate reads the bean from the arguments, and initView builds the list
 * and hands the bean to bindRank. bindRank picks one of three states: empty, a title with a live
 * countdown when hasCountDown is 1, or a title broken onto two lines. A CountDownTimer holding the
 * fragment weakly feeds remaining time into updateCountdownText. The timer is cancelled when the
 * view is destroyed. Dismiss and cancel both re-enable meeting through AudioPlayControllerCenter.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.adapter.MyBlindRankAdapter;
import com.zalvotec.who.voiceroom.bean.MyBlindContributionRankBean;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.DensityUtils;

public class MyBlindHeartFragment extends BaseDialogFragment {

    public RecyclerView rankRecycler;
    public TextView rankTopTitle;
    public TextView emptyText;
    public TextView selectTimeTv;

    /**
     * The adapter is built with this list, and bindRank refills this same list and then notifies
     * the adapter.
     */
    public List<MyBlindContributionRankBean.MyBlindContributionInfo> rankList;
    public MyBlindRankAdapter rankAdapter;
    public MyBlindContributionRankBean rankBean;
    public MyBlindCountDownTimer myBlindCountDownTimer;
    public SimpleDateFormat myCountDownFormat;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_my_blind_heart;
    }

    @Override
    public void initView(View view) {
        bindView(view);
        // bindView must run first because initView ends in bindRank, which writes to the bound
        // views.
        initView();
    }


    private void initView() {

        rankList = new ArrayList<>();
        rankAdapter = new MyBlindRankAdapter(getContext(), rankList);
        rankRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rankRecycler.setAdapter(rankAdapter);
        rankRecycler.setHasFixedSize(true);

        //除第一项外，每项顶部留出间距
        int itemSpacing = DensityUtils.dip2px(getContext(), 3.0F);
        rankRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildPosition(view);
                if (position != 0) {
                    outRect.top = itemSpacing;
                }
            }
        });

        // Binds the bean that onCreate read from the arguments.
        bindRank(this.rankBean);

    }


    private void bindView(View view) {
        rankRecycler = view.findViewById(R.id.rv_blind_heart_rank);
        rankTopTitle = view.findViewById(R.id.tv_blind_rank_top_title);
        emptyText = view.findViewById(R.id.tv_blind_heart_rank_empty);
        selectTimeTv = view.findViewById(R.id.tv_blind_select_time);
    }

    /**
     * Stores the bean under "info", the same key onCreate reads back.
     */
    public static MyBlindHeartFragment newInstance(MyBlindContributionRankBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", bean);
        MyBlindHeartFragment fragment = new MyBlindHeartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both this override and onCancel re-enable meeting, so it is restored whether the dialog
        // is closed through dismiss() or cancelled.
        AudioPlayControllerCenter.getInstance().setMeetingEnabled(true);
    }

    public void bindRank(MyBlindContributionRankBean bean) {
        this.rankBean = bean;

        // A null or empty list shows only the empty text and hides the time view, then returns
        // before the title and list are touched.
        if (rankBean.list == null || rankBean.list.size() == 0) {
            showEmptyState(true);
            selectTimeTv.setVisibility(View.GONE);
            return;
        }

        // Only the value 1 starts a countdown; any other value takes the no-countdown branch.
        if (this.rankBean.hasCountDown == 1) {
            rankTopTitle.setText(bean.desc);
            selectTimeTv.setVisibility(View.VISIBLE);

            if (myBlindCountDownTimer != null) {
                myBlindCountDownTimer.cancel();
            }

            // Any earlier timer is cancelled first so only one timer writes to selectTimeTv. The
            // multiplication by 1000L is done in long arithmetic, so 90 seconds becomes 90,000 ms
            // and ticks every second.
            myBlindCountDownTimer = new MyBlindCountDownTimer(this.rankBean.leftSeconds * 1000L, 1000, this);
            myBlindCountDownTimer.start();

            selectTimeTv.setVisibility(View.VISIBLE);
        } else {
            // Puts a line break before every 「 in the description, so "ab「cd」" shows "ab" on one
            // line and "「cd」" on the next.
            String desc = bean.desc.replace("「", "\n「");
            rankTopTitle.setText(desc);

            if (myBlindCountDownTimer != null) {
                myBlindCountDownTimer.cancel();
            }

            selectTimeTv.setVisibility(View.GONE);
        }
        showEmptyState(false);

        // Replaces the contents rather than appending, so rebinding with a new bean does not
        // duplicate entries.
        rankList.clear();
        rankList.addAll(this.rankBean.list);
        rankAdapter.notifyDataSetChanged();
    }

    /**
     * Returns 0 before initView has created the list.
     */
    public int getRankCount() {
        if (rankList == null) {
            return 0;
        }

        return rankList.size();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        AudioPlayControllerCenter.getInstance().setMeetingEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            rankBean = (MyBlindContributionRankBean) bundle.getSerializable("info");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick from writing into selectTimeTv after the view is gone.
        if (myBlindCountDownTimer != null) {
            myBlindCountDownTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).closePanels();
        }
    }

    /**
     * The empty text and the title-plus-list pair are always shown opposite each other.
     */
    public final void showEmptyState(boolean isEmpty) {
        emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rankTopTitle.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        rankRecycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public static class MyBlindCountDownTimer extends CountDownTimer {

        public WeakReference<MyBlindHeartFragment> fragmentRef;

        public MyBlindCountDownTimer(long millisInFuture, long countDownInterval, MyBlindHeartFragment ctx) {
            super(millisInFuture, countDownInterval);
            fragmentRef = new WeakReference<>(ctx);
        }

        @Override
        public void onFinish() {
            MyBlindHeartFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // On finish the text is set to 00:00 directly instead of being formatted.
                fragment.updateCountdownText(0, true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            MyBlindHeartFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.updateCountdownText(millisUntilFinished, false);
            }
        }
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public void updateCountdownText(long millis, boolean isComplete) {
        if (isComplete) {
            selectTimeTv.setText("00:00");
        } else {
            if (myCountDownFormat == null) {
                // The Date is formatted in UTC, so the device zone offset does not shift minutes.
                // The mm:ss pattern wraps at one hour, so whole hours are put in front: 3,723,000 ms
                // shows as 1:02:03.
                myCountDownFormat = new SimpleDateFormat("mm:ss");
                myCountDownFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            String format = myCountDownFormat.format(new Date(millis));
            if (millis >= 3600000L) {
                format = (millis / 3600000L) + ":" + format;
            }
            try {
                selectTimeTv.setText(format);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
