/*
 * Loads the signed-in user's group list from the server and passes each outcome unchanged to the
 * caller's callback.
 */
package unnamed;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.sdk.core.storage.db.dao.Group;

import java.util.List;

/**
 * The user's groups from the server (the group list page).
 */
public class GroupRepository extends BaseRepository {
    public void fetchGroups(SimpleHttpDataCallback<List<Group>> callback) {
        // The request is keyed by the current uid and runs on the schedulers that
        // SchedulerProvider2 supplies. Its subscription is passed to addSubscribe.
        addSubscribe(FriendChatApiClient.getApi().getV3GroupListV2(UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<Group>>() {
                    // Errors, server failures (with code, description and data) and successes each
                    // go to the callback method of the same name.
                    @Override
                    public void onException(Throwable t) {
                        callback.onException(t);
                    }

                    @Override
                    public void onFail(int code, String desc, List<Group> data) {
                        callback.onFail(code, desc, data);
                    }

                    @Override
                    public void onSuccess(List<Group> data, String desc) {
                        callback.onSuccess(data, desc);
                    }
                }));
    }
}
