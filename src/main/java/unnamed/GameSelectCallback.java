package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.subscriptions.CompositeSubscription;

/**
 * A page's check of a game service before a picked game goes on (TempGroupChatActivity's checkService).
 */
public interface GameSelectCallback {
    void checkService(@NonNull CompositeSubscription holder, @NonNull String serviceName, @Nullable String userId,
                      @NonNull GameCheckListener listener);
}
