package unnamed;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * RxBus event: the uids of the players the current SooFun game has synced.
 */
public final class SooFunPlayersEvent {
    @NonNull
    private final List<String> uids;

    public SooFunPlayersEvent(@NonNull List<String> uids) {
        this.uids = uids;
    }

    @NonNull
    public List<String> getUids() {
        return uids;
    }
}
