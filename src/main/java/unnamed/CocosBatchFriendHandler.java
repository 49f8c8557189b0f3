/*
 * Handles a bridge command that asks for a page of friends. It parses the JSON payload into a bean
 * whose idx and count are strings, converts both to int and asks the friend service for count
 * friends starting at idx. The answer goes through FriendsCallback, which passes the string
 * result, or null on error, to callback under the same cmd. A null payload, empty fields, a parse
 * failure or out-of-range numbers end the call without answering callback.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.who.game.cocos.bean.CocosGetBatchFriendBean;

import java.util.Map;

public final class CocosBatchFriendHandler implements BridgeModuleHandler {
    @Override
    public void handle(@NotNull Context context, @NotNull String scene, @NotNull String cmd, @Nullable JsonElement jsonObject, @NotNull Map<String, Object> args, @NotNull Object callback) {
        if (jsonObject != null) {
            CocosGetBatchFriendBean cocosGetBatchFriendBean;
            try {
                cocosGetBatchFriendBean = GsonHolder.getGson().fromJson(jsonObject, CocosGetBatchFriendBean.class);
                if (cocosGetBatchFriendBean == null) {
                    return;
                }
                // TextUtils.isEmpty is also true for null, so both fields are non-null once past
                // these checks.
                if (TextUtils.isEmpty(cocosGetBatchFriendBean.idx)) {
                    return;
                }
                if (TextUtils.isEmpty(cocosGetBatchFriendBean.count)) {
                    return;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return;
            }
            try {
                int idx = cocosGetBatchFriendBean.idx != null ? Integer.parseInt(cocosGetBatchFriendBean.idx) : 0;
                int count = cocosGetBatchFriendBean.count != null ? Integer.parseInt(cocosGetBatchFriendBean.count) : 0;
                // Example: idx "0" with count "20" sends a request, while count "0" or idx "-1"
                // sends none and callback is never answered.
                if (idx >= 0 && count > 0)
                    FriendService.getInstance().getFriends(idx, count, new FriendsCallback(callback, cmd));
            } catch (Exception e) {
                // A non-numeric string throws NumberFormatException while parsing, so no request
                // is made.
                e.printStackTrace();
            }
        }
    }
}
