/*
 * Turns router parameters into a PositionMsgEvent posted on RxBus; showDialog and init do nothing.
 */
package com.zalvotec.who.friend;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.sdk.router.provider.DialogProvider;

import java.util.Map;

import androidx.annotation.Nullable;
import unnamed.PositionMsgEvent;

@StabilityInferred(parameters = 1)
@Route(path = "/chat/positionMsg")
public final class PositionMsgProvider implements DialogProvider {

    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void showDialog(@Nullable Activity activity, @Nullable String s) {
    }

    @Override
    public void showDialogWithParams(
        @Nullable Activity activity,
        @Nullable Map<String, String> map
    ) {
        String sceneId = "";
        String groupId = "";
        String chatType = "";
        // A null map, or any of sceneId, groupId and chatType missing or empty, ends the call
        // without posting.
        if (map == null) {
            return;
        }
        sceneId = map.get("sceneId");
        groupId = map.get("groupId");
        chatType = map.get("chatType");
        
        if (sceneId == null || sceneId.length() == 0 ||
            groupId == null || groupId.length() == 0 ||
            chatType == null || chatType.length() == 0) {
            return;
        }
        
        // chatType must be a decimal integer string. For example, {sceneId=s1, groupId=g1,
        // chatType=2} posts an event with chat type 2, while a value like abc makes parseInt throw
        // NumberFormatException.
        RxBus.get().post(new PositionMsgEvent(sceneId, groupId, Integer.parseInt(chatType)));
    }
}
