/*
 * Declares the game module's contract for other modules. It covers launching games from an
 * open-platform GameStartConfig or a V2GameConfig, reporting the running game and its activity,
 * team and match setup, invitations, message handling, sharing, score and result reporting, and
 * several teardown calls. Unlike the feed, friend and user contracts, it has no static getProvider
 * helper.
 */
package com.zalvotec.common.psm.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.game.bean.GameConfCreateOrJoinTeam;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.openplatform.bean.GameStartConfig;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import unnamed.BridgeModuleHandler;

public interface IGameProvider extends IProvider {
    Activity getGameActivity();

    boolean isGameRunning();

    void startOpenPlatformGame(GameStartConfig config);
    void startGameWithConfig(Activity activity, V2GameConfig v2GameConfig);
    void closeGame();
    void finishGame();
    
    /**
     * Returns a BridgeModuleHandler for the room id, not a data bean.
     */
    BridgeModuleHandler getGameInfo(String roomId);
    void joinTeam(String roomId, int teamId, String userId);

    void setGameConfig(V2GameConfig gameConf);

    void loadGameConfig(V2GameConfig v2GameConfig);

    void startMatch(String gameId, String matchId, int matchType, String userId, int gameMode, boolean isTeamMode);

    void exitGame();
    
    void prepareGame();
    
    void dismissGameDialog();
    
    void inviteToGame(String groupId, int gameId, String roomId, String friendId);
    void showGameTip(String message);
    
    void loadGameUrl(String url);
    void handleGameMessage(String actionType, WBMessage message);
    void leaveGame(String roomId);

    void sendGameInvite(String inviteType, int gameId, String roomId, String userId, String friendId, int mode);

    void kickFromGame(String roomId, int teamId);

    void setGameMode(int mode);
    void createTeam(GameConfCreateOrJoinTeam data);

    void cancelInvite(String userId);

    /**
     * Here the game id is a String and the user id an int, whereas sendGameInvite takes an int
     * game id and a String user id, so callers convert ids to suit each method.
     */
    void sendChatInvite(String inviteType, String gameId, String roomId, int userId, int gameMode, ChatInviteGameModel data);

    void notifyGameEvent(String actionType, int gameId, String roomId);

    /**
     * roomId is an int here, while the other room methods in this interface take a String.
     */
    void updateGameScore(String userCode, int gameId, int roomId);


    void shareGame(WBShareModel shareModel);

    void sendInvite(String userId, String content);

    void openGameDetail(String code, String userCode);

    void openGameRoom(String targetId, String roomId, String targetType);

    void setGameSoundEnabled(boolean enable);

    void removeGameView(String feedId);

    void joinGameRoom(String roomId, int position);

    void release();

    void launchGameInContext(Context context, V2GameConfig gameConfig);

    void reportGameResult(String userCode, int gameId, int userScore, int score);
}
