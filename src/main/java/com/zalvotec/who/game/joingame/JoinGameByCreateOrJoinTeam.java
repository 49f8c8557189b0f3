/*
 * Runs the create-team and join-team flow behind a chat game invite, as one shared instance whose
 * fields carry the invite across calls. setInviteGameConfig loads the invite values, and choseGame
 * then starts a team or asks for a team's game config. A gameConf command on the match-random
 * topic connects a channel and registers channelMessageObserver for its server-to-client topic.
 * Once the subscription succeeds, onHandleRMqttActionEvent sends the create or join command.
 * Replies on that topic drive the outcome: teamBasic sends the chat invite, roomId builds a
 * V2GameConfig and launches the game, and inviteError or kick post failure events and release the
 * channel and timeout.
 */
package com.zalvotec.who.game.joingame;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.game.bean.GameConfCreateOrJoinTeam;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.gamestart.api.bean.MqttGameConfig;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.ChatInviteGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.mqtt.bean.IPConfig;
import com.zalvotec.who.game.bean.TeamBasic;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BattleInviteEvent;
import kotlin.text.Charsets;
import unnamed.ChatClient;
import unnamed.CocosResourceChecker;
import unnamed.GameActivityListener;
import unnamed.GameStartLog;
import unnamed.GsonHolder;
import unnamed.LoadingDialogManager;
import unnamed.MatchStateHelper;
import unnamed.MatchTopicPaths;
import unnamed.MainHandlerHolder;
import unnamed.MqttConfigManager;
import unnamed.MqttReceivedMessage;
import unnamed.MqttMessageCallback;
import unnamed.RustGameCommands;
import unnamed.RustLogger;
import unnamed.SelectableItem;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * 点击 创建房间/加入房间
 */
public final class JoinGameByCreateOrJoinTeam extends JoinGameMatchBase implements GameActivityListener {
    /**
     * Values of inviteType: 1 creates a team and later sends the chat invite, and 2 joins the team
     * named by teamId; the checks in this class compare against the literals 1 and 2.
     */
    public static final int CREATE_TEAM = 1;
    public static final int JOIN_TEAM = 2;

    /**
     * Holds the synchronized accessor that hands out the single instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Created eagerly when the class loads; the constructor is private, so every caller shares
     * this object and its invite state.
     */
    private static final JoinGameByCreateOrJoinTeam instance = new JoinGameByCreateOrJoinTeam();
    /**
     * Gate for onHandleRMqttActionEvent. It is set just before each reconnect or subscribe and
     * cleared when the first message reaches onMessageArrived, so connect and subscribe events
     * after that point send nothing.
     */
    private boolean isReceiveSubscribe;
    /**
     * Supplies the game type, name, mode and invite texts for the outgoing invite messages and
     * RxBus events; a roomId reply may rewrite its mode from 0 to 3.
     */
    private ChatInviteGameModel mChatInviteGameModel;
    /**
     * Null until a gameConf or roomId message fills it. Its gameConf.connectType picks the
     * connection path, and while it is null isConnected returns false and release does not close
     * the channel.
     */
    private MqttGameConfig mqttGameConfig;
    private int inviteType;
    /**
     * Receiver of the invite message, passed to the chat senders as a string.
     */
    private String toUid;
    /**
     * 2 sends invites as temporary chat messages; 1 selects the battle-invite variant that also
     * passes messageValidType; any other value uses the plain variant.
     */
    private int chatType;
    private int messageValidType;
    /**
     * Team to join when inviteType is 2; choseGame does nothing for a join if it is empty.
     */
    private String teamId;
    /**
     * Sid shared by the invite events and chat messages of one attempt. A create replaces it with
     * a fresh UUID when the subscription succeeds; notifyInviteError, notifyUIChanged and
     * removeReceiver set it back to null.
     */
    private String msgId;
    /**
     * Channel from the most recent connect; each connect replaces it without closing the previous
     * one.
     */
    private ChatClient channel;
    /**
     * Server-to-client topic last subscribed; onMessageArrived drops messages from any other
     * topic, and removeReceiver uses it to unregister the observer.
     */
    private String mqttTopic;
    /**
     * One callback object for the lifetime of the singleton, so removeTopicListener can take off
     * the same instance that addTopicCallback registered.
     */
    private final MqttMessageCallback channelMessageObserver;

