/*
 * Reads the user's friends from FriendService and answers the caller's ResponseCallback2 with a
 * success map. The request, context and page info are not read. The reply is built inside the
 * subscriber, so nothing goes to callback until onNext or onError runs.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Answers a game's friend-list request with the user's friends from the local store: uid, name and
 * avatar of each, under "friends".
 */
public class GetFriendListAction implements ActionHandler<GatewayMessage.PBNull> {

    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull final ResponseCallback2 callback) {
        FriendService.getInstance().getFriends(new ResultSubscriber<List<Friend>>() {
            @Override
            public void onNext(List<Friend> friends) {
                JSONArray list = new JSONArray();
                try {
                    // A null list still sends a success reply with an empty "friends" array.
                    if (friends != null) {
                        for (Friend friend : friends) {
                            JSONObject item = new JSONObject();
                            item.put("uid", friend.getUid());
                            item.put("username", friend.getUsername());
                            item.put("iconImg", friend.getIconImg());
                            list.put(item);
                        }
                    }
                } catch (JSONException e) {
                    // If a put fails, the loop stops and the failing item is not added. Friends
                    // converted before it stay in the array, and the success reply still goes out,
                    // so the list can be partial.
                    e.printStackTrace();
                }
                // The JSONArray goes in as is under the key "friends". The caller's response
                // format depends on this key name.
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("friends", list);
                ResponseHelper.sendSuccessMap(map, callback);
            }

            @Override
            public void onError(Throwable e) {
                // Every error maps to this one fixed business-error message. The throwable's
                // detail is not passed on to the caller.
                ResponseHelper.sendBusinessError("获取好友列表失败", callback);
            }
        });
    }
}
