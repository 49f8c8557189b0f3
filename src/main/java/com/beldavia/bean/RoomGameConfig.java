/*
 * Describes how a room's game is set up: display flags, help pages, the list of game states with
 * the starting one, a prepare-state view layout and the input-box chat items. It is a plain holder
 * whose private fields are reached only through getters and setters, with two nested holders for
 * the prepare view and the input box. The JSON key for the prepare state is capitalised, so that
 * one field carries a Gson SerializedName. Under Gson's default naming, the other fields map to
 * keys spelled like the field names. The top-level ints have no initializer, so each reads 0 until
 * it is set or parsed.
 */
package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomGameConfig {

    private String gameTypeId;
    /**
     * Stored as an int rather than a boolean, and the getter returns the raw number, so callers
     * decide what non-zero values mean.
     */
    private int isFullScreen;
    private int hasBulletScreen;
    private int hasChat;//是否展示公屏
    private String gameName;
    /**
     * Shares its name with the GROUND_GAME constant (1); this class only stores and returns the
     * number.
     */
    private int groundGame;
    private int showBillBoardHelp;//是否显示Help按钮
    private String billBoardHelpUrl;//game点击help进去的h5页面
    private String initialState;//游戏初始状态
    private int inputSkinStyle;//游戏中公屏的样式 0--原样式  1--新游戏房样式
    private String gameHelpUrl;//popU右上角游戏帮助H5页面
    private String gameHelpTitle;//popU上游戏帮助H5页面说明title
    private List<String> states;//对应游戏的所有状态集合
    /**
     * Gson reads this field from the capitalised key RoomPrepareState; without the annotation it
     * would look for roomPrepareState and leave the field null.
     */
    @SerializedName("RoomPrepareState")
    private RoomPrepareState roomPrepareState;
    /**
     * Has no initializer, so it stays null until it is set or parsed, and getInputBoxConfig then
     * returns null.
     */
    private InputBoxConfig inputBoxConfig;
    private int noNativeRoom;//是否没有原生房 0--有  1--没有

    /**
     * Holds 1, the one value of groundGame that this class names.
     */
    public static final int GROUND_GAME = 1;

    public String getGameTypeId() {
        return gameTypeId;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public int getIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(int isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public int getHasBulletScreen() {
        return hasBulletScreen;
    }

    public void setHasBulletScreen(int hasBulletScreen) {
        this.hasBulletScreen = hasBulletScreen;
    }

    public int getHasChat() {
        return hasChat;
    }

    public void setHasChat(int hasChat) {
        this.hasChat = hasChat;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getGroundGame() {
        return groundGame;
    }

    public void setGroundGame(int groundGame) {
        this.groundGame = groundGame;
    }

    public int getShowBillBoardHelp() {
        return showBillBoardHelp;
    }

    public void setShowBillBoardHelp(int showBillBoardHelp) {
        this.showBillBoardHelp = showBillBoardHelp;
    }

    public String getBillBoardHelpUrl() {
        return billBoardHelpUrl;
    }

    public void setBillBoardHelpUrl(String billBoardHelpUrl) {
        this.billBoardHelpUrl = billBoardHelpUrl;
    }

    public String getInitialState() {
        return initialState;
    }

    public void setInitialState(String initialState) {
        this.initialState = initialState;
    }

    public RoomPrepareState getRoomPrepareState() {
        return roomPrepareState;
    }

    public void setRoomPrepareState(RoomPrepareState roomPrepareState) {
        this.roomPrepareState = roomPrepareState;
    }

    public int getInputSkinStyle() {
        return inputSkinStyle;
    }

    public void setInputSkinStyle(int inputSkinStyle) {
        this.inputSkinStyle = inputSkinStyle;
    }

    public String getGameHelpUrl() {
        return gameHelpUrl;
    }

    public void setGameHelpUrl(String gameHelpUrl) {
        this.gameHelpUrl = gameHelpUrl;
    }

    public String getGameHelpTitle() {
        return gameHelpTitle;
    }

    public void setGameHelpTitle(String gameHelpTitle) {
        this.gameHelpTitle = gameHelpTitle;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it show up in
     * this config; null until set or parsed.
     */
    public List<String> getStates() {
        return states;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setStates(List<String> states) {
        this.states = states;
    }

    public InputBoxConfig getInputBoxConfig() {
        return inputBoxConfig;
    }

    public void setInputBoxConfig(InputBoxConfig inputBoxConfig) {
        this.inputBoxConfig = inputBoxConfig;
    }

    /**
     * Groups the prepare-stage settings: the nextState and viewStyle strings plus a nested
     * ViewConfig, all three null until set.
     */
    public static class RoomPrepareState {

        private String nextState;
        private String viewStyle;
        private ViewConfig viewConfig;

        public String getNextState() {
            return nextState;
        }

        public void setNextState(String nextState) {
            this.nextState = nextState;
        }

        public ViewConfig getViewConfig() {
            return viewConfig;
        }

        public void setViewConfig(ViewConfig viewConfig) {
            this.viewConfig = viewConfig;
        }

        public String getViewStyle() {
            return viewStyle;
        }

        public void setViewStyle(String viewStyle) {
            this.viewStyle = viewStyle;
        }

        /**
         * Layout values for the prepare view: two ints that read 0 until set, and a background
         * colour kept as an unparsed string.
         */
        public static class ViewConfig {

            private int groupNum;
            private int positionNum;
            private String backGroundColor;

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public void setBackGroundColor(String backGroundColor) {
                this.backGroundColor = backGroundColor;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public void setGroupNum(int groupNum) {
                this.groupNum = groupNum;
            }

            public int getPositionNum() {
                return positionNum;
            }

            public void setPositionNum(int positionNum) {
                this.positionNum = positionNum;
            }
        }
    }

    /**
     * Wraps a list of Integer chat items; the list starts null and is returned by reference, not
     * copied.
     */
    public static class InputBoxConfig {

        private List<Integer> chatItems;

        public List<Integer> getChatItems() {
            return chatItems;
        }

        public void setChatItems(List<Integer> chatItems) {
            this.chatItems = chatItems;
        }
    }

    /**
     * Placed after the nested classes, but sets the same top-level noNativeRoom field declared
     * with the other flags.
     */
    public void setNoNativeRoom(int noNativeRoom) {
        this.noNativeRoom = noNativeRoom;
    }

    public int getNoNativeRoom() {
        return noNativeRoom;
    }
}
