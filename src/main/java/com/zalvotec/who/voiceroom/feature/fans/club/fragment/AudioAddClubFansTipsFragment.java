/*
 * Shows a timed prompt inviting the user to join a club owner's fans club, filled from the
 * fragment's arguments. onCreateView inflates and skins the layout, then calls handleArgs to read
 * the remind bean and the owner, then initView to bind them and wire the join button, and finally
 * starts a CountdownHandler. Both the join click and the end of the countdown call notifyHide,
 * which only dispatches a hide event on the module pool and does not remove the fragment itself.
 * onDestroy clears pending handler messages so no hide event fires after the fragment is gone.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.JoinClubRemindBean;
import com.zalvotec.who.voiceroom.databinding.AddClubfansFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.refactor.module.AudioRoomEmptyEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import unnamed.AudioRoomModulePool;
import rx.functions.Action1;
import unnamed.DanmakuGuideHost;
import unnamed.TrackEventReporter;
import unnamed.SkinManager;
import unnamed.SpanTextBuilder;
import com.jakewharton.rxbinding.view.RxView;

public class AudioAddClubFansTipsFragment extends BaseFragment {
    public static final String PARAMS_KEY = "PARAMS";
    public static final String CLUB_OWNER_KEY = "CLUB_OWNER";
    public JoinClubRemindBean joinClubRemind;
    public UserInfo clubOwner;
    public String joinCostDesc;
    public String joinTip;
    /**
     * Created in onCreateView and released in onDestroy; it holds the fragment only weakly, so the
     * fragment can be collected while ticks are still queued.
     */
    public CountdownHandler handler;

    public AddClubfansFragmentLayoutBinding binding;

    /**
     * Must run before initView, which reads every field set here; with no arguments or no PARAMS
     * entry, the cost and tip strings stay null.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            joinClubRemind = (JoinClubRemindBean) bundle.getParcelable(PARAMS_KEY);
            if (joinClubRemind != null) {
                joinCostDesc = joinClubRemind.joinCostDesc;
                joinTip = joinClubRemind.joinTip;
            }
            clubOwner = (UserInfo) bundle.getSerializable(CLUB_OWNER_KEY);
        }
    }


    public void initView() {
        if (clubOwner != null) {
            ImageLoader.loadUrlWithFallback(getActivity(), clubOwner.avatarUrl, binding.icon);
            binding.ownerName.setText(clubOwner.name);
            Drawable drawable;
            // Only the sex value 1 selects the man icon; every other value, including 0, gets the
            // woman icon.
            if (clubOwner.sex == 1) {
                drawable = getResources().getDrawable(R.drawable.voce_man);
            } else {
                drawable = getResources().getDrawable(R.drawable.voice_woman);
            }
            // setCompoundDrawables draws a drawable at its own bounds, so without these bounds the
            // icon would have zero size and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.ownerName.setCompoundDrawables(null, null, drawable, null);
        }
        binding.tips.setText(joinTip);
        binding.joinButton.setTextSize(14);
        binding.joinButton.setTypeface(Typeface.DEFAULT);
        // joinClubRemind is null when the bundle has no PARAMS entry, so it is checked before
        // use; initView must run after handleArgs.
        if (joinClubRemind != null && !TextUtils.isEmpty(joinClubRemind.joinDesc)) {
            String leftText = getResources().getString(com.zalvotec.business.base.R.string.str_join_club);
            String rightText = getResources().getString(com.zalvotec.business.base.R.string.str_join_club_suffix, joinClubRemind.joinDesc);
            String basic = leftText + rightText;
            // The prefix and suffix are passed as separate substrings of basic so the builder can
            // style them differently: style 1 on the prefix and an absolute size of 12 on the
            // suffix.
            CharSequence spannable = new SpanTextBuilder(basic).addStyle(leftText, 1).addAbsoluteSize(rightText, 12, true).build();
            binding.joinButton.setText(spannable);
        }
        // throttleFirst passes the first click and drops any further clicks for the next 500 ms,
        // so a quick double tap gives one join and one hide.
        RxView.clicks(binding.joinButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getActivity() instanceof DanmakuGuideHost && joinClubRemind != null) {
                    TrackEventReporter.reportInviteGame(getActivity(), "immediate_accession_voice", "", null, null, null, "fans_remind_list_page");
                    DanmakuGuideHost guideHost = (DanmakuGuideHost) getActivity();
                    // The CLUB_OWNER entry is absent when the user cache was empty; the join then
                    // goes on without the club name.
                    guideHost.joinFansClub(joinCostDesc, clubOwner != null ? clubOwner.name : null);
                }
                // Runs whether or not a join was requested, so any accepted click closes the tip.
                notifyHide();

            }
        });

    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root is attached by the fragment
        // framework.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.add_clubfans_fragment_layout, null, false);

        SkinManager.getInstance().applySkin(binding.getRoot());
        handleArgs();
        initView();

        handler = new CountdownHandler(this);
        // The first tick is handled at once, so the hide comes about 30 seconds after the view is
        // created.
        handler.sendEmptyMessageDelayed(CountdownHandler.MSG_TICK, 0);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping all queued messages breaks the tick chain, so notifyHide cannot run for a
            // destroyed fragment.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void notifyHide() {
        AudioRoomModulePool.Companion.getInstance().dispatchEvent("hideAddClubsTipsFragment", new AudioRoomEmptyEvent());
    }

    // Ticks once per second and hides the tip when the countdown reaches zero.
    public static class CountdownHandler extends Handler {
        public static final int MSG_TICK = 1;
        public static final int MSG_FINISH = 2;
        /**
         * Counts down from 30: the ticks at 0 s through 29 s bring it from 30 to 0, and the tick
         * at 30 s finds 0 and hides the tip without queuing another, so the chain ends.
         */
        public int remainingSeconds = 30;
        /**
         * Weak, so a queued message does not keep a closed fragment in memory.
         */
        public WeakReference<AudioAddClubFansTipsFragment> fragmentRef;

        public CountdownHandler(AudioAddClubFansTipsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioAddClubFansTipsFragment fragment = fragmentRef.get();
            // Returning without queuing another tick ends the countdown once the fragment has been
            // collected.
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
