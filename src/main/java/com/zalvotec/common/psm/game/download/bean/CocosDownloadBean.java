/*
 * Carries a list of downloadable game entries. Each entry is an immutable GameInfo holding a name,
 * a type, a subtype and an engine type, all fixed when it is built. GameInfoBean.GameInfo embeds
 * one of these entries as its downloadInfo.
 */
package com.zalvotec.common.psm.game.download.bean;

import androidx.annotation.Keep;

import com.zalvotec.core.gamestart.bean.GameEngineType;

import java.io.Serializable;
import java.util.List;

@Keep
public class CocosDownloadBean {

    /**
     * Stays null until setGames is called; getGames returns the stored list itself.
     */
    private List<GameInfo> games;

    public List<GameInfo> getGames() {
        return games;
    }

    public void setGames(List<GameInfo> games) {
        this.games = games;
    }


    /**
     * Implements Serializable and has only final fields, so an entry cannot change after
     * construction.
     */
    @Keep
    public static class GameInfo implements Serializable{
        private final String gameName;
        private final String gameType;
        private final int gameSubType;
        private final int engineType;

        public GameInfo(String gameName, String gameType, int gameSubType){
            this.gameName = gameName;
            this.gameType = gameType;
            this.gameSubType = gameSubType;
            // The three-argument constructor takes no engine type, so it falls back to the value
            // of GameEngineType.UnSupported.
            this.engineType = GameEngineType.UnSupported.value;
        }

        public GameInfo(String gameName, String gameType, int gameSubType, int engineType){
            this.gameName = gameName;
            this.gameType = gameType;
            this.gameSubType = gameSubType;
            this.engineType = engineType;
        }

        public int getEngineType() {
            return engineType;
        }

        public String getGameName() {
            return gameName;
        }

        public int getGameSubType(){
            return gameSubType;
        }

        public String getGameType() {
            return gameType;
        }

        @Override
        public String toString() {
            return "GameInfo{" +
                    "gameName='" + gameName +
                    ", gameType='" + gameType +
                    ", gameSubType=" + gameSubType +
                    ", engineType=" + engineType +
                    '}';
        }
    }
}
