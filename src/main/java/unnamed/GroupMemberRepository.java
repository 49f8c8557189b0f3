/*
 * Fetches a group's members over the network, drops the signed-in user from the list, sorts the
 * rest and reports the result, an error or a failure through the supplied callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.Iterator;
import java.util.List;

public class GroupMemberRepository extends BaseRepository {


    public void getGroupMembers(long groupId, final SimpleHttpDataCallback<List<GroupMemeber>> callback) {
        // A group id of 0 returns at once, and the callback is never invoked for it.
        if (groupId == 0) {
            return;
        }
        GroupMemberManager.getInstance().getGroupMemberFromNet(groupId, new ResultSubscriber<List<GroupMemeber>>() {
            @Override
            public void onNext(List<GroupMemeber> memebers) {
                if (memebers != null) {
                    // Only the first member whose uid equals the current user id is removed; the
                    // break ends iteration right after the removal.
                    for (Iterator<GroupMemeber> iterator = memebers.iterator(); iterator.hasNext(); ) {
                        GroupMemeber memeber = iterator.next();
                        if (TextUtils.equals(UserSession.getUserId(), memeber.getUid())) {
                            iterator.remove();
                            break;
                        }
                    }
                    memebers = ContactSorter.sortGroupMembers(memebers);
                }
                // A null list skips filtering and sorting and is passed on as null with an empty
                // message.
                callback.onSuccess(memebers, "");
            }

            @Override
            public void onError(Throwable e) {
                callback.onException(e);
            }


            @Override
            public void onFail(int code, String error, JsonElement data) {
                // The response data is not forwarded; the callback receives null in its place.
                callback.onFail(code, error, null);
            }
        });
    }

}
