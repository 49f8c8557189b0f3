/*
 * Builds and drives the title bar of an audio room. The constructor inflates the layout binding,
 * wires throttled click handlers for back, out, close, online count, naming gift, follow and
 * fans-club badge, and prepares a horizontal contributor rank list. Later calls from the host push
 * in room name, id, cover, online count and ranking data. Follow state goes through server calls:
 * refreshFollowState reads it, followAnchor leads to showFansJoinAnimation, and
 * requestFansClubInfo leads to showCancelFollowDialog, then doCancelFollow, then resetFollowState.
 * These share the followed, fansClubJoined and fansPermission fields. Every Rx subscription goes
 * into one CompositeSubscription, which onDestroy clears.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.adapter.ContributeFirstRecyclerAdapter;
import com.zalvotec.who.voiceroom.base.component.BaseComponent;
import com.zalvotec.who.voiceroom.bean.AudioFollowAndFansInfo;
import com.zalvotec.who.voiceroom.bean.InFansClubBean;
import com.zalvotec.who.voiceroom.bean.RankListBean;
import com.zalvotec.who.voiceroom.bean.ResultData;
import com.zalvotec.who.voiceroom.databinding.LiveRoomTitleLayoutNewBinding;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftEntryBean;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.refactor.module.AudioRoomEmptyEvent;
import com.zalvotec.who.voiceroom.widget.itemdecoration.PartyHtemDecoration;

import java.util.concurrent.TimeUnit;

import unnamed.AppConfig;
import unnamed.AppInfoSpManager;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.FollowReporter;
import unnamed.GameStatusHelper;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.RoomRoleManager;
import androidx.annotation.NonNull;
import unnamed.NumberFormatter;
import unnamed.RoomSettings;
import unnamed.AudioRoomQuitModule;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.ToggleFlags;
import unnamed.UserSession;
import unnamed.VideoLiveManager;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.VoiceRoomUserCallback;

public class AudioLiveTitleComponent extends BaseComponent {
    /**
     * Created in initRankList during construction; the delayed rank runnable still null-checks it
     * before pushing data.
     */
    public ContributeFirstRecyclerAdapter rankAdapter;
    /**
     * Assigned by initView inside the constructor, so every later method can reach the inflated
     * views; some methods still check it for null before use.
     */
    public LiveRoomTitleLayoutNewBinding binding;
    /**
     * Holds both the click streams and the network requests, so clearing it in onDestroy stops
     * click handling and drops pending server callbacks that would otherwise touch views.
     */
    public CompositeSubscription subscriptions2 = new CompositeSubscription();

    /**
     * Becomes true on the first horizontal scroll movement and goes back to false when scrolling
     * goes idle, so one drag gesture reports only one slide event.
     */
    public boolean rankScrolled = false;
    /**
     * Latest ranking received; the delayed runnable reads this field rather than its own argument,
     * so the newest list within the 500 ms window is the one shown.
     */
    public RankListBean rankList;
    /**
     * Latest online count; the delayed text update reads this field, so the newest value set
     * during the 300 ms window is displayed.
     */
    public int onlineCount;
    /**
     * True when no online-count update is queued; false while a 300 ms post is pending, so later
     * calls only overwrite onlineCount.
     */
    public boolean countAnimationPending = true;
    /**
     * Same gate for ranking updates: false while the 500 ms post is pending, and reset to true
     * inside the runnable.
     */
    public boolean rankAnimationPending = true;
    /**
     * Set by setCompactMode; setRoomName checks it at call time to choose width-based ellipsis
     * over fixed five-character truncation.
     */
    public boolean compactLayout = false;
    /**
     * Digit bucket (1 to 4) the online-count view is currently sized for; starting at 1 means
     * counts below 10 never trigger a resize.
     */
    public int digitCount = 1;

    private void initClickEvents() {
        // throttleFirst lets only the first click in each window through, here 1000 ms. This keeps
        // double taps from firing two retract or close calls.
        subscriptions2.add(RxView.clicks(binding.roomBackIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Collapsing is refused with a toast while video is live, unless the live
                        // toggle allows it.
                        if (isVideoLiving() && !ToggleFlags.INSTANCE.isLiveEnabled()) {
                            AppToastUtil.show("正在视频直播不能收起");
                            return;
                        }
                        // The quit module is looked up by name only when the host is
                        // AudioRoomActivity. The instanceof check keeps a differently typed module
                        // under that name from causing a ClassCastException.
                        TrackEventReporter.reportInviteGame(getContext(), "narrow_room_voice", "", "", "", "", "live_room_list_page");
                        if (getContext() instanceof AudioRoomActivity) {
                            BaseView quitModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomQuitModule");
                            if (quitModule instanceof AudioRoomQuitModule) {
                                ((AudioRoomQuitModule) quitModule).retract(false);
                            }
                        }
                    }
                }));
        // Behaves like the back arrow but adds a 2-second guard kept in AppInfoSpManager, on top
        // of the 1 s throttle.
        subscriptions2.add(RxView.clicks(binding.roomOutIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (isVideoLiving() && !ToggleFlags.INSTANCE.isLiveEnabled()) {
                            AppToastUtil.show("正在视频直播不能收起");
                            return;
                        }
                        long oldTimestamp = AppInfoSpManager.getInstance().getDoubleOperationTimestamp();
                        long timestamp = System.currentTimeMillis();
                        // Example: last accepted click stored at 10,000 ms and a new click at
                        // 11,500 ms gives a gap of 1,500, below 2000, so it toasts and returns.
                        // The stored time is not updated, so a click at 12,100 ms passes and
                        // stores 12,100.
                        if ((timestamp - oldTimestamp) < 2000L) {
                            //防止狂点按钮
                            AppToastUtil.show("你点的太快了");
                            return;
                        }
                        AppInfoSpManager.getInstance().setDoubleOperationTimestamp(timestamp);
                        TrackEventReporter.reportInviteGame(getContext(), "narrow_room_voice", "", "", "", "", "live_room_list_page");
                        if (getContext() instanceof AudioRoomActivity) {
                            BaseView quitModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomQuitModule");
                            if (quitModule instanceof AudioRoomQuitModule) {
                                ((AudioRoomQuitModule) quitModule).retract(false);
                            }
                        }
                    }
                }));

        subscriptions2.add(RxView.clicks(binding.ivRoomAvatar)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                    }
                }));
        subscriptions2.add(RxView.clicks(binding.roomFollowTv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Passes followCallBack false, so a follow from this button never calls
                        // FollowReporter, whatever the outcome.
                        followAnchor("follow_common", false);
                    }
                }));
        // Uses a 500 ms throttle, shorter than the other buttons.
        subscriptions2.add(RxView.clicks(binding.clubFansText)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TrackEventReporter.reportSimpleShare(getContext(), "fans_group_voice", "", "room_list_page");
                        if (getContext() instanceof AudioRoomActivity) {
                            // Opens the fans club screen indirectly, by dispatching a named event
                            // with an empty payload through the module pool instead of calling a
                            // module directly.
                            AudioRoomModulePool.Companion.getInstance().dispatchEvent("showClubFansFragment", new AudioRoomEmptyEvent());
                        }
                    }
                }));
        subscriptions2.add(RxView.clicks(binding.roomCloseIv)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Unlike back and out, this calls close() on the quit module instead of
                        // retract(false), and it has no video-live or two-second guard.
                        TrackEventReporter.reportInviteGame(getContext(), "close_room_voice", "", "2000", "", "", "live_room_list_page");
                        if (getContext() instanceof AudioRoomActivity) {
                            BaseView quitModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomQuitModule");
                            if (quitModule instanceof AudioRoomQuitModule) {
                                ((AudioRoomQuitModule) quitModule).close();
                            }
                        }
                    }
                }));

        subscriptions2.add(RxView.clicks(binding.roomOnlineCount)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TrackEventReporter.reportInviteGame(getContext(), "online_voice", "", "", "", "", "live_room_list_page");
                        if (getContext() instanceof AudioRoomActivity) {
                            AudioRoomFragment audioRoomFragment = ((AudioRoomActivity) getContext()).getAudioRoomFragment();
                            if (audioRoomFragment != null) {
                                // Opens the online list with argument 0; nothing happens if the
                                // activity has no room fragment yet.
                                audioRoomFragment.showOnlineList(0);
                            }
                        }
                    }
                }));
        subscriptions2.add(RxView.clicks(binding.viewNamingGift)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (getContext() instanceof AudioRoomActivity) {
                            AudioRoomFragment audioRoomFragment = ((AudioRoomActivity) getContext()).getAudioRoomFragment();
                            if (audioRoomFragment != null) {
                                audioRoomFragment.showNameGiftFragment();
                            }
                        }
                        // The click is reported even when the host is not AudioRoomActivity or the
                        // fragment is missing.
                        AudioLiveTitleComponent.this.reportNamingClick();
                    }
                }));
    }

    /**
     * Copied from the server in refreshFollowState; only the value 1 makes the join animation and
     * showFansClubBadge show the badge. It stays 0 until the first successful refresh.
     */
    public int fansPermission;

    public boolean isFollowed() {
        return followed;
    }

    public boolean isFansClubJoined() {
        return fansClubJoined;
    }

    /**
     * Local mirror of follow and fans-club membership, exposed through isFollowed and
     * isFansClubJoined and rewritten by every follow-related path.
     */
    public boolean followed = false, fansClubJoined = false;

    public void initRankList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.contributeFirstRecycler.setLayoutManager(layoutManager);
        // Spacing of 4 dp is converted to pixels for the current screen density.
        binding.contributeFirstRecycler.addItemDecoration(new PartyHtemDecoration(DensityUtils.dip2px(getContext(), 4.0F)));
        rankAdapter = new ContributeFirstRecyclerAdapter();

        binding.contributeFirstRecycler.setAdapter(rankAdapter);
        // Tapping a ranked user asks the user module to send a room message about that uid, tagged
        // "top_user"; the call is skipped when that module is not a VoiceRoomUserCallback.
        rankAdapter.setListener(new ContributeFirstRecyclerAdapter.RankClickListener() {
            @Override
            public void onItemClick(View view, RankListBean.RankBean bean, int position) {
                if (getContext() instanceof AudioRoomActivity) {
                    BaseView userModule = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomUserModule");
                    if (userModule instanceof VoiceRoomUserCallback) {
                        ((VoiceRoomUserCallback) userModule).sendRoomMessage(bean.uid, "top_user");
                    }
                }
            }
        });

        binding.contributeFirstRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Resetting only on idle ties one report to one whole gesture, including the fling
                // that follows a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rankScrolled = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only dx is checked because the list is horizontal; a scroll with dx of 0 does
                // not count as a slide.
                if (!rankScrolled && dx != 0) {
                    rankScrolled = true;
                    TrackEventReporter.reportSimpleShare(getContext(), "slide_ranking_list_voice", "", "live_room_list_page");
                }
            }
        });

    }

    public final void initView(ViewGroup viewContainer) {
        // attachToRoot is true, so the title layout is added straight into viewContainer.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.live_room_title_layout_new, viewContainer, true);
        String gameLogo = AppInfoSpManager.getInstance().getCurrentGameLogo();
        // The game back group appears only when a game logo is stored and a game is running
        // outside the audio room or is ending; an empty logo always hides it.
        if (!TextUtils.isEmpty(gameLogo) && (WBRouterGameStateManager.getInstance().checkIsGameRunningAllExceptAudioRoom() || GameStatusHelper.isGameEnding())) {
            binding.gameBackGroup.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl(getContext(), gameLogo, binding.ivGameLogo);
        } else {
            binding.gameBackGroup.setVisibility(View.GONE);
        }
    }

    public boolean isVideoLiving() {
        return VideoLiveManager.INSTANCE.isVideoStarted();
    }

    /**
     * Called after a successful follow. It marks the user followed but leaves fansClubJoined
     * unchanged, and with fans permission it shows the "add" badge instead of a joined badge.
     */
    public void showFansJoinAnimation() {
        binding.roomFollowTv.setVisibility(View.GONE);
        followed = true;

        if (fansPermission == 1) {
            binding.clubFansText.setVisibility(View.VISIBLE);
            binding.clubFansText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.audio_fans_tuan_add));
            binding.clubFansText.setText("");
            float alpha1 = 1.0f;
            float alpha2 = 0.0f;
            float alpha3 = 1.0f;
            // Fades the title 1 to 0 to 1 over 2000 ms, a single blink drawing attention to the
            // new badge.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rlTitle, "alpha", alpha1, alpha2, alpha3);
            animator.setDuration(2000);
            animator.start();
            binding.svgaAddfansBling.setVisibility(View.VISIBLE);
            // The SVGA plays once, and onFinished hides it again so it does not stay on screen
            // after the animation.
            binding.svgaAddfansBling.setLoops(1);
            binding.svgaAddfansBling.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onFinished() {
                    binding.svgaAddfansBling.setVisibility(View.GONE);
                }
            });
            binding.svgaAddfansBling.loadAsset("live_title_add_fans.svga").startAnimation();
        } else {
            binding.clubFansText.setVisibility(View.GONE);
        }
        // Pushes the following flag into RoomSettings, then asks the activity to refresh its panel
        // so other views see the new state.
        RoomSettings.INSTANCE.setFollowing(true);
        updateRoomState();
    }

    /**
     * Shows the joined-club badge with a fixed text of "1". Unlike showFansJoinAnimation, it sets
     * fansClubJoined from fansPermission and leaves followed untouched.
     */
    public void showFansClubBadge() {
        binding.roomFollowTv.setVisibility(View.GONE);

        if (fansPermission == 1) {
            fansClubJoined = true;
            binding.clubFansText.setVisibility(View.VISIBLE);
            binding.clubFansText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.audio_fans_tuan));
            binding.clubFansText.setText("1");
        } else {
            fansClubJoined = false;
            binding.clubFansText.setVisibility(View.GONE);
        }
        RoomSettings.INSTANCE.setFollowing(true);
        updateRoomState();
    }

    public void releaseNamingView() {
        // The null check lets onDestroy call this safely even if it runs when no binding exists.
        if (binding == null) {
            return;
        }
        // reset() clears the naming view's bound content before it is hidden, so a later
        // showNamingGift starts from a clean view.
        binding.viewNamingGift.reset();
        binding.viewNamingGift.setVisibility(View.GONE);

    }

    private void updateRoomState() {
        // Only AudioRoomActivity is notified; under any other host the follow change stays local
        // to this component.
        if (getContext() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getContext()).notifyPanelDataChanged();
        }
    }

    @Override
    public void onCurrentProcessFront() {

    }

    @Override
    public void onCurrentProcessBackground() {

    }

    public final void initExtra() {

    }

    public AudioLiveTitleComponent(@NonNull Context context, @NonNull BaseComponent.ComponentCallback componentCallback, ViewGroup viewContainer) {
        super(context, componentCallback);
        // initView must run first because the click, rank and extra setup all dereference binding.
        initView(viewContainer);
        initClickEvents();
        initRankList();
        initExtra();
    }

    /**
     * Hides the avatar and tightens the follow and badge start margins to 2 dp. Call it before
     * setRoomName, since that method reads compactLayout when it runs.
     */
    public void setCompactMode() {
        compactLayout = true;
        binding.ivRoomAvatar.setVisibility(View.GONE);
        ((ConstraintLayout.LayoutParams) binding.roomFollowTv.getLayoutParams()).setMarginStart(DensityUtils.dp2px(2));
        ((ConstraintLayout.LayoutParams) binding.clubFansText.getLayoutParams()).setMarginStart(DensityUtils.dp2px(2));
    }

    public void scrollRankToTop() {
        // Scrolling an empty list is skipped; the checks also cover calls made before setup has
        // finished.
        if (binding != null && rankAdapter != null && rankAdapter.getItemCount() > 0) {
            binding.contributeFirstRecycler.scrollToPosition(0);
        }
    }

    /**
     * isShow is a View visibility constant such as View.VISIBLE or View.GONE; the fans badge is
     * hidden whatever value is passed.
     */
    public void setFollowVisibility(int isShow) {
        binding.roomFollowTv.setVisibility(isShow);
        binding.clubFansText.setVisibility(View.GONE);
    }

    public void loadRoomCover(String h5RoomCover) {
        // The cover URL is requested resized to 96 before loading, to keep the avatar download
        // small.
        ImageLoader.loadUrl(getContext(), ImageUrlUtil.getResizedUrl(h5RoomCover, 96), binding.ivRoomAvatar);
    }

    /**
     * Input with a null list or a null rankingList is ignored. Example: a call at t=0 with list A
     * queues a 500 ms post, and a call at t=200 with list B only replaces rankList, so at t=500
     * the adapter receives B.
     */
    public void updateRankList(RankListBean rankList) {
        if (rankList != null && rankList.rankingList != null) {
            this.rankList = rankList;
            if (rankAnimationPending) {
                // If binding were null, rankAnimationPending would stay true and nothing would be
                // queued, so the next call tries again.
                if (binding != null) {
                    rankAnimationPending = false;
                    binding.contributeFirstRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The gate is reopened before the data is pushed, so a call arriving
                            // after this point starts a fresh 500 ms window.
                            AudioLiveTitleComponent.this.rankAnimationPending = true;
                            if (AudioLiveTitleComponent.this.rankAdapter != null) {
                                AudioLiveTitleComponent.this.rankAdapter.addFirstDataSet(AudioLiveTitleComponent.this.rankList.rankingList);
                            }
                        }
                    }, 500);
                }
            }
        }
    }

    public void setRoomId(String roomIdStr) {
        binding.roomIdTv.setText(roomIdStr);
    }

    public void setRoomName(String roomNameStr) {
        // In compact mode, the width limit comes from measuring a fixed sample string in the
        // view's own paint, and the name is ellipsized at the end rather than cut by character
        // count.
        if (compactLayout) {
            binding.roomNameTv.setEllipsize(TextUtils.TruncateAt.END);
            float maxWidth = binding.roomNameTv.getPaint().measureText("房间名称最大八…");
            binding.roomNameTv.setMaxWidth((int) maxWidth);
            binding.roomNameTv.setText(roomNameStr);
        } else {
            // Example: "ABCDEFG" becomes "ABCDE..."; a name of five characters or fewer is shown
            // unchanged. substring counts UTF-16 units, so a surrogate pair can be split at the
            // cut.
            if (!TextUtils.isEmpty(roomNameStr) && roomNameStr.length() > 5) {
                roomNameStr = roomNameStr.substring(0, 5) + "...";
            }
            binding.roomNameTv.setText(roomNameStr);
        }
    }

    /**
     * 更新在线人数宽度
     */
    public final void updateDigitWidth(int onlineCount) {
        int newDigitCount;
        // Buckets by digit count: 7 gives 1, 42 gives 2, 999 gives 3, and 1000 or more (or any
        // negative) falls to the edge buckets 4 and 1.
        if (onlineCount < 10) {
            newDigitCount = 1;
        } else if (onlineCount < 100) {
            newDigitCount = 2;
        } else if (onlineCount < 1000) {
            newDigitCount = 3;
        } else {
            newDigitCount = 4;
        }

        // Width is recomputed only when the bucket changes, so steady counts do not touch layout
        // params on every update.
        if (newDigitCount != digitCount) {
            digitCount = newDigitCount;

            String textTemplate;
            if (newDigitCount == 1) {
                textTemplate = "9";
            } else if (newDigitCount == 2) {
                textTemplate = "99";
            } else if (newDigitCount == 3) {
                textTemplate = "999";
            } else {
                textTemplate = "9999";
            }

            // Example: moving to bucket 3 measures "999" in the view's paint and adds 8 dp of
            // padding, and the width never goes below 32 dp.
            float w = binding.roomOnlineCount.getPaint().measureText(textTemplate) + DensityUtils.dip2px(getContext(), 8.0F);
            float width = Math.max(DensityUtils.dip2px(getContext(), 32.0F), w);
            binding.roomOnlineCount.getLayoutParams().width = (int) width;

        }
    }

    /**
     * Follows the current room owner and room. Only result.result == 1 updates the UI and notifies
     * observers; any other result code returns quietly. followCallBack only decides whether
     * FollowReporter gets a success (1, 1) or failure (1, 0) report.
     */
    public void followAnchor(final String type, final boolean followCallBack) {
        subscriptions2.add(LiveServiceLocator.getLiveService().setUserFollowRoom(AppConfig.INSTANCE.getRoomUid(),
                AppConfig.INSTANCE.getRoomId(), 0, type)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<ResultData>() {
                    @Override
                    public void onSuccess(ResultData result, String message) {
                        if (result.result == 1) {
                            showFansJoinAnimation();
                            // Broadcasts state 1 for this room uid and id so other observers can
                            // refresh their follow display.
                            AppEventObserveManager.getInstance().notifyRoomFollowStateChanged(AppConfig.INSTANCE.getRoomUid(),AppConfig.INSTANCE.getRoomId(),1);
                            if (followCallBack) {
                                FollowReporter.report(1, 1);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, ResultData resultData) {
                        // The server message is shown on failure; followed and the visible views
                        // stay as they were.
                        AppToastUtil.show(msg);
                        if (followCallBack) {
                            FollowReporter.report(1, 0);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (followCallBack) {
                            FollowReporter.report(1, 0);
                        }
                    }
                }));
    }

    /**
     * With isFans true, the title and description switch to the club-specific strings; otherwise
     * the message stays empty. No dialog appears when the host is not AudioRoomActivity, because
     * there is no fragment manager to show it with.
     */
    public final void showCancelFollowDialog(boolean isFans) {
        String strTip = getContext().getString(R.string.cancel_follow_title);
        String strOk = getContext().getString(R.string.cancel_follow_continue);
        String strCancel = getContext().getString(R.string.cancel_follow_cancel);
        String strMsg = "";
        if (isFans) {
            strTip = getContext().getString(R.string.cancel_follow_join_club_title);
            strMsg = getContext().getString(R.string.cancel_follow_desc);
        }

        FragmentManager fragmentManager = null;
        if (getContext() instanceof AudioRoomActivity) {
            fragmentManager = ((AudioRoomActivity) getContext()).getSupportFragmentManager();
        }
        if (fragmentManager == null) {
            return;
        }
        DialogBuilder.create(getContext(), fragmentManager).setTitle(strTip).setContent(strMsg).setLeftText(strCancel).setRightText(strOk).setListener(new SystemDialogFragment.ButtonListener() {
            @Override
            public void onButtonClick(SystemDialogFragment dialog, int which) {
                // The dialog's button listener forwards to doCancelFollow, which does the server
                // call and the state reset.
                doCancelFollow();
            }
        }).show();
    }

    /**
     * Debounces count updates by 300 ms: the first call queues a post, and later calls in the
     * window only overwrite onlineCount, which the runnable then formats into the text.
     */
    public void updateOnlineCount(final int count) {
        this.onlineCount = count;
        if (countAnimationPending) {
            countAnimationPending = false;
            binding.roomOnlineCount.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The gate reopens before the view is updated, so a call arriving after this
                    // runs starts a new 300 ms window.
                    AudioLiveTitleComponent.this.countAnimationPending = true;
                    updateDigitWidth(count);
                    binding.roomOnlineCount.setText(NumberFormatter.formatWShort(AudioLiveTitleComponent.this.onlineCount));
                }
            }, 300);
        }
    }

    /**
     * Picks the page name in priority order, isDiantaiLive first, then video live room, else
     * "live_room", and sends a fixed click event through TrackEventReporter.
     */
    public final void reportNamingClick() {
        String pageName = "live_room";
        if (AppConfig.INSTANCE.isDiantaiLive()) {
            pageName = "diantai_live_room";
        } else if (AppConfig.INSTANCE.isVideoLiveRoom()) {
            pageName = "video_live_room";
        }
        java.util.HashMap<String, Object> paramsMap = new java.util.HashMap<>();
        paramsMap.put("event_type", "click");
        paramsMap.put("page_name", pageName);
        paramsMap.put("button_name", "naming_right");
        paramsMap.put("module_name", "naming_right");
        paramsMap.put("gameTypeId", "2000");
        TrackEventReporter.reportRawClick(paramsMap);

    }

    public void setCountText(int count) {
        if (binding != null) {
            // Writes the raw number into the badge without changing its background or visibility.
            binding.clubFansText.setText("" + count);
        }
    }

    /**
     * Shows the naming view 200 ms later. binding is checked again inside the runnable because the
     * component may have been torn down while the post was waiting.
     */
    public void showNamingGift(final NamingGiftEntryBean entry) {
        if (binding == null) {
            return;
        }
        binding.viewNamingGift.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                binding.viewNamingGift.setVisibility(View.VISIBLE);
                binding.viewNamingGift.bind(entry);
            }
        }, 200);
    }

    /**
     * Entry point for unfollowing: it asks the server whether the user is in the club, and
     * inFansClub == 1 selects the club variant of the confirmation dialog. Failures do not show
     * the dialog.
     */
    public void requestFansClubInfo() {
        subscriptions2.add(LiveServiceLocator.getLiveService()
                .inFansClub(UserSession.getUserId(), AppConfig.INSTANCE.getRoomUid())
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<InFansClubBean>() {
                    @Override
                    public void onSuccess(InFansClubBean result, String message) {
                        showCancelFollowDialog(result.inFansClub == 1);
                    }

                    @Override
                    public void onFail(int code, String msg, InFansClubBean resultData) {

                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes every held subscription, so later responses cannot reach views of a
        // destroyed component.
        subscriptions2.clear();
        releaseNamingView();
    }

    /**
     * Both follow controls are hidden before the request, so nothing stale shows until the server
     * answers. Guests and a null result leave them hidden. This path, unlike the other follow
     * paths, does not call updateRoomState.
     */
    public void refreshFollowState() {
        binding.roomFollowTv.setVisibility(View.GONE);
        binding.clubFansText.setVisibility(View.GONE);

        subscriptions2.add(LiveServiceLocator.getLiveService().getFollowAndClubInfo(
                UserSession.getUserId(), AppConfig.INSTANCE.getRoomUid(), AppConfig.INSTANCE.getRoomId()).compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<AudioFollowAndFansInfo>() {
                    @Override
                    public void onSuccess(AudioFollowAndFansInfo result, String message) {
                        if (!UserSession.isLogin()) {
                            //游客不做处理
                            return;
                        }
                        if (result == null) {
                            return;
                        }

                        fansPermission = result.fansClubPermission;

                        // In fans-club mode the user is treated as already followed and already in
                        // the club whenever permission is granted, independent of followResult;
                        // RoomSettings' follow flag is not updated on this path, and the badge text is
                        // cleared.
                        if (AppConfig.INSTANCE.isFansClubMode()) {
                            binding.roomFollowTv.setVisibility(View.GONE);
                            followed = true;
                            if (result.fansClubPermission == 1) {
                                fansClubJoined = true;
                                binding.clubFansText.setVisibility(View.VISIBLE);
                                binding.clubFansText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.audio_fans_tuan));
                                binding.clubFansText.setText("");
                            } else {
                                fansClubJoined = false;
                                binding.clubFansText.setVisibility(View.GONE);
                            }
                        } else {
                            // In normal mode, followResult 1 hides the follow button. With
                            // permission 1, fansClubResult 1 shows the joined badge with the level
                            // (level 3 gives "3"), otherwise the add badge with empty text;
                            // without permission the badge is hidden. Any other followResult shows
                            // the follow button and clears both flags.
                            if (result.followResult == 1) {
                                binding.roomFollowTv.setVisibility(View.GONE);
                                followed = true;
                                if (result.fansClubPermission == 1) {
                                    binding.clubFansText.setVisibility(View.VISIBLE);
                                    if (result.fansClubResult == 1) {
                                        fansClubJoined = true;
                                        binding.clubFansText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.audio_fans_tuan));
                                        binding.clubFansText.setText("" + result.fansClubLevel);
                                    } else {
                                        fansClubJoined = false;
                                        binding.clubFansText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.audio_fans_tuan_add));
                                        binding.clubFansText.setText("");
                                    }

                                } else {
                                    binding.clubFansText.setVisibility(View.GONE);
                                    fansClubJoined = false;
                                }
                                RoomSettings.INSTANCE.setFollowing(true);
                            } else {
                                followed = false;
                                fansClubJoined = false;
                                binding.roomFollowTv.setVisibility(View.VISIBLE);
                                binding.clubFansText.setVisibility(View.GONE);
                                RoomSettings.INSTANCE.setFollowing(false);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, AudioFollowAndFansInfo resultData) {
                        // On failure only a toast appears; both controls stay hidden from the
                        // start of the refresh.
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));

    }

    /**
     * Returns the bar to the not-followed state: follow button shown, badge hidden, both flags
     * false, RoomSettings updated and the activity panel refreshed.
     */
    public void resetFollowState() {
        followed = false;
        fansClubJoined = false;
        binding.roomFollowTv.setVisibility(View.VISIBLE);

        binding.clubFansText.setVisibility(View.GONE);

        RoomSettings.INSTANCE.setFollowing(false);
        updateRoomState();
    }

    public final void doCancelFollow() {
        // Unfollows with the source tag "in_room". Only result.result == 1 resets the UI and
        // broadcasts state 0; other results leave the followed state unchanged.
        subscriptions2.add(LiveServiceLocator.getLiveService().deleteUserFollowRoom(AppConfig.INSTANCE.getRoomUid(),
                AppConfig.INSTANCE.getRoomId(), "in_room")
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<ResultData>() {
                    @Override
                    public void onSuccess(ResultData result, String message) {
                        if (result.result == 1) {
                            resetFollowState();
                            AppEventObserveManager.getInstance().notifyRoomFollowStateChanged(AppConfig.INSTANCE.getRoomUid(),AppConfig.INSTANCE.getRoomId(),0);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg, ResultData resultData) {
                        AppToastUtil.show(msg);
                    }

                    @Override
                    public void onException(Throwable e) {

                    }
                }));
    }

    public ImageView getAvatarView() {
        // Exposes the avatar view so callers can use it directly, for example as an anchor for
        // animations.
        return binding.ivRoomAvatar;
    }
}
