/*
 * Holds the configuration for entering a game room. Nested Serializable holders cover game
 * behaviour, the MQTT connection, room or match identity, the loading screen, skin, the RTC token
 * and a cached join request and response, alongside flat flags about where the entry came from.
 * The object has no constructor logic and is filled field by field. getRoomId picks an identifier
 * from roomInfo first and matchInfo second, while isValid demands gameConf, mqttConf and roomInfo
 * together. Because Java serialization writes the whole object graph, any non-null field whose
 * type is not Serializable makes writing this object fail.
 */
package com.zalvotec.core.gamestart.api.bean;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;

import java.io.Serializable;
import java.util.List;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public final class V2GameConfig implements Serializable {

    // ==================== common fields ==================================
    @FieldAnnotation
    @Nullable
    public GameConf gameConf;
    @FieldAnnotation
    @Nullable
    public MqttConf mqttConf;
    @FieldAnnotation
    @Nullable
    public RoomInfo roomInfo;
    @FieldAnnotation
    @Nullable
    public LoadingInfo loadingInfo;
    @FieldAnnotation
    @Nullable
    public SkinConfigBean skinConfigBean;
    @FieldAnnotation
    @Nullable
    public RtcTokenConfig rtcTokenConfig;
    @FieldAnnotation
    @Nullable
    public MatchInfo matchInfo;
    @FieldAnnotation
    @Nullable
    public String ext;
    @FieldAnnotation
    @Nullable
    public NewRoomInfoBean newRoomInfoBean;
    @FieldAnnotation
    public boolean isNew;
    @FieldAnnotation
    @Nullable
    public String enterSource;
    /**
     * Plain int, so a config that never had it set reports 0.
     */
    @FieldAnnotation
    public int activityPath;   //从哪个页面过来的  跟服务器约定好的值
    @FieldAnnotation
    public int wbExperience;   //是否体验服
    @FieldAnnotation
    @Nullable
    public String smDeviceId;
    /**
     * Stored as text rather than a boolean, so callers compare its string content.
     */
    @FieldAnnotation
    @Nullable
    public String isOpenRoom; //是否有拉起麦序弹窗
    @FieldAnnotation
    @Nullable
    public String bizSign;// 富文本协商使用
    @FieldAnnotation
    public boolean isFromWander; //是否是逛逛的页面 true 代表是
    @FieldAnnotation
    @Nullable
    public JoinGameReqConf joinReqConf;//进房请求参数  缓存
    @FieldAnnotation
    @Nullable
    public JoinGameResConf joinResConf;//进房回调参数   缓存
    @FieldAnnotation
    public boolean isFixGameProcConnect;// 是否使用固定进程方式调起游戏

    // ==================== common fields ==================================

    @Nullable
    public final String getRoomId() {
        // roomInfo wins whenever it is present, even if its roomId is null. Only when roomInfo is
        // absent does matchInfo.matchId serve, and with both absent the result is null. For
        // example, roomInfo null and matchInfo.matchId "m1" gives "m1". RoomInfo's own matchId is
        // never consulted.
        if (this.roomInfo != null) {
            // Kotlin's Intrinsics.checkNotNull throws on null. The branch has just tested the same
            // field, so here it only asserts that.
            Intrinsics.checkNotNull(this.roomInfo);
            return this.roomInfo.roomId;
        } else if (this.matchInfo == null) {
            return null;
        } else {
            Intrinsics.checkNotNull(this.matchInfo);
            return this.matchInfo.matchId;
        }
    }

    /**
     * Requires all three of gameConf, mqttConf and roomInfo, and ignores matchInfo. A config
     * identified only by matchInfo therefore gets a room id from getRoomId yet is reported
     * invalid. The contents of the nested objects, such as an empty host or roomId, are not
     * checked.
     */
    public final boolean isValid() {
        return this.gameConf != null && this.mqttConf != null && this.roomInfo != null;
    }

    public static final class GameConf implements Serializable {
        /**
         * INPUT_HAS_CHAT, INPUT_BULLET_SCREEN, INPUT_COCOS_SCREEN and INPUT_GAME take the distinct
         * values 1 to 4, so they can be told apart within a single field.
         */
        public static final int INPUT_GAME = 4;

        public static final int USE_FIX_GAME_PROC_CONNECT = 1;

        /**
         * GROUND_GAME, USE_FIX_GAME_PROC_CONNECT, NATIVE_DO_NOT_NEED_CONNECT_MQTT, NO_NATIVE_ROOM
         * and INPUT_HAS_CHAT all equal 1. A value of 1 means something only when checked against
         * the field it was read from.
         */
        public static final int GROUND_GAME = 1;
        public static final int NATIVE_DO_NOT_NEED_CONNECT_MQTT = 1;
        public static final int INPUT_BULLET_SCREEN = 2;
        public static final int INPUT_COCOS_SCREEN = 3;
        /**
         * An unset int field reads 0, which equals HAS_NATIVE_ROOM.
         */
        public static final int NO_NATIVE_ROOM = 1;
        public static final int HAS_NATIVE_ROOM = 0;
        public static final int INPUT_HAS_CHAT = 1;
        /**
         * A single stateless instance created when GameConf is initialised. As a static field it
         * is not part of the serialized form, and Companion itself is not Serializable.
         */
        @NonNull
        public static final Companion Companion = new Companion(null);
        @FieldAnnotation
        public int isMiniGame;
        @FieldAnnotation
        public int isHorizontalScreen;
        @FieldAnnotation
        public int nativeNotConnect;
        @FieldAnnotation
        public int nativeNotJoin;
        @FieldAnnotation
        public int connectType;
        //1 活动
        @FieldAnnotation
        public int liveType;
        //1接地气
        @FieldAnnotation
        public int groundGame;
        //3 cocos
        @FieldAnnotation
        public int engineType;
        @FieldAnnotation
        @Nullable
        public String gameName;
        //是否接收私聊消息 1可以
        @FieldAnnotation
        public int recvPrivateChat;
        @FieldAnnotation
        @Nullable
        public String gameTypeId;

        private int profile;
        private int preloadWebview;
        private int scenario;

        public final int getProfile() {
            return profile;
        }

        public final void setProfile(int profile) {
            this.profile = profile;
        }

        public final int getPreloadWebview() {
            return preloadWebview;
        }

        public final void setPreloadWebview(int preloadWebview) {
            this.preloadWebview = preloadWebview;
        }

        public final int getScenario() {
            return scenario;
        }

        public final void setScenario(int scenario) {
            this.scenario = scenario;
        }

        /**
         * Read through isFullScreen() and written through setFullScreen(), not through a
         * setIsFullScreen.
         */
        private int isFullScreen;
        @FieldAnnotation
        public int inputBoxStyle;
        @FieldAnnotation
        public int messageStyle; //0强势 1弱势
        @FieldAnnotation
        public int saveChatMsg; //1 保存
        @FieldAnnotation
        public int hiddenAt; //0 展示@ 1 隐藏@

        private int showBillBoardHelp;
        @Nullable
        private String billBoardHelpUrl;
        @Nullable
        private String initialState;
        @FieldAnnotation
        @SerializedName("RoomPrepareState")
        @Nullable
        public RoomPrepareState roomPrepareState;
        @FieldAnnotation
        public int inputSkinStyle;  //输入框皮肤(暂定1和2，1表示无UGC输入框)
        @FieldAnnotation
        @Nullable
        public String gameHelpUrl;
        @FieldAnnotation
        @Nullable
        public String gameHelpTitle;
        @FieldAnnotation
        @Nullable
        public List<String> states;
        @FieldAnnotation
        @Nullable
        public InputBoxConfig inputBoxConfig;
        /**
         * 是否无原生房间
         */
        @FieldAnnotation
        public int noNativeRoom;
        /**
         * 礼物弹框皮肤类型
         */
        private int giftPanelSkinType;
        /**
         * 子游戏类型
         */
        @FieldAnnotation
        @Nullable
        public String subType;

        /**
         * Returns the raw int despite the is- prefix, so callers compare it against a value rather
         * than treating it as a boolean.
         */
        public final int isFullScreen() {
            return isFullScreen;
        }

        public final void setFullScreen(int isFullScreen) {
            this.isFullScreen = isFullScreen;
        }

        public final int getShowBillBoardHelp() {
            return showBillBoardHelp;
        }

        public final void setShowBillBoardHelp(int showBillBoardHelp) {
            this.showBillBoardHelp = showBillBoardHelp;
        }

        @Nullable
        public final String getBillBoardHelpUrl() {
            return billBoardHelpUrl;
        }

        public final void setBillBoardHelpUrl(@Nullable String billBoardHelpUrl) {
            this.billBoardHelpUrl = billBoardHelpUrl;
        }

        @Nullable
        public final String getInitialState() {
            return initialState;
        }

        public final void setInitialState(@Nullable String initialState) {
            this.initialState = initialState;
        }

        public final int getGiftPanelSkinType() {
            return giftPanelSkinType;
        }

        public final void setGiftPanelSkinType(int giftPanelSkinType) {
            this.giftPanelSkinType = giftPanelSkinType;
        }

        @NonNull
        @Override
        public String toString() {
            // engineType appears under the label cocosEngineType, so search logs for that label.
            // roomPrepareState and inputBoxConfig print as a class name and hash code because
            // their classes do not override toString.
            return "GameConf{" +
                    "isFullScreen=" + isFullScreen +
                    ", inputBoxStyle=" + inputBoxStyle +
                    ", messageStyle=" + messageStyle +
                    ", profile=" + profile +
                    ", scenario=" + scenario +
                    ", liveType=" + liveType +
                    ", cocosEngineType=" + engineType +
                    ", preloadWebview=" + preloadWebview +
                    ", saveChatMsg=" + saveChatMsg +
                    ", isMiniGame=" + isMiniGame +
                    ", isHorizontalScreen=" + isHorizontalScreen +
                    ", nativeNotConnect=" + nativeNotConnect +
                    ", nativeNotJoin=" + nativeNotJoin +
                    ", connectType=" + connectType +
                    ", gameName='" + gameName + '\'' +
                    ", groundGame=" + groundGame +
                    ", showBillBoardHelp=" + showBillBoardHelp +
                    ", recvPrivateChat=" + recvPrivateChat +
                    ", hiddenAt=" + hiddenAt +
                    ", gameTypeId='" + gameTypeId + '\'' +
                    ", billBoardHelpUrl='" + billBoardHelpUrl + '\'' +
                    ", initialState='" + initialState + '\'' +
                    ", roomPrepareState=" + roomPrepareState +
                    ", inputSkinStyle=" + inputSkinStyle +
                    ", gameHelpUrl='" + gameHelpUrl + '\'' +
                    ", gameHelpTitle='" + gameHelpTitle + '\'' +
                    ", states=" + states +
                    ", inputBoxConfig=" + inputBoxConfig +
                    ", noNativeRoom=" + noNativeRoom +
                    ", giftPanelSkinType=" + giftPanelSkinType +
                    ", subType='" + subType + '\'' +
                    '}';
        }

        public static final class InputBoxConfig implements Serializable {
            /**
             * 输入框左右2边的快捷功能按钮配置
             */
            @FieldAnnotation
            @Nullable
            public List<FunctionIconConfig> functionIconConfig;
            /**
             * Boxed Integers, so an element can be null and unboxing it would throw.
             */
            @FieldAnnotation
            @Nullable
            public List<Integer> chatItems;
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Delegates to the no-argument constructor and ignores the marker, which the static
             * Companion field passes as null.
             */
            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        public static final class FunctionIconConfig implements Serializable {
            @FieldAnnotation
            @Nullable
            public String icon;
            @FieldAnnotation
            @Nullable
            public String functionUrl;
        }

        public static final class RoomPrepareState implements Serializable {
            @FieldAnnotation
            @Nullable
            public String nextState;
            @FieldAnnotation
            @Nullable
            public ViewConfig viewConfig;
            @FieldAnnotation
            @Nullable
            public String viewStyle;

            public static final class ViewConfig implements Serializable {
                /**
                 * Plain ints that read 0 when the server omits them.
                 */
                @FieldAnnotation
                public int positionNum;
                @FieldAnnotation
                public int groupNum;
                @FieldAnnotation
                @Nullable
                public String backGroundColor;
            }
        }
    }

    public static final class LoadingInfo implements Serializable {
        @FieldAnnotation
        @Nullable
        public String svgaUrl;
        /**
         * An int with no unit fixed by this class, and 0 when unset.
         */
        @FieldAnnotation
        public int showTime;
        @FieldAnnotation
        @Nullable
        public List<String> tips;

        @NonNull
        @Override
        public String toString() {
            // tips prints through List.toString, or as null when absent.
            return "LoadingInfo{" +
                    "svgaUrl='" + svgaUrl + '\'' +
                    ", showTime=" + showTime +
                    ", tips=" + tips +
                    '}';
        }
    }

    /**
     * Its matchId is the value getRoomId falls back to when roomInfo is null.
     */
    public static final class MatchInfo implements Serializable {
        @FieldAnnotation
        @Nullable
        public String teamId;
        @FieldAnnotation
        @Nullable
        public String matchId;
        @FieldAnnotation
        @Nullable
        public String voiceType;

        @NonNull
        @Override
        public String toString() {
            return "MatchInfo{" +
                    "teamId='" + teamId + '\'' +
                    ", matchId='" + matchId + '\'' +
                    ", voiceType='" + voiceType + '\'' +
                    '}';
        }
    }

    public static final class MqttConf implements Serializable {
        @FieldAnnotation
        @Nullable
        public String topic;
        @FieldAnnotation
        @Nullable
        public String host;
        /**
         * port and keepAlive are plain ints that read 0 when unset. This class applies no range
         * check or default to them.
         */
        @FieldAnnotation
        public int port;
        @FieldAnnotation
        public int keepAlive;
        @FieldAnnotation
        public int biztype;

        @NonNull
        @Override
        public String toString() {
            return "MqttConf{" +
                    "topic='" + topic + '\'' +
                    ", host='" + host + '\'' +
                    ", port=" + port +
                    ", keepAlive=" + keepAlive +
                    ", biztype=" + biztype +
                    '}';
        }
    }

    /**
     * Its matchId is separate from MatchInfo.matchId and is not read by getRoomId. Its newRoom
     * flag is separate from the outer isNew.
     */
    public static final class RoomInfo implements Serializable {
        @FieldAnnotation
        public boolean newRoom;
        @FieldAnnotation
        @Nullable
        public String roomId;
        @FieldAnnotation
        public int gameType;
        @FieldAnnotation
        @Nullable
        public String voiceType;
        @FieldAnnotation
        public int subType;
        @FieldAnnotation
        @Nullable
        public String matchId;
        @FieldAnnotation
        @Nullable
        public String prepareImgUrl;

        @NonNull
        @Override
        public String toString() {
            return "RoomInfo{" +
                    "newRoom=" + newRoom +
                    ", roomId='" + roomId + '\'' +
                    ", gameType=" + gameType +
                    ", voiceType='" + voiceType + '\'' +
                    ", subType=" + subType +
                    ", matchId='" + matchId + '\'' +
                    ", prepareImgUrl='" + prepareImgUrl + '\'' +
                    '}';
        }
    }

    /**
     * Holds a single int, where 0 is both the first value in the existing comment and what an
     * unset field reads.
     */
    public static final class Extend implements Serializable {
        @FieldAnnotation
        public int mqttVersion; // mqtt版本 0:通过接口请求获取1:通过扩展字段传递

        @NonNull
        @Override
        public String toString() {
            return "Extend{" +
                    "mqttVersion=" + mqttVersion +
                    '}';
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the top-level fields except isFromWander, joinReqConf and joinResConf.
        // skinConfigBean prints as a class name and hash code because SkinConfigBean has no
        // toString override. smDeviceId, isOpenRoom and bizSign appear without the quotes used for
        // ext and enterSource.
        return "V2GameConfig{" +
                "gameConf=" + gameConf +
                ", mqttConf=" + mqttConf +
                ", roomInfo=" + roomInfo +
                ", loadingInfo=" + loadingInfo +
                ", skinConfigBean=" + skinConfigBean +
                ", rtcTokenConfig=" + rtcTokenConfig +
                ", matchInfo=" + matchInfo +
                ", ext='" + ext + '\'' +
                ", newRoomInfoBean=" + newRoomInfoBean +
                ", isNew=" + isNew +
                ", enterSource='" + enterSource + '\'' +
                ", activityPath=" + activityPath +
                ", wbExperience=" + wbExperience +
                ", smDeviceId=" + smDeviceId +
                ", isOpenRoom=" + isOpenRoom +
                ", bizSign=" + bizSign +
                ", isFixGameProcConnect=" + isFixGameProcConnect +
                "}";
    }
}
