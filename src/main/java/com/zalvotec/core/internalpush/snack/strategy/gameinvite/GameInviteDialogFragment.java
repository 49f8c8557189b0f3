/*
 * Shows a game invitation as a non-cancelable dialog that counts down and then closes itself, with
 * buttons to decline or to join. newInstance puts the invite into the arguments and onCreate reads
 * it back. onViewCreated then binds the views, fills them and wires the buttons, in that order,
 * and each of these steps dismisses the dialog when the invite is absent. A main-looper handler
 * ticks once a second into updateCountDown, which shares countDownSeconds with initView, and
 * onDismiss clears any pending ticks. Open and click events go to GameInvitePopupTracker only when
 * the invite carries a game type id.
 */
package com.zalvotec.core.internalpush.snack.strategy.gameinvite;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.view.FlowAvatarLayout;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouteNavigator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.GameInvitePopupTracker;

/**
 * 游戏邀请弹窗dialog
 */
public final class GameInviteDialogFragment extends DialogFragment {

    @NotNull
    public static final String TAG = "GameInviteDialog";
    /**
     * The same key is written literally by newInstance and read literally by onCreate, so changing
     * this constant alone changes neither of them.
     */
    @NotNull
    public static final String ARG_DATA = "data";

    /**
     * Used only as the constructor's starting value for countDownSeconds; initView uses its own
     * literal 10000 when the invite has no duration.
     */
    public static final int DEFAULT_DURATION_MS = 10_000;

    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);

    public TextView tvTitle;
    public FlowAvatarLayout userLayout;
    public View refuse;
    public View accept;
    public TextView tvAccept;
    public TextView tvRefuse;
    public TextView tvCountDown;
    public CardView rootBg;
    public View ivEmpty;

    /**
     * Set from the arguments in onCreate; initView may overwrite its title, so the same object
     * carries the default title afterwards.
     */
    @Nullable
    public GameInviteSnackBarData gameInviteData;
    /**
     * Starts as DEFAULT_DURATION_MS and is overwritten with whole seconds by initView before the
     * first tick is posted; updateCountDown decrements it on each tick.
     */
    public int countDownSeconds;

    // 每秒驱动一次倒计时
    @NotNull
    public final Handler handler;

    public GameInviteDialogFragment() {
        super();
        this.countDownSeconds = DEFAULT_DURATION_MS;
        // Bound to the main looper so ticks run on the UI thread, where the label is changed;
        // every message advances the countdown by one step, whatever its what value.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                super.handleMessage(msg);
                GameInviteDialogFragment.this.updateCountDown();
            }
        };
    }

    /**
     * Looks up every view the other methods use. Each lookup is checked, so a layout missing one
     * of these ids fails here with a NullPointerException rather than later. Must run before
     * initView and initClickListener, which throw if a field is still unset.
     */
    private void bindView(View view) {
        View findViewById = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvTitle = (TextView)findViewById;
        View userLayoutView = view.findViewById(R.id.rank_user_layout);
        Intrinsics.checkNotNullExpressionValue(userLayoutView, "findViewById(...)");
        this.userLayout = (FlowAvatarLayout)userLayoutView;
        View refuseView = view.findViewById(R.id.refuse);
        Intrinsics.checkNotNullExpressionValue(refuseView, "findViewById(...)");
        this.refuse = refuseView;
        View acceptView = view.findViewById(R.id.accept);
        Intrinsics.checkNotNullExpressionValue(acceptView, "findViewById(...)");
        this.accept = acceptView;
        View acceptTextView = view.findViewById(R.id.tv_accept);
        Intrinsics.checkNotNullExpressionValue(acceptTextView, "findViewById(...)");
        this.tvAccept = (TextView)acceptTextView;
        View refuseTextView = view.findViewById(R.id.tv_refuse);
        Intrinsics.checkNotNullExpressionValue(refuseTextView, "findViewById(...)");
        this.tvRefuse = (TextView)refuseTextView;
        View countDownView = view.findViewById(R.id.tv_count_down);
        Intrinsics.checkNotNullExpressionValue(countDownView, "findViewById(...)");
        this.tvCountDown = (TextView)countDownView;
        View rootBgView = view.findViewById(R.id.root_bg);
        Intrinsics.checkNotNullExpressionValue(rootBgView, "findViewById(...)");
        this.rootBg = (CardView)rootBgView;
        View emptyView = view.findViewById(R.id.iv_empty);
        Intrinsics.checkNotNullExpressionValue(emptyView, "findViewById(...)");
        this.ivEmpty = emptyView;
    }

    /**
     * Captures the invite in a final local so both listeners use the object present at wiring
     * time. Decline logs "not_play" and closes. Accept first routes to the invite's jump URL
     * through RouteNavigator, then logs "play_together" and closes. With no invite it only
     * dismisses.
     */
    private void initClickListener() {
        final GameInviteSnackBarData data = this.gameInviteData;
        if (data == null) {
            this.dismissAllowingStateLoss();
            return;
        } else {
            if (data != null) {
                View view = this.refuse;
                View acceptView = null;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refuse");
                    view = null;
                }

                view.setOnClickListener(v -> {
                    Integer gameTypeId = data.getGameTypeId();
                    // Tracking is skipped when the game type id is null, but the dialog still
                    // closes.
                    if (gameTypeId != null) {
                        GameInvitePopupTracker.trackUserClick("dnu_game_invite_pop", gameTypeId.intValue(), "not_play", data.getRoomId());
                    }
                    dismissAllowingStateLoss();
                });
                view = this.accept;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accept");
                } else {
                    acceptView = view;
                }

                acceptView.setOnClickListener(v -> {
                    // Navigation runs before dismissal and uses the hosting activity returned by
                    // getActivity().
                    RouteNavigator.navigate(getActivity(), data.getJumpUrl());
                    Integer gameTypeId = data.getGameTypeId();
                    if (gameTypeId != null) {
                        GameInvitePopupTracker.trackUserClick("dnu_game_invite_pop", gameTypeId.intValue(), "play_together", data.getRoomId());
                    }
                    dismissAllowingStateLoss();
                });
            }

        }
    }

    /**
     * Fills the dialog from the invite: it clears the window background, logs the open, starts the
     * countdown, raises the card, sets the title, and shows either the avatar row or the empty
     * placeholder.
     */
    private void initView() {
        GameInviteSnackBarData data = this.gameInviteData;
        View targetView = null;
        TextView textView = null;
        if (data == null) {
            this.dismissAllowingStateLoss();
        } else {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Replaces the window's default background with a transparent one so the area
                    // around the card is see-through.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }

            GameInviteSnackBarData inviteData = this.gameInviteData;
            Intrinsics.checkNotNull(inviteData);
            if (inviteData.getGameTypeId() != null) {
                Intrinsics.checkNotNull(inviteData.getGameTypeId());
                GameInvitePopupTracker.trackPopupOpen("dnu_game_invite_pop", inviteData.getGameTypeId(), inviteData.getRoomId());
            }

            Integer duration = inviteData.getDuration();
            // Integer division drops the remainder. A missing duration gives 10, and 5500 ms gives
            // 5. Anything under 1000 gives 0; the first tick then decrements that to -1 and closes
            // the dialog.
            this.countDownSeconds = (duration != null ? duration : 10000) / 1000;
            textView = this.tvCountDown;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvCountDown");
                textView = null;
            }

            textView.setText((CharSequence)(this.countDownSeconds + "s"));
            // The first tick is posted one second out; each later tick is posted by
            // updateCountDown itself.
            this.handler.sendEmptyMessageDelayed(1, 1000L);
            View view = this.rootBg;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootBg");
                view = null;
            }

            // Elevation is set to 80 px. The setZ(80) call below then sets translationZ to Z minus
            // elevation, which is 0, so the card ends at Z 80.
            ViewCompat.setElevation(view, 80.0F);
            view = this.rootBg;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rootBg");
                view = null;
            }

            ViewCompat.setZ(view, 80.0F);
            // An empty or null title is replaced, on the invite object itself, with a fixed
            // default line.
            if (TextUtils.isEmpty(inviteData.getTitle())) {
                inviteData.setTitle("哇，你来啦，快来一起玩你画我猜吧~");
            }

            view = (View)this.tvTitle;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            } else {
                textView = (TextView)view;
            }

            textView.setText((CharSequence)inviteData.getTitle());
            // A non-empty user list hides the placeholder (8 is View.GONE), hands the avatars to
            // userLayout and returns early. A null or empty list falls through and shows the
            // placeholder (0 is View.VISIBLE).
            if (inviteData.getUsers() != null) {
                List<GameInviteSnackBarData.User> users = inviteData.getUsers();
                Intrinsics.checkNotNull(users);
                if (!((Collection)users).isEmpty()) {
                    view = this.ivEmpty;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivEmpty");
                        view = null;
                    }

                    view.setVisibility(8);
                    view = (View)this.userLayout;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userLayout");
                    } else {
                        targetView = view;
                    }

                    ((FlowAvatarLayout)targetView).setUrls(inviteData.getUsers(), 60);
                    return;
                }
            }

            targetView = this.ivEmpty;
            if (targetView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivEmpty");
            }

            targetView.setVisibility(0);
        }

    }

    /**
     * Reads the invite from the arguments under the "data" key and requests dismissal if it is
     * absent; initView and initClickListener also dismiss on the same null. setCancelable(false)
     * stops back presses and outside touches from closing the dialog, so only the buttons or the
     * countdown end it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.gameInviteData = (GameInviteSnackBarData)arguments.getParcelable("data");
        }

        if (this.gameInviteData == null) {
            this.dismissAllowingStateLoss();
        }

        this.setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching; the returned view becomes the dialog's content.
        View layout = inflater.inflate(R.layout.game_invite_snack_layout, container, false);
        return layout;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        this.handler.removeCallbacksAndMessages((Object)null);
    }

    /**
     * Order matters here, because bindView sets the fields that initView and initClickListener
     * read.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.bindView(view);
        this.initView();
        this.initClickListener();
    }

    @Override
    public void show(@NotNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The label is decremented on every tick, and the dialog closes on the first tick where the
     * count is zero or below. From 10, labels run "9 s" down to "0 s", and the dialog closes on the
     * tenth tick.
     */
    public final void updateCountDown() {
        TextView tv = this.tvCountDown;
        if (tv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvCountDown");
            tv = null;
        }

        StringBuilder builder = new StringBuilder();
        tv.setText((CharSequence)builder.append(--this.countDownSeconds).append(" s").toString());
        if (this.countDownSeconds > 0) {
            this.handler.sendEmptyMessageDelayed(1, 1000L);
        } else {
            // Clears any remaining messages before dismissing; onDismiss clears them again.
            this.handler.removeCallbacksAndMessages((Object)null);
            this.dismissAllowingStateLoss();
        }

    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Marker overload that delegates to the no-argument constructor; the static companion
         * field is created through it with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the invite as a Parcelable under "data", the key onCreate reads. The fragment is
         * built with the no-argument constructor, which the fragment framework uses when it
         * re-creates the fragment.
         */
        @NotNull
        public final GameInviteDialogFragment newInstance(@NotNull GameInviteSnackBarData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            GameInviteDialogFragment fragment = new GameInviteDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
