package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.gameinvite.bean.panel.GameInviteCollectionInfo;
import com.zalvotec.core.gameinvite.bean.panel.SelectedGameInfo;

import rx.subscriptions.CompositeSubscription;

/**
 * What a game-invite sub panel tells the main panel that holds it.
 */
public interface GameInvitePanelCallback {

    /** A collection entry was tapped: the main panel shows its games. */
    void openCollection(GameInviteCollectionInfo collectionInfo);

    /** Runs the checks for gameType / subType before a game is picked. */
    void gameCheck(@NonNull CompositeSubscription subscriptions, @NonNull String gameType, String subType,
                   @NonNull GameCheckListener listener);

    void onGameSelected(@NonNull SelectedGameInfo info, boolean flag);

    /** The battle-history url the sub panel received. */
    void onBattleUrl(String url);

    /** A player's profile page was opened from the panel. */
    void onProfileOpened();
}
