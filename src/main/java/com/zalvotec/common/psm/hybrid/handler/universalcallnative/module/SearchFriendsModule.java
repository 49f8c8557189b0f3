/*
 * Bridge handler that searches the user's friends by keyword and returns the matches to the
 * caller. handle reads searchWord and limit from the JSON request, caps limit at 100 and asks
 * FriendService to search. Its subscriber converts each Friend to a UserBean and passes the list
 * through relayResult to respond. respond serializes a map with a friends key to JSON and sends it
 * either to the web callback or, for engine sources, to a ResultCallback9 responder.
 */
package com.zalvotec.common.psm.hybrid.handler.universalcallnative.module;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BaseNativeHandler;
import unnamed.GsonHolder;
import unnamed.BridgeModuleHandler;
import unnamed.ResultCallback9;
import unnamed.ResultSubscriber;
import unnamed.SourceType;

public class SearchFriendsModule implements BridgeModuleHandler {

    /**
     * Static relay so that the anonymous subscriber can forward to respond on the given module
     * instance.
     */
    public static void relayResult(SearchFriendsModule callbackRelayer, String sourceType, String eventName, Object responder, List<UserBean> friends) {
        callbackRelayer.respond(sourceType, eventName, responder, friends);
    }

    /**
     * Copies the five display fields. It is declared to throw so that a caller can skip one friend
     * that fails to convert.
     */
    public static UserBean toUserBean(Friend friend) throws Exception {
        UserBean userBean = new UserBean();
        userBean.uid = friend.getUid();
        userBean.nickName = friend.getUsername();
        userBean.remarkName = friend.getRemark();
        userBean.avatar = friend.getIconImg();
        userBean.specialFollowStatus = friend.getSpecialFollowStatus();
        return userBean;
    }

    @Override
    public void handle(final Context context, final String sourceType, final String eventName, JsonElement mData, final Map<String, Object> handlerMap, final Object responder) {
        // A missing or non-object payload is ignored, and no callback is made.
        if (mData == null || !mData.isJsonObject()) {
            return;
        }
        JsonObject data = mData.getAsJsonObject();
        String searchWord = data.get("searchWord").getAsString();
        int limit = data.get("limit").getAsInt();
        int DEFAULT_LIMIT_NUM = 100;
        // Example: a request with limit 500 searches with 100; values of 100 or less, including
        // zero or negative ones, pass through unchanged.
        if (limit > DEFAULT_LIMIT_NUM) {
            limit = DEFAULT_LIMIT_NUM;
        }
        FriendService.getInstance()
                .searchFriends(searchWord, limit, new ResultSubscriber<List<Friend>>() {
                    @Override
                    public void onNext(List<Friend> friends) {
                        super.onNext(friends);
                        // A null list is reported as {} without a friends key; an empty list still
                        // gives "friends": [].
                        if (friends != null) {
                            List<UserBean> userBeans = new ArrayList<>();
                            for (Friend friend : friends) {
                                try {
                                    UserBean bean = toUserBean(friend);
                                    userBeans.add(bean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            relayResult(SearchFriendsModule.this, sourceType, eventName, responder, userBeans);
                        } else {
                            relayResult(SearchFriendsModule.this, sourceType, eventName, responder, null);
                        }
                    }
                });
    }

    public final void respond(String sourceType, String eventName, Object responder, List<UserBean> friends) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Null friends produce {} rather than a friends entry.
        if (friends != null) {
            map.put("friends", friends);
        }
        // Sources that are neither web nor engine type get no response.
        if (SourceType.isWebType(sourceType)) {
            BaseNativeHandler.invokeCallback(responder, GsonHolder.getGson().toJson(map));
        } else if (SourceType.isEngineType(sourceType)) {
            // An engine responder that is not a ResultCallback9 gets nothing.
            if (responder instanceof ResultCallback9) {
                ResultCallback9 cb = (ResultCallback9) responder;
                cb.onResult(eventName, GsonHolder.getGson().toJson(map));
            }
        }
    }

    /**
     * Gson serializes this class as each entry of the friends array, and its field names become
     * the JSON keys.
     */
    @Keep
    public static class UserBean {
        String uid;
        int specialFollowStatus;
        String nickName;
        String remarkName;
        String avatar;
    }
}
