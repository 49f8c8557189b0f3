/*
 * Sends friend requests from inside a game room. addFriendNew forwards the target uid, push type
 * and label ids to FriendService together with the room id, game type, sub type, channel id and
 * biz type, all read from the shared GameNativeDataCenter at call time.
 */
package com.zalvotec.who.nativegame.nativegame.model;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.who.nativegame.nativegame.GameNativeDataCenter;

import unnamed.ResultSubscriber;

public class GameNativeModel {

    GameNativeDataCenter gameNativeDataCenter;

    public GameNativeModel(GameNativeDataCenter gameNativeDataCenter) {
        this.gameNativeDataCenter = gameNativeDataCenter;
    }

    public void addFriendNew(String toUid, String pushType, String labelIds, ResultSubscriber resultSubscriber) {
        // The sub type comes from getV2GameConfig().roomInfo rather than gameSubType(), so that
        // config and its roomInfo must be non-null here or this throws a NullPointerException.
        FriendService.getInstance().addFriendNew(toUid, pushType, labelIds, gameNativeDataCenter.roomId(),
                gameNativeDataCenter.gameType(),
                gameNativeDataCenter.getV2GameConfig().roomInfo.subType,
                gameNativeDataCenter.channelId(),
                gameNativeDataCenter.bizType(),
                resultSubscriber);
    }

    public GameNativeDataCenter getGameNativeDataCenter() {
        return gameNativeDataCenter;
    }

    public void setGameNativeDataCenter(GameNativeDataCenter gameNativeDataCenter) {
        this.gameNativeDataCenter = gameNativeDataCenter;
    }
}
