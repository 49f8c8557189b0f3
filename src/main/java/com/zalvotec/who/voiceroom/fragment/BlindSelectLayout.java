/*
 * Shows a ranked list of contribution entries in a panel with an empty-state text, a tappable
 * title image and a nudging flag image. Construction inflates the layout, binds the views and
 * builds the list adapter, seeding it from the bean given to the first constructor. Later data
 * comes through updateContribution, which refills the shared blindDetails list that the adapter
 * was given. Tapping a row finds the matching seated user in the first camp and hands that seat to
 * the room's user module. setFlagAnimating starts and stops the flag animation, and detaching from
 * the window cancels it.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.adapter.BlindSelectRankAdapter;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.BlindContributionBean;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioCampHolder;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import unnamed.DensityUtils;
import unnamed.StatTracker;
import unnamed.VoiceRoomUserCallback;

public class BlindSelectLayout extends FrameLayout {
    public ImageView titleImage;
    public RecyclerView rankRecycler;
    public TextView emptyText;
    public ImageView flagImage;

    /**
     * Backing list handed to the adapter once. It is changed in place with clear and addAll, and
     * the adapter is then notified, instead of passing a new list.
     */
    public List<BlindContributionBean.BlindDetail> blindDetails;
    /**
     * Created lazily by setFlagAnimating and set back to null by cancelFlagAnimation, so null
     * means no flag animator exists.
     */
    public ObjectAnimator flagAnimator;
    public BlindSelectRankAdapter rankAdapter;
    public BlindContributionBean contributionBean;

    public BlindSelectLayout(@NonNull Context context, BlindContributionBean bean) {
        super(context);
        this.contributionBean = bean;
        // The bean is stored before initLayout so that initRankList can seed the list from it.
        initLayout(context);
    }

    public BlindSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public BlindSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    /**
     * Static accessor the animator listener uses to reach the flag view from inside its anonymous
     * class.
     */
    public static ImageView getFlagImage(BlindSelectLayout layout) {
        return layout.flagImage;
    }

    public final void bindViews(View view) {
        titleImage = view.findViewById(R.id.iv_blind_select_title);
        rankRecycler = view.findViewById(R.id.rv_blind_rank);
        emptyText = view.findViewById(R.id.tv_blind_select_empty);
        flagImage = view.findViewById(R.id.iv_blind_select_flag);
        // Title taps go through onTitleClick to handleTitleClick, which checks the view id before
        // acting.
        view.findViewById(R.id.iv_blind_select_title).setOnClickListener(this::onTitleClick);
    }

    public final void handleTitleClick(View view) {
        if (view.getId() == R.id.iv_blind_select_title) {
            // Records the tap for statistics before opening the selection dialog through the
            // shared play controller.
            StatTracker.trackGameClick(getContext(), "choose_TA", "live_room", "floating_window");
            AudioPlayControllerCenter.getInstance().showBlindSelectDialog();
        }
    }

    public final void cancelFlagAnimation() {
        if (flagAnimator != null) {
            // Cancelling an animator also fires onAnimationEnd, so the listener resets the flag's
            // translation to 0 before removeAllListeners detaches it. Removing the listeners first
            // would leave the flag wherever it stopped.
            flagAnimator.cancel();
            flagAnimator.removeAllListeners();
            // Clearing the field makes the next setFlagAnimating(true) build a fresh animator.
            flagAnimator = null;
        }
    }

    public void setFlagAnimating(boolean show) {
        if (!show) {
            cancelFlagAnimation();
        } else {
            if (flagAnimator == null) {
                // Moves the flag from 0 to 4dp over 500 ms. With infinite repeats in REVERSE mode
                // it swings out and back, so one full round trip takes 1000 ms.
                flagAnimator = ObjectAnimator.ofFloat(flagImage, "translationX", 0f, DensityUtils.dp2px(getContext(), 4f)).setDuration(500);
                flagAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                flagAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Runs on cancel as well as on a natural end, and returns the flag to its
                        // resting position.
                        if (getFlagImage(BlindSelectLayout.this) != null) {
                            getFlagImage(BlindSelectLayout.this).setTranslationX(0f);
                        }
                    }
                });
                flagAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                flagAnimator.start();
            }
            // Covers an animator that already exists but is not running. Right after creation, the
            // start above has already set it running, so it is not started twice.
            if (!flagAnimator.isRunning()) {
                flagAnimator.start();
            }
        }
    }

    public final void initLayout(Context context) {
        // Inflates with attachToRoot true, so the returned view is this layout itself and
        // findViewById searches the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_blind_select, this, true);
        bindViews(view);
        // Must follow bindViews because the rank list setup uses rankRecycler and emptyText.
        initRankList();
    }

    public final void initRankList() {
        blindDetails = new ArrayList<>();
        rankAdapter = new BlindSelectRankAdapter(getContext(), blindDetails);
        rankAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<BlindContributionBean.BlindDetail>() {
            @Override
            public void onClick(View v, BlindContributionBean.BlindDetail t, int position) {
                // Only the first camp is searched, and with no camps the click does nothing.
                ArrayList<AudioCamp.Camp> camps = AudioCampHolder.INSTANCE.getAudioCamp().camps;
                if (camps.isEmpty()) {
                    return;
                }
                AudioCamp.Camp leftCamp = camps.get(0);
                if (leftCamp.positions != null && !leftCamp.positions.isEmpty()) {
                    for (AudioCamp.Position position1 : leftCamp.positions) {
                        UserInfo userInfo = position1.user;
                        // Matches the clicked rank entry to a seated user by uid. Positions with
                        // no user are skipped, and only the first match is acted on.
                        if (userInfo != null && TextUtils.equals(userInfo.uid, t.uid)) {
                            // The seat is handed over only if the user module implements
                            // VoiceRoomUserCallback.
                            BaseView player = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
                            if (player instanceof VoiceRoomUserCallback) {
                                ((VoiceRoomUserCallback) player).setSeatState(position1, true);
                            }
                            break;
                        }
                    }
                }
            }
        });
        rankRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rankRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a 10dp top gap, so the spacing appears only
                // between rows.
                int pos = parent.getChildPosition(view);
                if (pos != 0) {
                    outRect.top = DensityUtils.dp2px(getContext(), 10f);
                }
            }
        });
        rankRecycler.setAdapter(rankAdapter);
        rankRecycler.setHasFixedSize(true);
        // The constructors used for XML inflation leave contributionBean unset
        if (contributionBean != null && contributionBean.list != null && !contributionBean.list.isEmpty()) {
            rankRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            // Seeds the list once from the constructor bean and swaps the empty text for the list.
            blindDetails.addAll(contributionBean.list);
            rankAdapter.notifyDataSetChanged();
        }
    }

    public final void onTitleClick(View view) {
        this.handleTitleClick(view);
    }

    /**
     * Stores the new bean. A non-empty list replaces the contents of blindDetails; a null or empty
     * list may switch the view to the empty text.
     */
    public void updateContribution(BlindContributionBean bean) {
        this.contributionBean = bean;
        if (bean.list != null && !bean.list.isEmpty()) {
            if (rankRecycler.getVisibility() != View.VISIBLE) {
                rankRecycler.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
            blindDetails.clear();
            blindDetails.addAll(bean.list);
            rankAdapter.notifyDataSetChanged();
        } else if (!blindDetails.isEmpty() && rankRecycler.getVisibility() != View.GONE) {
            rankRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endlessly repeating flag animation once the view leaves the window.
        cancelFlagAnimation();
    }
}
