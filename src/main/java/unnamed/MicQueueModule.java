package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The room's mic queue module, registered as "AudioRoomQueueModule" (the page also looks it up as
 * RoomQueueModule). A gift sent from the queue list goes out as a "micQueue" room command with
 * the target and the gift; the subscriptions are the page's.
 */
public class MicQueueModule extends BaseRoomModule {
    private final CompositeSubscription subscriptions;

    public MicQueueModule(@NonNull CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomQueueModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public void sendGift(String targetUid, String userName, int giftId, int giftCount) {
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        map.put("operate", "gift");
        map.put("uid", targetUid);
        map.put("name", userName);
        map.put("giftId", giftId);
        map.put("giftCount", giftCount);
        PkEventSender.INSTANCE.send("micQueue", map, null);
    }
}
