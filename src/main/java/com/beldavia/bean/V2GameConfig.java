/*
 * Game setup loaded as one Serializable object with four parts: game display and state settings,
 * MQTT connection values, room identity and an extra string. isValid reports whether the three
 * object parts are all present. The nested classes are plain holders with getters and setters, and
 * GameConf additionally nests a prepare-state block and an input box config. The SerializedName on
 * roomPrepareState shows that its data key "RoomPrepareState" differs from the field name.
 */
package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class V2GameConfig  implements Serializable{

    public GameConf getGameConf() {
        return gameConf;
    }

    public void setGameConf(GameConf gameConf) {
        this.gameConf = gameConf;
    }

    /**
     * Returns null when the data had no MQTT block, which isValid also reports.
     */
    public MqttConf getMqttConf() {
        return mqttConf;
    }

    public void setMqttConf(MqttConf mqttConf) {
        this.mqttConf = mqttConf;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * Setting any of gameConf, mqttConf or roomInfo to null makes isValid return false afterwards.
     */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Returned as a raw string; this class never parses it.
     */
    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /** 游戏配置 */
    private GameConf gameConf;
    /** mqtt配置 */
    private MqttConf mqttConf;
    /** 房间信息 */
    private RoomInfo roomInfo;
    /** 房间扩展 */
    private String ext;

    /**
     * Starts as true and ANDs in false for each missing part, so the result is true only when
     * gameConf, mqttConf and roomInfo are all non-null. For example, a config with gameConf and
     * roomInfo but no mqttConf returns false. Neither ext nor the fields inside each part are
     * checked.
     */
    public boolean isValid() {
        boolean valid = true;
        if (gameConf == null) {
            valid &= false;
        }
        if (mqttConf == null) {
            valid &= false;
        }
        if (roomInfo == null) {
            valid &= false;
        }

        return valid;
    }

    /**
     * Per-game settings. The int flags use the 0 and 1 meanings noted on each field, and nothing
     * in this class checks that range.
     */
    public static class GameConf implements Serializable {

        /** 非地面游戏 */
        public static final int GROUND_GAME = 1;

        /**
         * An absent noNativeRoom key leaves the int at 0, which equals this constant, so missing
         * data reads as having a native room view.
         */
        public static final int HAS_NATIVE_ROOM = 0;//有原生房间界面

        public static final int NO_NATIVE_ROOM = 1;//没有原生房间界面

        /**游戏id*/
        private String gameTypeId;

        /**
         * 是否全屏 0表示否 1表示是
         */
        private int isFullScreen;
        /**
         * 是否有弹幕 0表示否 1表示是
         */
        private int hasBulletScreen;
        /**
         * 是否有聊天 0表示否 1表示是
         */
        private int hasChat;
        /** 游戏显示名称 */
        private String gameName;
        /**
         * 是否非地面游戏
         */
        private int groundGame;
        /** 是否显示榜单前往帮助中心 */
        private int showBillBoardHelp;
        /**
         * 点击前往帮助中心跳转的Url
         */
        private String billBoardHelpUrl;

        /**
         * 游戏初始状态
         */
        private String initialState;

        /**
         * 点击准备时的配置信息
         */
        @SerializedName("RoomPrepareState")
        private RoomPrepareState roomPrepareState;

        /**
         * 输入框皮肤
         */
        private int inputSkinStyle;

        /**
         * 游戏帮助链接
         */
        private String gameHelpUrl;

        /**
         * 点击帮助后，浮层的标题
         */
        private String gameHelpTitle;

        /**
         *  游戏的状态集合
         */
        private List<String> states;

        /**
         * 输入框的配置
         */
        private InputBoxConfig inputBoxConfig;

        /**
         * Holds HAS_NATIVE_ROOM (0) or NO_NATIVE_ROOM (1) as received. Any other integer is stored
         * without a check.
         */
        private int noNativeRoom;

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

        /**
         * Returns the raw int. The class constant GROUND_GAME is 1, which matches the set state of
         * this flag.
         */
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

        /**
         * A plain string; nothing checks that it appears in the states list.
         */
        public String getInitialState() {
            return initialState;
        }

        public void setInitialState(String initialState) {
            this.initialState = initialState;
        }

        /**
         * Null when the data has no "RoomPrepareState" block, so check it before reading nextState
         * or viewConfig.
         */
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
         * Returns the stored list itself rather than a copy.
         */
        public List<String> getStates() {
            return states;
        }

        public void setStates(List<String> states) {
            this.states = states;
        }

        public InputBoxConfig getInputBoxConfig() {
            return inputBoxConfig;
        }

        public void setInputBoxConfig(InputBoxConfig inputBoxConfig) {
            this.inputBoxConfig = inputBoxConfig;
        }

        public void setNoNativeRoom(int noNativeRoom) {
            this.noNativeRoom = noNativeRoom;
        }

        public int getNoNativeRoom() {
            return noNativeRoom;
        }

        /**
         * Holds only a list of integer chat item codes, which this class does not interpret.
         */
        public static class InputBoxConfig  implements Serializable{

            private List<Integer> chatItems;

            public List<Integer> getChatItems() {
                return chatItems;
            }

            public void setChatItems(List<Integer> chatItems) {
                this.chatItems = chatItems;
            }
        }

        /**
         * Groups the prepare settings: nextState and viewStyle are strings, and only viewConfig is
         * an object.
         */
        public static class RoomPrepareState  implements Serializable{

            /**
             * 下一游戏状态
             */
            private String nextState;
            /**
             * 准备的状态信息
             */
            private ViewConfig viewConfig;
            /**
             * 映射后的游戏状态显示类型
             */
            private String viewStyle;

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
             * Layout values for the prepare view, with the background color kept as an unparsed
             * string.
             */
            public static class ViewConfig implements Serializable{

                private String backGroundColor;

                /**
                 * groupNum and positionNum are plain counts with no bounds check, and both read 0
                 * when absent.
                 */
                private int groupNum;

                private int positionNum;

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
    }

    /**
     * Connection values for an MQTT client. port and keepAlive are ints that read 0 when absent,
     * and nothing here validates the port range.
     */
    public static class MqttConf implements Serializable{

        private String topic;

        private String host;

        private int port;

        private int keepAlive;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getKeepAlive() {
            return keepAlive;
        }

        public void setKeepAlive(int keepAlive) {
            this.keepAlive = keepAlive;
        }
    }


    /**
     * Room identity for this config, separate from Room.RoomInfo. Here gameType is an int, while
     * in Room.RoomInfo it is a string.
     */
    public static class RoomInfo implements Serializable{

        /**
         * 是否是新房间
         */
        private boolean newRoom;

        /**
         * The room id string, null when the data omits it; isValid does not look inside this
         * object.
         */
        private String roomId;

        private int gameType;

        public boolean isNewRoom() {
            return newRoom;
        }

        public void setNewRoom(boolean newRoom) {
            this.newRoom = newRoom;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }
    }
}
