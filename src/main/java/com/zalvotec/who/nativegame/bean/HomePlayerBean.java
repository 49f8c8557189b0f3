/*
 * Holds a list of typed player groups, each group pairing an int type with its own list of
 * players.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.List;

public class HomePlayerBean {

    private List<PlayerUserBean> list;

    public List<PlayerUserBean> getList() {
        return list;
    }

    public void setList(List<PlayerUserBean> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so every instance needs an enclosing HomePlayerBean and keeps a
     * reference to it.
     */
    public class PlayerUserBean {

        private int type;
        private List<PlayerBean> playerList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<PlayerBean> getPlayerList() {
            return playerList;
        }

        public void setPlayerList(List<PlayerBean> playerList) {
            this.playerList = playerList;
        }
    }
}
