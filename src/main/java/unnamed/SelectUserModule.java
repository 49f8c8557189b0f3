package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The room's "select users" module (inviting users into the room). It keeps what the page tells
 * it: where the invite was opened from, the users picked (select-user events and the picker's
 * result, request 9057) and whether the picking user left (with the seat, -1 none).
 */
public class SelectUserModule extends BaseRoomModule {
    private final Context context;
    private final CompositeSubscription subscriptions;
    public String inviteFrom;
    public ShareTargetParams lastSelected;
    public Intent lastResult;
    public boolean left;
    public int leftPosition = -1;

    public SelectUserModule(@NonNull Context context, @NonNull CompositeSubscription subscriptions) {
        this.context = context;
        this.subscriptions = subscriptions;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomSelectUserModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public void showInvite(String from) {
        inviteFrom = from;
    }

    public void onSelectUserEvent(ShareTargetParams event) {
        lastSelected = event;
    }

    public void handleResult(Intent data) {
        lastResult = data;
    }

    public void leave(boolean leave, int position) {
        left = leave;
        leftPosition = position;
    }
}
