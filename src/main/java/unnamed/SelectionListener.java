package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo;

import rx.subscriptions.CompositeSubscription;

/**
 * Told by the game-invite panels about the game the user picked. checkGame runs the host's checks
 * before the pick goes on; the listener says whether to continue.
 */
public interface SelectionListener {

    /**
     * flag: the second argument each host reads in its own way (create a team first, accept, ...).
     */
    void onGameSelected(@NonNull SelectedGameInfo info, boolean flag);

    /**
     * Hosts without checks of their own (TempGroupChatActivity) let the pick go on.
     */
    default void checkGame(@NonNull CompositeSubscription subscriptions, @NonNull String gameType, String source,
                           @NonNull GameCheckListener listener) {
        listener.continueProcess();
    }
}
