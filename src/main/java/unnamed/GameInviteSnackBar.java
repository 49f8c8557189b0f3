/*
 * Shows a game invitation snack bar with a seconds countdown, a title, user avatars and accept and
 * refuse buttons. bind fills the view from GameInviteSnackBarData, defaulting the duration to
 * 10000 ms and the title when absent, then starts a main-thread Handler that calls tickCountDown
 * once per second. Each tick decrements countDown, updates the label and reschedules itself until
 * zero. Both buttons dismiss with a reason code, 3 for refuse and 1 for accept; accept also runs
 * the caller's listener, and each records a click event when a game type id is present. dismiss4
 * clears pending ticks so the countdown stops with the bar.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBar;
import com.zalvotec.core.internalpush.snack.strategy.gameinvite.GameInviteSnackBarData;
import com.zalvotec.core.internalpush.snack.strategy.gameinvite.GameInviteSnackBarLayout;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class GameInviteSnackBar extends BaseSnackBar<GameInviteSnackBarLayout, GameInviteSnackBarData> {

    @NonNull
    public static final Factory factory = new Factory();
    @NonNull
    public final Context context;
    /**
     * Seconds left on the label; bind overwrites the initial 5 with duration / 1000.
     */
    public int countDown;// 默认5s，
    @NonNull
    public final Handler handler2;

    public GameInviteSnackBar(Context context) {
        super(context);
        this.context = context;
        countDown = 5;
        // The handler runs on the main looper because tickCountDown touches views, and every
        // message it receives, whatever its what value, triggers one tick.
        handler2 = new Handler(Looper.getMainLooper(), message -> {
            tickCountDown();
            return true;
        });
    }

    public final int getCountDown() {
        return countDown;
    }

    public final void tickCountDown() {
        GameInviteSnackBarLayout snackBarLayout = getView();
        TextView tvCountDown = snackBarLayout.getTvCountDown();
        // Pre-decrement, so starting from the 10s that bind shows, ticks show 9s through 0s and
        // the tenth tick stops the loop.
        tvCountDown.setText((--countDown) + "s");
        if (countDown > 0) {
            handler2.sendEmptyMessageDelayed(1, 1000);
        } else {
            handler2.removeCallbacksAndMessages(null);
        }
    }

    @Override
    @NonNull
    public BaseSnackBar<GameInviteSnackBarLayout, GameInviteSnackBarData> bind(@NonNull GameInviteSnackBarData data, @NonNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (data.getDuration() == null) {
            data.setDuration(10000);
        }
        Integer duration = data.getDuration();
        Intrinsics.checkNotNull(duration);
        // Integer division truncates: 10000 ms gives 10, and 2500 ms gives 2.
        countDown = duration / 1000;
        TextView textView = getView().getTvCountDown();
        StringBuilder sb = new StringBuilder();
        sb.append(countDown);
        sb.append('s');
        textView.setText(sb.toString());
        // The first tick fires one second after the initial label is shown.
        handler2.sendEmptyMessageDelayed(1, 1000);
        setDuration(data.getDuration());
        if (data.getTitle() == null) {
            data.setTitle("哇，你来啦，快来一起玩你画我猜吧~");
        }
        getView().getTvTitle().setText(data.getTitle());
        getView().getRefuse().setOnClickListener((view) -> {
            dismissWithReason(3);
            if (data.getGameTypeId() != null) {
                Integer gameTypeId = data.getGameTypeId();
                Intrinsics.checkNotNull(gameTypeId);
                GameInvitePopupTracker.trackUserClick("dnu_game_invite_pop", gameTypeId, "not_play", data.getRoomId());
            }
        });
        getView().getAccept().setOnClickListener((view) -> {
            dismissWithReason(1);
            listener.invoke();
            if (data.getGameTypeId() != null) {
                Integer gameTypeId = data.getGameTypeId();
                Intrinsics.checkNotNull(gameTypeId);
                GameInvitePopupTracker.trackUserClick("dnu_game_invite_pop", gameTypeId, "play_together", data.getRoomId());
            }
        });
        List<GameInviteSnackBarData.User> users = data.getUsers();
        if (users != null && !users.isEmpty()) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the empty-state image is hidden when
            // there are users to show and shown otherwise.
            getView().getIvEmpty().setVisibility(8);
            getView().getUserLayout().setUrls(data.getUsers(), 60);
        } else {
            getView().getIvEmpty().setVisibility(0);
        }
        return this;
    }

    public final void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    @NonNull
    public final BaseSnackBar<?, ?> setDuration(@Nullable Integer value) {
        if (value != null) {
            setDuration(value.intValue());
        }
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_invite_snackbar_layout;
    }

    @Override
    public void dismiss4() {
        super.dismiss4();
        // Removes pending ticks after the base dismissal, so the Handler no longer updates the
        // view.
        handler2.removeCallbacksAndMessages(null);
    }

    public static final class Factory {
        public Factory() {
        }

        @NonNull
        public final GameInviteSnackBar create(@NonNull Context context, int duration) {
            Intrinsics.checkNotNullParameter(context, "context");
            GameInviteSnackBar gameInviteSnackBar = new GameInviteSnackBar(context);
            // This sets the base bar's duration, but bind later resets it from the data.
            gameInviteSnackBar.setDuration(duration);
            return gameInviteSnackBar;
        }
    }
}
