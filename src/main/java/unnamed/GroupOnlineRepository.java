/*
 * Fetches the online members of one group for the current user. Before the result reaches the
 * caller, each member's avatar and nickname are overlaid with values from the local group member
 * store. The request's subscription is added to the repository's mCompositeSubscription. The three
 * outcome callbacks are forwarded unchanged to the caller's callback.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.friend.bean.GroupMemberOnlineBean;
import com.zalvotec.who.friend.bean.GroupOnlineBean;

import java.util.List;

public class GroupOnlineRepository extends BaseRepository {
    public void fetchGroupOnline(long groupId, SimpleHttpDataCallback<GroupOnlineBean> callback) {
        // groupId is sent as its decimal string. The map step edits the members in place and
        // returns the same result object, so the callback sees the filled profiles.
        mCompositeSubscription.add(FriendChatApiClient.getApi().queryGroupOnlineMembers(UserSession.getUid(), groupId + "")
                .map(new RxMapper<HttpResult<GroupOnlineBean>, HttpResult<GroupOnlineBean>>() {
                    @Override
                    public HttpResult<GroupOnlineBean> call(HttpResult<GroupOnlineBean> httpResult) {
                        // A null result or null data skips the fill and passes through as is.
                        if (httpResult != null && httpResult.getData() != null) {
                            fillMemberProfiles(groupId, httpResult.getData().getMemberList());
                        }
                        return httpResult;
                    }
                })
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<GroupOnlineBean>() {
                    @Override
                    public void onException(Throwable t) {
                        callback.onException(t);
                    }

                    @Override
                    public void onFail(int code, String desc, GroupOnlineBean data) {
                        callback.onFail(code, desc, data);
                    }

                    @Override
                    public void onSuccess(GroupOnlineBean data, String desc) {
                        callback.onSuccess(data, desc);
                    }
                }));
    }

    /**
     * Local values replace server ones only when non-empty, so a member with an empty local
     * nickname keeps the server nickname. Items that are null or have no uid are skipped, and the
     * list itself must be non-null. Each member costs one GroupService lookup.
     */
    public void fillMemberProfiles(long groupId, List<GroupMemberOnlineBean> list) {
        for (int i = 0; i < list.size(); i++) {
            GroupMemberOnlineBean item = list.get(i);
            if (item == null || TextUtils.isEmpty(item.getUid())) {
                continue;
            }
            GroupMemeber local = GroupService.getInstance().getGroupMember(groupId, item.getUid());
            if (local != null) {
                if (!TextUtils.isEmpty(local.getAvatar())) {
                    item.setAvatar(local.getAvatar());
                }
                if (!TextUtils.isEmpty(local.getNickname())) {
                    item.setNickName(local.getNickname());
                }
            }
        }
    }
}