    private JoinGameByCreateOrJoinTeam() {
        super();
        this.channelMessageObserver = new MqttMessageCallback() {
            // Forwards a parsed message and the client identifier into onMessageArrived.
            private void dispatchMessage(MqttReceivedMessage msg, MqttRevMessage mqttRevMessage) {
                onMessageArrived(msg.topic, mqttRevMessage, msg.clientIdentifier);
            }

            @Override
            public void msgReceive(MqttReceivedMessage msg) {
                try {
                    MqttRevMessage mqttRevMessage = GsonHolder.getGson()
                            .fromJson(new String(msg.payload, Charsets.UTF_8), MqttRevMessage.class);
                    RustLogger.log("===>[Rust] JoinGameByCreateOrJoinTeam channelMsgReceive -> topic \uff1a" + msg.topic
                            + " , cmd : " + mqttRevMessage.cmd);
                    // Handle the message on the dispatcher's thread
                    MainHandlerHolder.handler.post(() -> dispatchMessage(msg, mqttRevMessage));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Static, synchronized entry point that delegates to Companion, so every caller gets the
     * eagerly created instance.
     */
    public static final synchronized JoinGameByCreateOrJoinTeam getInstance() {
        return Companion.getInstance();
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Copies the seven invite values and returns this so calls can be chained. It must run before
     * choseGame, because inviteType and teamId choose what choseGame sends. mqttGameConfig,
     * channel and mqttTopic from an earlier attempt are left as they are.
     */
    public final JoinGameByCreateOrJoinTeam setInviteGameConfig(GameConfCreateOrJoinTeam gameConfCreateOrJoinTeam) {
        inviteType = gameConfCreateOrJoinTeam.getInviteType();
        toUid = gameConfCreateOrJoinTeam.getToUid();
        chatType = gameConfCreateOrJoinTeam.getChatType();
        messageValidType = gameConfCreateOrJoinTeam.getMessageValidType();
        mChatInviteGameModel = gameConfCreateOrJoinTeam.getChatInviteGameModel();
        teamId = gameConfCreateOrJoinTeam.getTeamId();
        msgId = gameConfCreateOrJoinTeam.getMsgId();
        return this;
    }

    /**
     * True only for connectType 1 with a live channel. For any other connect type it returns false
     * even when the game channel is connected.
     */
    public final boolean isConnected() {
        if (this.mqttGameConfig != null && this.isNewConnectType()) {
            return this.isConnectedRust();
        }
        return false;
    }

    /**
     * Returns without connecting when no uid is stored. For connectType 1 the passed mqttConf is
     * ignored and the matchRandom config is used; the IPConfig fetched here is only logged. For
     * other types the game's own mqttConf is used.
     */
    private final void connectMqtts(V2GameConfig.MqttConf mqttConf) {
        if (TextUtils.isEmpty(UserSession.getUid())) {
            return;
        }
        if (this.isNewConnectType()) {
            IPConfig ipConfig = this.getMatchRandomIpConfig();
            RustLogger.logConnEnv(ipConfig.host, ipConfig.port, "JoinGameByCreateOrJoinTeam-IPConfig");
            this.connectMatchRandomMqttRust();
            return;
        }
        MqttGameConfig gameConfig = this.mqttGameConfig;
        if (gameConfig != null && gameConfig.mqttConf != null) {
            RustLogger.logConnEnv(gameConfig.mqttConf.host, gameConfig.mqttConf.port,
                    "JoinGameByCreateOrJoinTeam-MqttGameConfig");
        }
        this.connectGameMqttRust(mqttConf);
    }

    /**
     * Takes the channel named "matchRandom" and registers the observer before any connect or
     * subscribe, so the first reply cannot arrive with no listener attached. A disconnected
     * channel is reconnected, and the subscribe then waits for the CONNECT success event; a
     * connected channel subscribes at once.
     */
    private final void connectMatchRandomMqttRust() {
        try {
            this.channel = RMqttManager.getInstance().getChannelByConfig("matchRandom");
            RustLogger.log("===>[rust] connectMqtt...." + (this.channel != null ? this.channel.isConnected() : null));
            String topic = MatchTopicPaths.getS2cTopic();
            ChatClient listenChannel = this.channel;
            if (listenChannel != null) {
                listenChannel.addTopicCallback(topic, this.channelMessageObserver);
            }

            ChatClient currentChannel = this.channel;
            if (currentChannel != null && !currentChannel.isConnected()) {
                // Set before reconnect so that the CONNECT event this call triggers passes the
                // gate in onHandleRMqttActionEvent.
                this.isReceiveSubscribe = true;
                currentChannel.reconnect();
            } else {
                this.isReceiveSubscribe = true;
                if (currentChannel != null) {
                    currentChannel.subscribe(topic);
                }
            }

            // Stored after subscribing; onMessageArrived compares incoming topics against this
            // value.
            this.mqttTopic = topic;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as connectMatchRandomMqttRust, but the channel comes from host, port and
     * keepAlive, and the topic is derived from mqttConf.topic through getTopicGameS2C. A null host
     * becomes an empty string before the lookup.
     */
    private final void connectGameMqttRust(V2GameConfig.MqttConf mqttConf) {
        try {
            String host = mqttConf.host;
            if (host == null) {
                host = "";
            }

            int port = mqttConf.port;
            int keepAlive = mqttConf.keepAlive;
            this.channel = RMqttManager.getInstance().getChannelNoUuid(host, port, keepAlive);
            String topic = MqttUtils.getTopicGameS2C(mqttConf.topic);

            ChatClient listenChannel = this.channel;
            if (listenChannel != null) {
                listenChannel.addTopicCallback(topic, this.channelMessageObserver);
            }

            ChatClient currentChannel = this.channel;
            if (currentChannel != null && !currentChannel.isConnected()) {
                this.isReceiveSubscribe = true;
                currentChannel.reconnect();
            } else {
                this.isReceiveSubscribe = true;
                if (currentChannel != null) {
                    currentChannel.subscribe(topic);
                }
            }

            this.mqttTopic = topic;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the game config has a gameConf whose connectType is 1; a null config or
     * gameConf counts as the older type. For example, connectType 0 sends connectMqtts to the
     * game's own host.
     */
    private final boolean isNewConnectType() {
        if (this.mqttGameConfig != null) {
            MqttGameConfig gameConfig = this.mqttGameConfig;
            V2GameConfig.GameConf gameConf = gameConfig != null ? gameConfig.gameConf : null;
            if (gameConf != null && gameConf.connectType == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Always dismisses the loading dialog, but does the rest only while msgId is set. It posts a
     * BattleInviteEvent with cmd 103 and the model's mode (0 without a model). When the model has
     * both gameType and gameName, it also sends a battle invite with status 2002. gameType goes
     * through Integer.parseInt, so it must be numeric.
     */
    private final void notifyInviteError() {
        LoadingDialogManager.getInstance().dismiss();
        if (!TextUtils.isEmpty(this.msgId)) {
            BattleInviteBean inviteBean = new BattleInviteBean();
            inviteBean.sid = this.msgId;
            inviteBean.mode = this.mChatInviteGameModel != null ? this.mChatInviteGameModel.mode : 0;
            inviteBean.cmd = 103;
            BattleInviteEvent inviteEvent = new BattleInviteEvent();
            inviteEvent.battleInvite = inviteBean;
            RxBus.get().post(inviteEvent);
            if (this.mChatInviteGameModel != null && !TextUtils.isEmpty(this.mChatInviteGameModel != null ? this.mChatInviteGameModel.gameType : null) && !TextUtils.isEmpty(this.mChatInviteGameModel != null ? this.mChatInviteGameModel.gameName : null)) {
                if (this.chatType != 1) {
                    ChatInviteGameModel inviteModel = this.mChatInviteGameModel;
                    int gameType = inviteModel != null && inviteModel.gameType != null
                            ? Integer.parseInt(inviteModel.gameType) : 0;
                    String gameName = inviteModel != null ? inviteModel.gameName : null;
                    int mode = inviteModel != null ? inviteModel.mode : 0;
                    MatchStateHelper.sendBattleInvite(this.msgId, this.toUid, gameType, gameName, mode, -1L, 2002, null);
                } else {
                    ChatInviteGameModel inviteModel = this.mChatInviteGameModel;
                    int gameType = inviteModel != null && inviteModel.gameType != null
                            ? Integer.parseInt(inviteModel.gameType) : 0;
                    String gameName = inviteModel != null ? inviteModel.gameName : null;
                    int mode = inviteModel != null ? inviteModel.mode : 0;
                    MatchStateHelper.sendBattleInviteWithValid(this.msgId, this.toUid, gameType, gameName, mode, -1L,
                            this.messageValidType, 2002, null);
                }
            }

            // Clearing the sid makes a second call for the same attempt only dismiss the dialog,
            // so the failure event and invite are sent once.
            this.msgId = null;
        }
    }

    /**
     * Looks up the connection settings stored under the "matchRandom" key; the subscribe handler
     * reads several fields from it.
     */
    private final IPConfig getMatchRandomIpConfig() {
        return MqttConfigManager.getInstance().getConfig("matchRandom");
    }

    /**
     * Called only from release, and only for the older connect type, so this class does not close
     * the channel taken from the matchRandom config.
     */
    private final void releaseRustGameMqtt() {
        ChatClient currentChannel = this.channel;
        if (currentChannel != null) {
            currentChannel.close();
        }
    }

    private final boolean isConnectedRust() {
        ChatClient currentChannel = this.channel;
        return currentChannel != null && currentChannel.isConnected();
    }

    /**
     * RxBus handler for channel events. It acts only while isReceiveSubscribe is set and only when
     * the event's requestId equals the current channel's token, which filters out events from
     * other channels. CONNECT success leads to a subscribe; SUBSCRIBE success sends the team
     * command.
     */
    @Subscribe
    public final void onHandleRMqttActionEvent(REventAction action) {
        if (this.isReceiveSubscribe && this.channel != null && action != null) {
            REventAction.Action eventAction = action.action;
            String actionClientIdentifier = action.requestId;
            String channelClientIdentifier = this.channel != null ? this.channel.getToken() : null;
            RustLogger.log("===>[rust] onHandleRMqttActionEvent -> " + eventAction + " action-clientIdentifier-->" + actionClientIdentifier + "  channel-clientIdentifier--> " + channelClientIdentifier);
            if (TextUtils.equals(action.requestId, this.channel != null ? this.channel.getToken() : null)) {
                String subTopic;
                // After a reconnect, subscribes to the same topic the connect method built. This
                // step needs mqttGameConfig.mqttConf even for connectType 1, whose topic comes
                // from MatchTopicPaths.
                if (action.action == REventAction.Action.CONNECT && action.result == REventAction.RESULT.SUCCESS) {
                    if (this.mqttGameConfig != null && this.mqttGameConfig.mqttConf != null && this.channel != null) {
                        if (this.isNewConnectType()) {
                            subTopic = MatchTopicPaths.getS2cTopic();
                        } else {
                            MqttGameConfig gameConfig = this.mqttGameConfig;
                            V2GameConfig.MqttConf mqttConf = gameConfig != null ? gameConfig.mqttConf : null;
                            subTopic = MqttUtils.getTopicGameS2C(mqttConf != null ? mqttConf.topic : null);
                        }

                        ChatClient currentChannel = this.channel;
                        if (currentChannel != null) {
                            currentChannel.subscribe(subTopic);
                        }
                        this.mqttTopic = subTopic;
                    }
                } else if (action.action == REventAction.Action.SUBSCRIBE && action.result == REventAction.RESULT.SUCCESS) {
                    // Restarts the timeout; if no roomId, teamBasic or kick stops it,
                    // overTimeCallBack releases everything.
                    this.startOverTime();
                    if (this.mqttGameConfig != null && this.mqttGameConfig.mqttConf != null) {
                        // For a create, a new UUID becomes the sid of this attempt before the
                        // command goes out. The command is sent only when the room config has a
                        // non-empty gameType, which is parsed to an int.
                        if (this.inviteType == 1) {
                            this.msgId = UUID.randomUUID().toString();
                            if (this.getMGameConfWantOrCreateOrJoinRoom() != null) {
                                GameConfWantOrCreateOrJoinRoom roomConf = this.getMGameConfWantOrCreateOrJoinRoom();
                                if (!TextUtils.isEmpty(roomConf != null ? roomConf.gameType : null)) {
                                    MqttGameConfig gameConfig = this.mqttGameConfig;
                                    V2GameConfig.MqttConf mqttConf = gameConfig != null ? gameConfig.mqttConf : null;
                                    if (mqttConf != null) {
                                        String topic = mqttConf.topic;
                                        String host = mqttConf.host;
                                        int port = mqttConf.port;
                                        int keepAlive = mqttConf.keepAlive;

                                        // For connectType 1, the host, port, keepAlive and topic
                                        // from the matchRandom config replace those from mqttConf
                                        // in the command.
                                        if (this.isNewConnectType()) {
                                            topic = this.getMatchRandomIpConfig().topic;
                                            host = this.getMatchRandomIpConfig().host;
                                            port = this.getMatchRandomIpConfig().port;
                                            keepAlive = this.getMatchRandomIpConfig().keepAlive;
                                        }

                                        GameConfWantOrCreateOrJoinRoom typeConf = this.getMGameConfWantOrCreateOrJoinRoom();
                                        int gameType = typeConf != null && typeConf.gameType != null
                                                ? Integer.parseInt(typeConf.gameType) : 0;
                                        GameConfWantOrCreateOrJoinRoom extConf = this.getMGameConfWantOrCreateOrJoinRoom();
                                        String ext = extConf != null ? extConf.getExt() : null;
                                        String inviteMsgId = this.msgId;
                                        ChatInviteGameModel inviteModel = this.mChatInviteGameModel;
                                        // Without an invite model the time offset defaults to 0.
                                        long timeOffset = inviteModel != null ? inviteModel.timeOffset : 0L;
                                        RustGameCommands.sendCreateTeam(gameType, ext, inviteMsgId, timeOffset, this.chatType, this.toUid, topic, host, port, keepAlive);
                                    }
                                }
                            }
                        } else if (this.inviteType == 2 && this.mqttGameConfig != null) {
                            MqttGameConfig gameConfig = this.mqttGameConfig;
                            V2GameConfig.MqttConf mqttConf = gameConfig != null ? gameConfig.mqttConf : null;
                            if (mqttConf != null) {
                                String topic = mqttConf.topic;
                                String host = mqttConf.host;
                                int port = mqttConf.port;
                                int keepAlive = mqttConf.keepAlive;
                                if (this.isNewConnectType()) {
                                    topic = this.getMatchRandomIpConfig().topic;
                                    host = this.getMatchRandomIpConfig().host;
                                    port = this.getMatchRandomIpConfig().port;
                                    keepAlive = this.getMatchRandomIpConfig().keepAlive;
                                }

                                RustGameCommands.sendJoinTeam(this.teamId, this.msgId, topic, host, port, keepAlive);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Synchronized with release. It dismisses the dialog for joins and clears msgId. It
     * unregisters the observer only for connectType 1, because release closes the channel itself
     * for the other type. The roomId path pairs this call with super.release() rather than this
     * class's release, so the channel is not closed there.
     */
    private final synchronized void removeReceiver() {
        if (this.inviteType == 2) {
            LoadingDialogManager.getInstance().dismiss();
        }

        if (this.mqttGameConfig != null && this.isNewConnectType()) {
            String topic = this.mqttTopic;
            if (topic != null) {
                ChatClient currentChannel = this.channel;
                if (currentChannel != null) {
                    currentChannel.removeTopicListener(topic, this.channelMessageObserver);
                }
            }
        }

        this.msgId = null;
    }

    /**
     * Runs the base step and starts the timeout first. A create sends choseGame with the parsed
     * gameType and the room's ext. A join shows a loading dialog and requests the team's game
     * config; the gameConf command handled in receiverByMatchRandomTopic is what stores
     * mqttGameConfig and connects. A create with an empty gameType sends nothing, and only the
     * timeout ends that attempt.
     */
    @Override
    public void choseGame() {
        super.choseGame();
        this.startOverTime();
        if (this.inviteType == 1) {
            GameConfWantOrCreateOrJoinRoom roomConf = this.getMGameConfWantOrCreateOrJoinRoom();
            String gameType = roomConf != null ? roomConf.gameType : null;

            if (!TextUtils.isEmpty(gameType)) {
                roomConf = this.getMGameConfWantOrCreateOrJoinRoom();
                gameType = roomConf != null ? roomConf.gameType : null;
                if (gameType != null) {
                    int parsedGameType = Integer.parseInt(gameType);
                    RustGameCommands.choseGame(parsedGameType, this.getMGameConfWantOrCreateOrJoinRoom() != null ? this.getMGameConfWantOrCreateOrJoinRoom().getExt() : null);
                }
            }
        } else if (this.inviteType == 2 && !TextUtils.isEmpty(this.teamId)) {
            LoadingDialogManager.getInstance().show(this.getContext(), 3000L, false);
            RustGameCommands.requestGameConf(this.teamId);
        }
    }

    /**
     * When the timeout fires, the full release runs, which also unregisters or closes the channel.
     */
    @Override
    public void overTimeCallBack() {
        super.overTimeCallBack();
        this.release();
    }

    /**
     * Acts only for joins. It posts a BattleInviteEvent with cmd 102 and mode 3, sends the same
     * 2002 battle invite as notifyInviteError when the model has a type and name, and clears
     * msgId. It is used by a match-random kick that is not an invite kick.
     */
    private final void notifyUIChanged() {
        LoadingDialogManager.getInstance().dismiss();
        if (this.inviteType == 2) {
            BattleInviteBean inviteBean = new BattleInviteBean();
            inviteBean.sid = this.msgId;
            inviteBean.mode = 3;
            inviteBean.cmd = 102;
            BattleInviteEvent inviteEvent = new BattleInviteEvent();
            inviteEvent.battleInvite = inviteBean;
            RxBus.get().post(inviteEvent);
            if (this.mChatInviteGameModel != null && !TextUtils.isEmpty(this.mChatInviteGameModel != null ? this.mChatInviteGameModel.gameType : null) && !TextUtils.isEmpty(this.mChatInviteGameModel != null ? this.mChatInviteGameModel.gameName : null)) {
                if (this.chatType != 1) {
                    ChatInviteGameModel inviteModel = this.mChatInviteGameModel;
                    int gameType = inviteModel != null && inviteModel.gameType != null
                            ? Integer.parseInt(inviteModel.gameType) : 0;
                    String gameName = inviteModel != null ? inviteModel.gameName : null;
                    int mode = inviteModel != null ? inviteModel.mode : 0;
                    MatchStateHelper.sendBattleInvite(this.msgId, this.toUid, gameType, gameName, mode, -1L, 2002, null);
                } else {
                    ChatInviteGameModel inviteModel = this.mChatInviteGameModel;
                    int gameType = inviteModel != null && inviteModel.gameType != null
                            ? Integer.parseInt(inviteModel.gameType) : 0;
                    String gameName = inviteModel != null ? inviteModel.gameName : null;
                    int mode = inviteModel != null ? inviteModel.mode : 0;
                    MatchStateHelper.sendBattleInviteWithValid(this.msgId, this.toUid, gameType, gameName, mode, -1L, this.messageValidType, 2002, null);
                }
            }

            this.msgId = null;
        }
    }

    /**
     * Builds the invite for a created team from the model, with roomId as teamId and msgId as the
     * sid. The model's ext JSON is parsed into extInfo, and teamId is added to it when roomId is
     * non-empty; with an empty ext, extInfo is not set. With no model, a message with empty
     * content is still sent.
     */
    private final void sendNewInviteMsg(String roomId) {
        ChatInviteGameInfo chatInviteGameInfo = new ChatInviteGameInfo();
        if (this.mChatInviteGameModel != null) {
            chatInviteGameInfo.gameName = this.mChatInviteGameModel.gameName;
            chatInviteGameInfo.gameType = this.mChatInviteGameModel.gameType;
            chatInviteGameInfo.timeOffset = this.mChatInviteGameModel.timeOffset;
            chatInviteGameInfo.organizeTeamTimeOut = this.mChatInviteGameModel.organizeTeamTimeOut;
            chatInviteGameInfo.themeUrl = this.mChatInviteGameModel.themeUrl;
            chatInviteGameInfo.title = this.mChatInviteGameModel.title;
            chatInviteGameInfo.timeout = this.mChatInviteGameModel.timeout;
            chatInviteGameInfo.teamId = roomId;
            chatInviteGameInfo.mode = this.mChatInviteGameModel.mode;
            if (!TextUtils.isEmpty(this.mChatInviteGameModel.ext)) {
                chatInviteGameInfo.extInfo = (Map) (new Gson()).fromJson(this.mChatInviteGameModel.ext, (new TypeToken<Map<String, ? extends String>>() {
                }).getType());
                if (!TextUtils.isEmpty(roomId)) {
                    Map<String, String> extInfo = chatInviteGameInfo.extInfo;
                    extInfo.put("teamId", roomId);
                }
            }
        }

        WBMessage msg = WBMessage.createMessage(chatInviteGameInfo);
        msg.setSid(this.msgId);
        // chatType 2 goes out as a temporary chat (bizType 11, chatType 4) through MqttChatModel;
        // any other value is sent as a normal chat with that chat type through ChatMsgMgr.
        if (this.chatType == 2) {
            msg.setBizType(11);
            msg.setChatType(4);
            msg.setTo(String.valueOf(this.toUid));
            msg.setMsgType(0);
            MqttChatModel.getInstance().sendTempChatMessage(msg);
        } else {
            msg.setChatType(this.chatType);
            msg.setTo(String.valueOf(this.toUid));
            msg.setMsgType(0);
            ChatMsgMgr.getInstance().sendMessage(msg, null);
        }
    }

    /**
     * Legacy invite built from BattleGameInfo. It carries no sid and no team or room id, unlike
     * sendNewInviteMsg. For chatType 2, a JSONException from createGameMessageV2 means nothing is
     * sent.
     */
    private final void sendOldInviteMsg() {
        BattleGameInfo battleGameInfo = new BattleGameInfo();
        if (this.mChatInviteGameModel != null) {
            battleGameInfo.title = this.mChatInviteGameModel.title;
            battleGameInfo.themeUrl = this.mChatInviteGameModel.themeUrl;
            battleGameInfo.gameType = this.mChatInviteGameModel.gameType;
            battleGameInfo.gameName = this.mChatInviteGameModel.gameName;
            battleGameInfo.organizeTeamTimeOut = this.mChatInviteGameModel.organizeTeamTimeOut;
            battleGameInfo.teamType = this.mChatInviteGameModel.teamType;
            battleGameInfo.sysInvite = this.mChatInviteGameModel.sysInvite;
            battleGameInfo.timeOffset = this.mChatInviteGameModel.timeOffset;
            battleGameInfo.timeout = this.mChatInviteGameModel.timeout;
        }

        if (this.chatType == 2) {
            WBMessage tempMessage = null;

            try {
                tempMessage = WBMessage.createGameMessageV2(battleGameInfo);
                tempMessage.setBizType(11);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (tempMessage != null) {
                tempMessage.setTo(String.valueOf(this.toUid));
                tempMessage.setMsgType(0);
                MqttChatModel.getInstance().sendTempChatMessage(tempMessage);
            }

        } else {
            // Non-temporary chats use createMessage, so no JSONException can occur on this path.
            WBMessage chatMessage = WBMessage.createMessage(battleGameInfo);
            chatMessage.setTo(String.valueOf(this.toUid));
            chatMessage.setMsgType(0);
            chatMessage.setChatType(this.chatType);
            ChatMsgMgr.getInstance().sendMessage(chatMessage, null);
        }
    }

    /**
     * Every delivered message clears isReceiveSubscribe before the topic check, so a later
     * reconnect neither resubscribes nor resends the team command. Messages on topics other than
     * mqttTopic are ignored. Each hashCode case confirms the command with equals before acting.
     */
    @Override
    public void onMessageArrived(String topic, MqttRevMessage mqttRevMessage, String clientHandlerId) {
        WBLogger.Local.tag("JoinGameByCreateOrJoinTeam").d("=====joinGameMatchRandom==topic:" + topic + "   \nmsg:" + mqttRevMessage, new Object[0]);
        String msg = mqttRevMessage.getBodyString();
        this.isReceiveSubscribe = false;
        if (TextUtils.equals(topic, this.mqttTopic)) {
            String cmd = mqttRevMessage.cmd;
            if (cmd != null) {
                switch (cmd.hashCode()) {
                    // A server-side invite failure posts the failure event and invite, then
                    // releases the channel and timeout.
                    case -1527730049:
                        if (cmd.equals("inviteError")) {
                            GameStartLog.logError("收到inviteError  " + msg);
                            this.notifyInviteError();
                            this.release();
                        }
                        break;
                    case -925319338:
                        // The body may embed gameConfMsg, which replaces mqttGameConfig before it
                        // is used. The timeout stops either way. The game launches only when the
                        // config has mqttConf, gameConf and a gameTypeId; otherwise nothing more
                        // happens and the attempt is not released.
                        if (cmd.equals("roomId")) {
                            GameStartLog.logError("收到roomId " + msg);

                            try {
                                JSONObject bodyObject = new JSONObject(msg);
                                if (bodyObject.has("gameConfMsg")) {
                                    String gameConfMsg = bodyObject.getString("gameConfMsg");
                                    this.mqttGameConfig = GsonHolder.getGson().fromJson(gameConfMsg, MqttGameConfig.class);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            this.stopOverTime();

                            try {
                                MqttGameConfig gameConfig = this.mqttGameConfig;
                                if (gameConfig != null && gameConfig.mqttConf != null && gameConfig.gameConf != null
                                        && !TextUtils.isEmpty(gameConfig.gameConf.gameTypeId)) {
                                    RxBus.get().post(new SelectableItem((String) null, false, true, false));
                                    if (this.mChatInviteGameModel != null) {
                                        // A mode of 0 becomes 3 before it is copied into the event
                                        // below.
                                        if (this.mChatInviteGameModel != null && this.mChatInviteGameModel.mode == 0 && this.mChatInviteGameModel != null) {
                                            this.mChatInviteGameModel.mode = 3;
                                        }

                                        // Creates post cmd 2001 and joins post cmd 101, each with
                                        // the same sid and mode.
                                        if (this.inviteType == 1) {
                                            BattleInviteBean inviteBean = new BattleInviteBean();
                                            inviteBean.sid = this.msgId;
                                            inviteBean.mode = this.mChatInviteGameModel != null ? this.mChatInviteGameModel.mode : 0;
                                            inviteBean.cmd = 2001;
                                            BattleInviteEvent inviteEvent = new BattleInviteEvent();
                                            inviteEvent.battleInvite = inviteBean;
                                            RxBus.get().post(inviteEvent);
                                        } else if (this.inviteType == 2) {
                                            BattleInviteBean inviteBean = new BattleInviteBean();
                                            inviteBean.sid = this.msgId;
                                            inviteBean.mode = this.mChatInviteGameModel != null ? this.mChatInviteGameModel.mode : 0;
                                            inviteBean.cmd = 101;
                                            BattleInviteEvent inviteEvent = new BattleInviteEvent();
                                            inviteEvent.battleInvite = inviteBean;
                                            RxBus.get().post(inviteEvent);
                                        }
                                    }

                                    // A body without roomId throws here after the events above
                                    // were already posted; the catch below only prints it.
                                    String roomId = (new JSONObject(msg)).getString("roomId");
                                    V2GameConfig.RoomInfo roomInfo = new V2GameConfig.RoomInfo();
                                    roomInfo.roomId = roomId;
                                    roomInfo.gameType = Integer.parseInt(gameConfig.gameConf.gameTypeId);
                                    // subType and gameTypeId are parsed as ints, so non-numeric
                                    // values throw NumberFormatException, which the JSONException
                                    // catch does not handle.
                                    if (!TextUtils.isEmpty(gameConfig.gameConf.subType)) {
                                        roomInfo.subType = Integer.parseInt(gameConfig.gameConf.subType);
                                    }

                                    V2GameConfig v2GameConfig = new V2GameConfig();
                                    v2GameConfig.gameConf = gameConfig.gameConf;
                                    v2GameConfig.mqttConf = gameConfig.mqttConf;
                                    v2GameConfig.loadingInfo = gameConfig.loadingInfo;
                                    v2GameConfig.roomInfo = roomInfo;
                                    v2GameConfig.isNew = true;
                                    String ext = gameConfig.ext;
                                    String subType = gameConfig.gameConf.subType;
                                    // A non-empty subType is also copied into ext. For example,
                                    // ext {"a":1} with subType "2" becomes {"a":1,"subType":"2"},
                                    // and a null ext with subType "5" becomes {"subType":"5"}.
                                    if (!TextUtils.isEmpty(subType)) {
                                        JSONObject extObject = ext != null ? new JSONObject(ext) : new JSONObject();
                                        extObject.put("subType", subType);

                                        ext = String.valueOf(extObject);
                                    }

                                    v2GameConfig.ext = ext;
                                    // The built config is stored before the resource check and the
                                    // launch read it back through getMGameConfig.
                                    this.setMGameConfig(v2GameConfig);
                                    UserInfoSPManager.getInstance().setOpIsNewJoinGame(false);
                                    V2GameConfig currentConfig = this.getMGameConfig();
                                    if (currentConfig != null && currentConfig.gameConf != null) {
                                        CocosResourceChecker.getInstance().verifyResourceVersion(currentConfig.gameConf.gameName);
                                    }

                                    UserInfoSPManager.getInstance().setCocosGameExt(v2GameConfig.ext);
                                    ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).startGameWithConfig(this.getContext(), this.getMGameConfig());
                                    this.removeReceiver();
                                    super.release();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            return;
                        }
                        break;
                    // Only creates react: the timeout stops, and roomId from the TeamBasic body
                    // becomes the teamId of the chat invite. A join ignores this command.
                    case -203058223:
                        if (cmd.equals("teamBasic")) {
                            GameStartLog.logError("收到teamBasic " + msg);
                            if (this.inviteType == 1) {
                                this.stopOverTime();
                                TeamBasic teamBasic = (new Gson()).fromJson(msg, TeamBasic.class);
                                this.sendNewInviteMsg(teamBasic.roomId);
                            }
                        }
                        break;
                    case -172687351:
                        // "roominfo" needs no handling here
                        return;
                    // Shows desc as a toast while the activity is not finishing. target 3 also
                    // dismisses the dialog and stops the timeout, and invite 1 sends the failure
                    // notice. The finally block releases whether or not the body parsed.
                    case 3291718:
                        if (cmd.equals("kick")) {
                            try {
                                GameStartLog.logError("收到kick  " + msg);
                                JSONObject kickJsonObject = new JSONObject(msg);
                                String desc = kickJsonObject.optString("desc");
                                if (!TextUtils.isEmpty(desc) && this.getContext() != null) {
                                    Activity context = this.getContext();
                                    if (context != null && !context.isFinishing()) {
                                        AppToastUtil.showToast(desc);
                                    }
                                }

                                if (kickJsonObject.optInt("target") == 3) {
                                    LoadingDialogManager.getInstance().dismiss();
                                    this.stopOverTime();
                                }

                                if (kickJsonObject.optInt("invite") == 1) {
                                    this.notifyInviteError();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } finally {
                                this.release();
                            }

                            return;
                        }
                        break;
                    // Shows text as a toast while the activity is alive; an empty text or a
                    // missing context does nothing. A tip never ends the attempt.
                    case 114843:
                        if (cmd.equals("tip")) {
                            try {
                                GameStartLog.logError("收到tip  " + msg);
                                String text = (new JSONObject(msg)).optString("text");
                                if (TextUtils.isEmpty(text) || this.getContext() == null) {
                                    break;
                                }

                                Activity context = this.getContext();
                                if (context == null || context.isFinishing()) {
                                    return;
                                }

                                AppToastUtil.showToast(text);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Handles the match-random topic. The body must parse as JSON before any command is examined,
     * so a non-JSON body is dropped for every command.
     */
    @Override
    public void receiverByMatchRandomTopic(MqttRevMessage mqttRevMessage) {
        String msg = mqttRevMessage.getBodyString();

        try {
            JSONObject bodyObject = new JSONObject(msg);
            String cmd = mqttRevMessage.cmd;
            if (cmd != null) {
                switch (cmd.hashCode()) {
                    case -1769658826:
                        if (!cmd.equals("gameConf")) {
                            break;
                        }

                        // The timeout restarts here, and the connect then reaches
                        // onHandleRMqttActionEvent, where the team command is sent.
                        this.startOverTime();
                        GameStartLog.logError("收到 gameConf  " + msg);
                        // Reparses the already-parsed body into MqttGameConfig; without an
                        // mqttConf the config is still stored but no connection is made.
                        MqttGameConfig gameConfig = (new Gson()).fromJson(bodyObject.toString(), MqttGameConfig.class);
                        // Stores the new config before connecting
                        this.mqttGameConfig = gameConfig;
                        if (gameConfig != null) {
                            V2GameConfig.MqttConf mqttConf = gameConfig.mqttConf;
                            if (mqttConf != null) {
                                this.connectMqtts(mqttConf);
                            }
                        }

                        return;
                    // Same failure handling as on the game topic: notice first, then release.
                    case -1527730049:
                        if (cmd.equals("inviteError")) {
                            this.notifyInviteError();
                            this.release();
                            return;
                        }
                        break;
                    case 114843:
                        if (!cmd.equals("tip")) {
                            break;
                        }

                        try {
                            GameStartLog.logError("收到tip  " + msg);
                            String text = (new JSONObject(msg)).optString("text");
                            if (TextUtils.isEmpty(text) || this.getContext() == null) {
                                break;
                            }

                            Activity context = this.getContext();
                            if (context == null || context.isFinishing()) {
                                return;
                            }

                            AppToastUtil.showToast(text);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            break;
                        }

                        return;
                    // Unlike the game topic, there is no target check here. A kick with invite 1
                    // reports a failure, any other kick reports a change through notifyUIChanged,
                    // and release runs in every case.
                    case 3291718:
                        if (!cmd.equals("kick")) {
                            break;
                        }

                        try {
                            GameStartLog.logError("收到kick " + msg);
                            JSONObject kickJsonObject = new JSONObject(msg);
                            String desc = kickJsonObject.optString("desc");
                            if (!TextUtils.isEmpty(desc) && this.getContext() != null) {
                                Activity kickContext = this.getContext();
                                if (kickContext != null && !kickContext.isFinishing()) {
                                    AppToastUtil.showToast(desc);
                                }
                            }

                            if (kickJsonObject.optInt("invite") == 1) {
                                this.notifyInviteError();
                            } else {
                                this.notifyUIChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            this.release();
                        }

                        return;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down in order: base state, observer and msgId, timeout, then the channel for the older
     * connect type only. mqttGameConfig and the invite fields stay set until the next
     * setInviteGameConfig or gameConf.
     */
    @Override
    public synchronized void release() {
        super.release();
        this.removeReceiver();
        this.stopOverTime();
        if (this.mqttGameConfig != null && !this.isNewConnectType()) {
            this.releaseRustGameMqtt();
        }
    }

    /**
     * The legacy path sends only the old-style chat invite, without any channel or team command.
     */
    @Override
    public void oldJoinGame() {
        this.sendOldInviteMsg();
    }

    /**
     * Holder for the singleton accessor used by the static getInstance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized, though it only returns the instance created when the class loaded.
         */
        public final synchronized JoinGameByCreateOrJoinTeam getInstance() {
            return JoinGameByCreateOrJoinTeam.instance;
        }
    }
}
