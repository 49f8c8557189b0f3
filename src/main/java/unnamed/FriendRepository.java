package unnamed;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.CommonDataCallback;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.List;

/**
 * The friend list page's data: the stored friends sorted by name, special follows repeated as clones.
 */
public class FriendRepository extends BaseRepository {

    public void loadFriends(final CommonDataCallback<List<Friend>> callback) {
        FriendService.getInstance().getFriendsWithPinyin(new ResultSubscriber<List<Friend>>() {
            @Override
            public void onNext(List<Friend> friends) {
                super.onNext(friends);
                callback.onResult(friends);
            }
        });
    }
}
