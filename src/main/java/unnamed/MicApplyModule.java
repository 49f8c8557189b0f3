package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The room's mic-apply module (checkMicPermission). No apply request exists in the tree, so apply
 * answers success at once and the page goes on to ask for the record permission.
 */
public class MicApplyModule extends BaseRoomModule {
    private final CompositeSubscription subscriptions;

    public MicApplyModule(@NonNull CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomMicApplyModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public void apply(MicApplyContract.Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
