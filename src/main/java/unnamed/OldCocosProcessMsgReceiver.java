/*
 * Receives IPC messages from a game process and turns each message type into a host-side action:
 * sharing, page jumps, event-bus posts, listener notifications, game state trackers and MQTT work.
 * onMessage is the single entry point; it reads fields from the message Bundle or from arg1 and
 * hands them on. The MQTT part keeps two connections on the shared singleton. mainConnection is
 * built from the game config by initMqttConnection and carries subscribe, unsubscribe and publish
 * calls. switchConnection is built by connectMqtt from an explicit host and port.
 * changeToSwitchConnection copies the stored host, port, topic and keepAlive into the game config,
 * retires the old main connection and promotes the switch one; the stored strings live only
 * between connectMqtt and that swap.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.activity.SwitchGameActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.hybrid.BackYardBrowserActivity;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.data.wrapper.MapWrapper;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.game.manager.ActivityFrontManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the same 38 message types that onMessage switches on, each with isMainThreadHandle = true;
 * 2013 is in neither list, so a case added to or removed from the switch has its counterpart here.
 */
@MainThreadMessageTypes(messageTypeList = {@MainThreadMessageType(isMainThreadHandle = true, msgType = 2000),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2001), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2002),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2003), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2005),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2006), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2007),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2008), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2009),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2010), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2011),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2012), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2004),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2014), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2016),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2015), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2017),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2018), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2019),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2020), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2021),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2022), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2023),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2024), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2025),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2026), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2027),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 5000), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2028),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2029), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2030),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 4001), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2031),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2032), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2033),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2034), @MainThreadMessageType(isMainThreadHandle = true, msgType = 2035),
        @MainThreadMessageType(isMainThreadHandle = true, msgType = 2036)})
public final class OldCocosProcessMsgReceiver implements IpcMessageListener {
    // Simple class name, used as the tag in every RustLogger line and passed to
    // MqttConnectionFactory when either connection is built.
    public static final String className = OldCocosProcessMsgReceiver.class.getSimpleName();
    // subscribeTopic, unSubscribeTopic, unSubscribeDamn and publishMessage all go through this
    // connection. It is null until initMqttConnection finds a host and is replaced by
    // switchConnection in changeToSwitchConnection; every use checks for null, so calls made
    // before it exists do nothing.
    public ConnectionClient mainConnection;
    // Connection that connectMqtt prepares for a new server; resetConnections clears it, either
    // after it is promoted to mainConnection or when it is torn down.
    public ConnectionClient switchConnection;
    // host, port, topic, keepAlive and bizType hold the raw strings from message 2011. connectMqtt
    // stores them so that changeToSwitchConnection can later write them into the game config;
    // resetConnections sets all five back to null.
    public String host;
    public String port;
    public String topic;
    public String keepAlive;
    public String bizType;
    // Static fields initialise in order, so Companion exists before instance; both getInstance
    // methods return this one eagerly built receiver.
    public static final OldCocosProcessMsgReceiver.Companion Companion = new OldCocosProcessMsgReceiver.Companion();
    public static final OldCocosProcessMsgReceiver instance = new OldCocosProcessMsgReceiver();
    
    // Dispatches one IPC message by msgType. Bundle-based cases do nothing when data is null,
    // while cases 2026, 2021, 2020 and 2014 read msg.arg1 instead. A type with no case is ignored,
    // since the switch has no default.
    @Override
    public void onMessage(String originProcess, IPCMessage msg, IPCCallback callback) {
        int msgType = msg.msgType;
        Bundle data = msg.getData();
        WBLogger.Logcat.tag("CocosClientHandler").d("CocosClientHandler msg is :" + msgType, new Object[0]);
        switch(msgType) {
            // Shares the serialized WBShareModel only when the top activity is a FragmentActivity;
            // any other activity, or none, drops it.
            case 5000:
                if (data != null) {
                    WBShareModel shareModel = (WBShareModel)data.getSerializable("oprShareModel");
                    Activity activity = ActivityChecker.getInstance().getTopActivity();
                    if (activity instanceof FragmentActivity) {
                        ShareTargetNavigator.shareWithSdk((FragmentActivity)activity, shareModel);
                    }
                }
                break;
            case 4001: {
                // A null Bundle gives a null url, and TextUtils.isEmpty(null) is true, so the jump
                // is skipped; otherwise mode 1 and the url go to SwitchGameActivity.
                String url = data == null?null:data.getString("newPageJumpUrl");
                Activity activity = ActivityUtils.getCurrentActivity();
                if (activity != null && !TextUtils.isEmpty((CharSequence)url)) {
                    SwitchGameActivity.startSwitch(activity, 1, url);
                }
                break;
            }
            case 2036:
                if (data != null) {
                    // Missing keys reach dispatch as null strings.
                    H5BridgeCommandHandler.dispatch(data.getString("scene"), data.getString("cmd"), data.getString("parameter"));
                }
                break;
            case 2035:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    // Bundle.getInt returns 0 for a missing key, so an absent port or callbackId
                    // reaches resubscribe as 0.
                    int mqttPort = data.getInt("port");
                    String pTopic = data.getString("topic");
                    String cmd = data.getString("cmd");
                    String msgBody = data.getString("message");
                    int callbackId = data.getInt("callbackId");
                    SubscribeManager.getInstance().resubscribe(mqttHost, mqttPort, pTopic, cmd, msgBody, callbackId);
                }
                break;
            case 2034:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    // Only host is checked; a missing port still reaches disconnect as 0.
                    if (mqttHost != null) {
                        SubscribeManager.getInstance().disconnect(mqttHost, mqttPort);
                    } else {
                        RustLogger.logDebug("===> Class = " + className + " , CMD_TO_CLIENT_H5_MQTT_UN_SUBSCRIBE_ALL mqtt config failed");
                    }
                }
                break;
            case 2033:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String pTopic = data.getString("topic");
                    // Both host and topic are required; otherwise the request is only logged.
                    if (mqttHost != null && pTopic != null) {
                        SubscribeManager.getInstance().unsubscribeByHost(mqttHost, mqttPort, pTopic);
                    } else {
                        RustLogger.logDebug("===> Class = " + className + " , CMD_TO_CLIENT_H5_MQTT_UN_SUBSCRIBE mqtt config failed");
                    }
                }
                break;
            case 2032:
                if (data != null) {
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String pTopic = data.getString("topic");
                    // Same requirement as 2033: without host and topic the request is only logged.
                    if (mqttHost != null && pTopic != null) {
                        SubscribeManager.getInstance().sendMessageByHost(mqttHost, mqttPort, pTopic);
                    } else {
                        RustLogger.logDebug("===> Class = " + className + " , CMD_TO_CLIENT_H5_MQTT_SUBSCRIBE mqtt config failed");
                    }
                }
                break;
            case 2031:
                if (data != null) {
                    String sceneId = data.getString("sceneId");
                    int version = data.getInt("version");
                    int ptVersion = data.getInt("mqttVersion");
                    String mqttHost = data.getString("host");
                    int mqttPort = data.getInt("port");
                    String pTopic = data.getString("topic");
                    int keepAlive = data.getInt("keepAlive");
                    // Missing ints arrive as 0 and a missing switchConnection flag as false.
                    boolean switchConnection = data.getBoolean("switchConnection");
                    SubscribeManager.getInstance().addConnection(sceneId, version, ptVersion, mqttHost, mqttPort, pTopic, keepAlive, switchConnection);
                }
                break;
            case 2030:
                // Posts a MutableInt holding 0 to RxBus subscribers; no Bundle is read.
                RxBus.get().post(new MutableInt(0));
                break;
            case 2029:
                if (data != null) {
                    String router = data.getString("router");
                    // getCurrentActivity may return null here; the router string is passed on as
                    // is.
                    RouteNavigator.navigate(ActivityUtils.getCurrentActivity(), router);
                }
                break;
            case 2028:
                if (data != null) {
                    String json = data.getString("json");
                    // The bitmap is read before the json check but is only used once the json
                    // parses to a model.
                    Bitmap bitmap = (Bitmap)data.getParcelable("bitmap");
                    if (!TextUtils.isEmpty((CharSequence)json)) {
                        Object parsed = GsonHolder.getGson().fromJson(json, (new ShareModelTypeTokenB()).getType());
                        if (parsed != null) {
                            WBShareModel shareModel = (WBShareModel)parsed;
                            // Replaces whatever content the json carried with content type 1, a
                            // fixed image text and the Bundle's bitmap, then shares through the
                            // top-activity helper.
                            shareModel.setContent((new WBShareModel.ShareContent.ContentBuilder()).withContentType(1).withImageText("分享").withBitmap(bitmap).build());
                            TopActivityShareHelper.COMPANION.getInstance().share(shareModel);
                        } else {
                            return;
                        }
                    }
                }
                break;
            case 2027:
                if (data != null) {
                    String datax = data.getString("json");
                    if (!TextUtils.isEmpty((CharSequence)datax)) {
                        // The json is parsed twice. Gson builds the share model, and org.json is
                        // used only to pull sid. optString gives an empty string when sid is
                        // absent, and sid stays null if org.json rejects the text.
                        WBShareModel shareModel = (WBShareModel)GsonHolder.getGson().fromJson(datax, new ShareModelTypeTokenA().getType());
                        String sid = (String)null;
                        if (datax != null) {
                            try {
                                sid = (new JSONObject(datax)).optString("sid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Activity activity = ActivityChecker.getInstance().getTopActivity();
                        if (activity instanceof FragmentActivity) {
                            // Shares only when the top activity is a FragmentActivity.
                            WebCustomShareModule.shareWithSid((FragmentActivity)activity, shareModel, null, sid);
                        }
                    }
                }
                break;
            case 2026:
                // Room id comes from arg1, not from the Bundle.
                int roomId = msg.arg1;
                ActivityFrontManager.Companion.getInstance().kickFront(roomId);
                break;
            // Both types tear down the game's main connection in the same way.
            case 2004:
            case 2025:
                this.disconnectGameConnection();
                break;
            case 2024:
                if (data != null) {
                    String key = data.getString("key");
                    String val = data.getString("value");
                    WebViewArgumentsManager.getInstance().setWebViewArg(key, val);
                }
                break;
            case 2023:
                if (data != null) {
                    try {
                        // fromBundle rebuilds an object from the Bundle. Any of the four checked
                        // exceptions it may throw is printed and the message dropped, and a null
                        // result is not posted.
                        Object o = NullChecks.fromBundle(data);
                        if (o != null) {
                            RxBus.get().post(o);
                        }
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2022:
                if (data != null) {
                    try {
                        Object o = NullChecks.fromBundle(data);
                        if (o != null) {
                            // Routed by runtime type: the first matching instanceof wins, and an
                            // object matching none is dropped.
                            if (o instanceof MusicEvent) {
                                AppEventObserveManager.getInstance().notifyMusicEventListenerListener((MusicEvent)o);
                            } else if (o instanceof BasePlaceholder) {
                                AppEventObserveManager.getInstance().notifyIQuitRoomEventListener((QuitRoomEvent)o);
                            } else if (o instanceof QuitRoomEvent) {
                                AppEventObserveManager.getInstance().notifyIQuitRoomEventListener((QuitRoomEvent)o);
                            } else if (o instanceof ValueHolder) {
                                AppEventObserveManager.getInstance().notifyIGameRoomIdEventListener((ValueHolder)o);
                            }
                        }
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2021:
                int state = msg.arg1;
                // arg1 carries the state value passed to the listeners.
                ListenerDispatcher.getInstance().dispatchStateChanged(state);
                break;
            case 2020:
                int state2 = msg.arg1;
                ListenerDispatcher.getInstance().dispatchFinished(state2);
                break;
            case 2019:
                if (data != null) {
                    String roomId2 = data.getString("roomId");
                    boolean once = data.getBoolean("isOpen");
                    boolean release = data.getBoolean("isRelease");
                    boolean isSendMsg = data.getBoolean("isSendMsg");
                    // Missing booleans default to false, so a Bundle holding only roomId yields an
                    // item with all three flags false.
                    SelectableItem selectableItem = new SelectableItem(roomId2, once, release, isSendMsg);
                    RxBus.get().post(selectableItem);
                }
                break;
            case 2018:
                if (data != null) {
                    int uid = data.getInt("uid");
                    int reason = data.getInt("reason");
                    // A missing uid or reason reaches onQuit as 0.
                    GameDurationTracker.getInstance().onQuit(uid, reason);
                }
                break;
            case 2017:
                if (data != null) {
                    int totalDuration = data.getInt("totalDuration");
                    GameDurationTracker.getInstance().setTotalDuration(totalDuration);
                }
                break;
            case 2016:
                if (data != null) {
                    // The class loader is set before getParcelable so the Bundle can resolve
                    // MapWrapper, a class outside the framework, when it unparcels; without it the
                    // class may not be found.
                    data.setClassLoader(OldCocosProcessMsgReceiver.class.getClassLoader());
                    MapWrapper mapWrapper = (MapWrapper)data.getParcelable("gameQuitState");
                    // parseStepMap runs only when the wrapper exists and its unwrapped map is
                    // non-null.
                    if ((mapWrapper != null?mapWrapper.unWrap():null) != null) {
                        VoiceRoomState.getInstance().parseStepMap(mapWrapper.unWrap());
                    }
                }
                break;
            case 2015:
                if (data != null) {
                    // Set for the same reason as in 2016, so that WBMessage can be unparceled.
                    data.setClassLoader(OldCocosProcessMsgReceiver.class.getClassLoader());
                    WBMessage wbMessage = (WBMessage)data.getParcelable("wbMessage");
                    // Key t holds the room id; the message is sent only when a WBMessage was
                    // unparceled.
                    String roomId3 = data.getString("t");
                    if (wbMessage != null) {
                        ChatMsgMgr.getInstance().sendMessage(roomId3, wbMessage, null);
                    }
                }
                break;
            case 2014:
                // arg1 carries the game process state, which is logged and stored.
                int i = msg.arg1;
                WBLogger.Logcat.tag("CocosClientHandler").d("game process state is : " + i, new Object[0]);
                AppStateTracker.getInstance().setState(i);
                break;
            case 2012:
                RustLogger.logDebug("===>[Rust] 游戏切换连接（to switchConnection to connection）");
                // Promotes the switch connection prepared by an earlier 2011 message; if none is
                // ready, changeToSwitchConnection tears the switch side down instead.
                this.changeToSwitchConnection();
                break;
            case 2011:
                if (data != null) {
                    // Here all values arrive as strings; connectMqtt parses port and keepAlive
                    // later.
                    data.setClassLoader(OldCocosProcessMsgReceiver.class.getClassLoader());
                    String host = data.getString("host");
                    String port = data.getString("port");
                    String topic = data.getString("topic");
                    String keepAlive = data.getString("keepAlive");
                    String bizType = data.getString("bizType");
                    // host, port and keepAlive must be present. A missing topic is caught in
                    // connectMqtt, which returns on an empty topic.
                    if (host == null || port == null || keepAlive == null) {
                        break;
                    }
                    this.connectMqtt(host, port, topic, bizType, keepAlive);
                }
                break;
            case 2010:
                // Calls restart on the main connection; nothing happens while it is null.
                this.stopReconnect();
                break;
            case 2009:
                if (data != null) {
                    String cmd = data.getString("cmd");
                    String msgBody = data.getString("body");
                    String roomId4 = data.getString("roomId");
                    // The message topic is built from the game name, while the publish topic is
                    // built from the MQTT config topic, both through getTopicGameC2S.
                    V2GameConfig.GameConf gameConf = this.getV2GameConfig().gameConf;
                    MqttMessage mqttMessage = new MqttMessage(MqttUtils.getTopicGameC2S(gameConf != null ? gameConf.gameName : null), cmd, msgBody, roomId4);
                    V2GameConfig.MqttConf mqttConf = this.getV2GameConfig().mqttConf;
                    String pTopic = MqttUtils.getTopicGameC2S(mqttConf != null ? mqttConf.topic : null);
                    this.publishMessage(pTopic, mqttMessage);
                }
                break;
            case 2008:
                if (data != null) {
                    String joStr = data.getString("joStr");
                    int displayType = data.getInt("displayType");
                    String cRoomId = data.getString("roomId");
                    long cChatId = data.getLong("chId");
                    int cBizType = data.getInt("bizType");
                    try {
                        // A missing joStr sends a null JSONObject; malformed JSON throws
                        // JSONException, which is printed and the message dropped.
                        MqttChatModel.getInstance().sendGameTextMessage(joStr != null?new JSONObject(joStr):null, cChatId, cRoomId, cBizType, displayType, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2007:
                if (data != null) {
                    String pTopic = data.getString("topic");
                    String cmd = data.getString("cmd");
                    String msgBody = data.getString("message");
                    String roomId5 = data.getString("roomId");
                    String tId = data.getString("tid");
                    // The MqttMessage keeps the bare topic and tid; only the publish topic gets
                    // the getTopicPtPrefix prefix.
                    MqttMessage mqttMessage = new MqttMessage(pTopic, cmd, msgBody, roomId5, tId);
                    String topicPrefix = MqttUtils.getTopicPtPrefix();
                    this.publishMessage(topicPrefix + pTopic, mqttMessage);
                }
                break;
            case 2006:
                if (data != null) {
                    String pTopic = data.getString("topic");
                    // A missing topic sends nothing.
                    if (pTopic != null) {
                        this.unSubscribeTopic(pTopic);
                    }
                }
                break;
            case 2005:
                if (data != null) {
                    String pTopic = data.getString("topic");
                    if (pTopic != null) {
                        this.subscribeTopic(pTopic);
                    }
                }
                break;
            case 2003:
                this.unSubscribeDamn();
                break;
            case 2002:
                this.removeMqttListener();
                break;
            case 2001:
                // Marks the launch, then builds mainConnection from the game config; message 2000
                // can only start a connection that this step has created.
                BackYardBrowserActivity.markCocosLaunched();
                this.initMqttConnection();
                break;
            case 2000:
                // Last case, so no break is needed; does nothing while mainConnection is still
                // null.
                this.addMqttListener();
        }
    }
    
    // Static accessor forwarding to Companion; both paths return the same eagerly created
    // instance.
    public static final synchronized OldCocosProcessMsgReceiver getInstance() {
        return Companion.getInstance();
    }
    
    // start is skipped while mainConnection is null, so message 2001 must have built it first for
    // 2000 to take effect.
    public final void addMqttListener() {
        RustLogger.logDebug("===> Class = " + className + " , action = addMqttListener");
        ConnectionClient conn = this.mainConnection;
        if (conn != null) {
            conn.start();
        }
    }
    
    // Stops the main connection but keeps its reference in mainConnection.
    public final void removeMqttListener() {
        RustLogger.logDebug("===> Class = " + className + " , action = removeMqttListener");
        ConnectionClient conn = this.mainConnection;
        if (conn != null) {
            conn.stop();
        }
    }
    
    public final void stopReconnect() {
        RustLogger.logDebug("===> Class = " + className + " , action = stopReconnect");
        ConnectionClient conn = this.mainConnection;
        if (conn != null) {
            conn.restart();
        }
    }
    
    // Reads the topic from the current game config, so it must run before changeToSwitchConnection
    // overwrites mqttConf.topic. With no mqttConf the topic is null, which matches neither name,
    // so getTopicDanmaku(null) is still sent.
    private final void unSubscribeDamn() {
        RustLogger.logDebug("===> Class = " + className + " , action = unSubscribeDamn");
        V2GameConfig.MqttConf mqttConf = this.getV2GameConfig().mqttConf;
        String mqttTopic = mqttConf != null?mqttConf.topic:null;
        // wolf and avalon keep their danmaku topic
        if (!TextUtils.equals((CharSequence)mqttTopic, (CharSequence)"wolf") && !TextUtils.equals((CharSequence)mqttTopic, (CharSequence)"avalon")) {
            ConnectionClient conn = this.mainConnection;
            if (conn != null) {
                String topicDanmaku = MqttUtils.getTopicDanmaku(mqttTopic);
                conn.sendMessage(topicDanmaku);
            }
        }
    }
    
    // Hands the topic to sendText, the same call changeToSwitchConnection uses for the S2C topic
    // of the new connection.
    public final void subscribeTopic(String topicName) {
        RustLogger.logDebug("===> Class = " + className + " , action = subscribeTopic");
        ConnectionClient conn = this.mainConnection;
        if (conn != null) {
            conn.sendText(topicName);
        }
    }
    
    // Hands the topic to sendMessage, the same call unSubscribeDamn uses.
    public final void unSubscribeTopic(String topicName) {
        RustLogger.logDebug("===> Class = " + className + " , action = unSubscribeTopic");
        ConnectionClient conn = this.mainConnection;
        if (conn != null) {
            conn.sendMessage(topicName);
        }
    }
    
    // fullTopic is sent exactly as given; callers add any prefix themselves.
    private final void publishMessage(String fullTopic, MqttMessage mqttMessage) {
        RustLogger.logDebug("===> Class = " + className + " , action = mqttPublish");
        ConnectionClient conn = this.mainConnection;
        if (conn != null) {
            conn.sendWithCallback(fullTopic, mqttMessage);
        }
    }
    
    // Needs a config with a non-empty host; otherwise mainConnection keeps its previous value,
    // possibly null.
    public final void initMqttConnection() {
        RustLogger.logDebug("===> Class = " + className + " , action = initMqttConnection");
        V2GameConfig.MqttConf mqttConf = this.getV2GameConfig().mqttConf;
        if (mqttConf != null && !TextUtils.isEmpty((CharSequence)mqttConf.host)) {
            RustLogger.logConnEnv(mqttConf.host, mqttConf.port, "OldCocosProcessMsgReceiver-gameConfig");
            this.mainConnection = MqttConnectionFactory.createFromConfig(mqttConf, className);
        }
    }
    
    // Asks ProcessMessenger on every call rather than caching, so callers see the config as it is
    // at that moment.
    public final V2GameConfig getV2GameConfig() {
        V2GameConfig conf = ProcessMessenger.getInstance().getGameConfig();
        return conf;
    }
    
    // Prepares switchConnection for a new server from the strings sent in message 2011. Any
    // exception, such as Integer.parseInt failing on a non-numeric port or keepAlive, is printed
    // and the request dropped.
    private final void connectMqtt(String url, String port, String topic, String bizType, String keepAlive) {
        try {
            // Port is parsed for logging before the validity check, so a non-numeric port already
            // lands in the catch here.
            RustLogger.logConnEnv(url, Integer.parseInt(port), "OldCocosProcessReceiver");
            String userId = UserSession.getUserId();
            // Needs a logged-in user id and a non-empty url, port and topic; otherwise nothing
            // changes.
            if (TextUtils.isEmpty((CharSequence)userId) || TextUtils.isEmpty((CharSequence)url) || TextUtils.isEmpty((CharSequence)port) || TextUtils.isEmpty((CharSequence)topic)) {
                return;
            }
            // disconnectSwitchConnection ends in resetConnections, which nulls the stored strings,
            // so the new values must be assigned after this call, not before.
            this.disconnectSwitchConnection();
            this.host = url;
            this.port = port;
            this.topic = topic;
            this.bizType = bizType;
            this.keepAlive = keepAlive;
            int portInt = Integer.parseInt(port);
            int alive = Integer.parseInt(keepAlive);
            // This always builds a new switch connection. Any earlier one was stopped and closed
            // above.
            this.switchConnection = MqttConnectionFactory.createGameConnection(url, portInt, alive, className);
            ConnectionClient mainConn = this.mainConnection;
            ConnectionClient switchConn = this.switchConnection;
            RustLogger.logDebug("===> Class = " + className + " , action = connectMqtt, mMqttConnection id = " + (mainConn != null ? mainConn.receive() : null) + " , mSwitchMqttConnection id = " + (switchConn != null ? switchConn.receive() : null));
            // both connections already point at the same server
            if (TextUtils.equals((CharSequence)(mainConn != null ? mainConn.receive() : null), (CharSequence)(switchConn != null ? switchConn.receive() : null))) {
                // Keeps mainConnection, drops the new switch reference and stored strings, and
                // reports a connection_change_result event to main.
                this.resetConnections();
                IPCEvent ipcEventSend = IPCEvent.obtain();
                ipcEventSend.setForm("main");
                ipcEventSend.setName("connection_change_result");
                ipcEventSend.setData(null);
                PolarisIpcFacade.dispatchEvent(ipcEventSend);
                return;
            }
            RustLogger.logDebug("===> Class = " + className + " , action = connectMqtt, mSwitchMqttConnection isConnected = " + (switchConn != null ? Boolean.valueOf(switchConn.isConnected()) : null));
            // Already connected, so the swap happens at once instead of waiting for message 2012.
            if (switchConn != null && switchConn.isConnected()) {
                this.changeToSwitchConnection();
                return;
            }
            // keepAlive is parsed again here for connect; an empty value would leave 0.
            int keepAlivePort = 0;
            if (!TextUtils.isEmpty((CharSequence)keepAlive)) {
                keepAlivePort = Integer.parseInt(keepAlive);
            }
            if (switchConn != null) {
                // Starts connecting; the swap to this connection happens later, when
                // changeToSwitchConnection runs, for example on message 2012.
                switchConn.connect(keepAlivePort);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    // Only forgets references and strings; it does not stop or close the switch connection.
    // Callers that need it closed go through disconnectSwitchConnection, which calls this last.
    public final void resetConnections() {
        this.switchConnection = (ConnectionClient)null;
        this.port = (String)null;
        this.host = (String)null;
        this.keepAlive = (String)null;
        this.bizType = (String)null;
        this.topic = (String)null;
    }
    
    // Makes the prepared switch connection the game's main connection
    public final void changeToSwitchConnection() {
        // Requires a stored topic, an mqttConf in the game config and a switchConnection; without
        // all three it tears the switch side down instead. The order of the steps below matters.
        try {
            RustLogger.logDebug("===> Class = " + className + " , action = changeGameMqttConnectionToSwitchConnection");
            V2GameConfig gameConfig = this.getV2GameConfig();
            if (!TextUtils.isEmpty((CharSequence)this.topic) && gameConfig.mqttConf != null && this.switchConnection != null) {
                // Runs while mqttConf.topic still holds the old topic, so the old danmaku topic is
                // the one handed to the old main connection.
                this.unSubscribeDamn();
                ConnectionClient switchConn = this.switchConnection;
                if (switchConn != null) {
                    String topicGameS2C = MqttUtils.getTopicGameS2C(this.topic);
                    // Subscribes the new connection to the S2C topic for the stored topic before
                    // the old connection is stopped.
                    switchConn.sendText(topicGameS2C);
                }
                V2GameConfig.MqttConf mqttConf = gameConfig.mqttConf;
                if (mqttConf != null) {
                    mqttConf.topic = this.topic;
                }
                if (mqttConf != null) {
                    mqttConf.host = this.host;
                }
                int keepAliveValue = 0;
                if (mqttConf != null) {
                    String portText = this.port;
                    // The stored port text is parsed; a null port writes 0.
                    mqttConf.port = portText != null?Integer.parseInt(portText):0;
                }
                String keepAliveText = this.keepAlive;
                if (keepAliveText != null) {
                    keepAliveValue = Integer.parseInt(keepAliveText);
                }
                // keepAlive is overwritten only when positive: "30" writes 30, while "0" leaves
                // the config's current value.
                if (!TextUtils.isEmpty((CharSequence)this.keepAlive) && keepAliveValue > 0) {
                    V2GameConfig.MqttConf currentMqttConf = gameConfig.mqttConf;
                    if (currentMqttConf != null) {
                        currentMqttConf.keepAlive = keepAliveValue;
                    }
                }
                ConnectionClient mainConn = this.mainConnection;
                if (mainConn != null) {
                    mainConn.stop();
                }
                // disconnectGameConnection acts on this.mainConnection, so it must run before the
                // assignment below or it would close the new connection. It only disconnects when
                // gameConf is missing or noNativeRoom is non-zero; otherwise the old connection is
                // just stopped.
                this.disconnectGameConnection();
                this.mainConnection = this.switchConnection;
                // Clears switchConnection and the stored strings; the promoted connection lives on
                // in mainConnection.
                this.resetConnections();
                IPCEvent event = IPCEvent.obtain();
                event.setForm("main");
                event.setName("sync_switch_data");
                event.setData(null);
                // Dispatched only after the swap has completed, with no data attached.
                PolarisIpcFacade.dispatchEvent(event);
            } else {
                // Also reached when message 2012 arrives with no prepared switch connection.
                this.disconnectSwitchConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Leaves the mainConnection reference set even after disconnecting or closing it.
    public final void disconnectGameConnection() {
        RustLogger.logDebug("===> Class = " + className + " , action = disconnectGameMqttConnection");
        V2GameConfig.GameConf gameConf = this.getV2GameConfig().gameConf;
        // With a gameConf present, noNativeRoom 0 skips the teardown entirely, while noNativeRoom
        // 1, or no gameConf at all, proceeds.
        if (gameConf == null || gameConf.noNativeRoom != 0) {
            ConnectionClient conn = this.mainConnection;
            if (conn != null) {
                // the shared chat connection stays open
                if (!TextUtils.equals((CharSequence)MqttConfigManager.getInstance().getAddress("chat"), (CharSequence)conn.receive())) {
                    if (conn.isConnected()) {
                        conn.disconnect();
                    } else {
                        conn.close();
                    }
                }
            }
        }
    }
    
    // When switchConnection is null it does nothing, not even reset the stored strings. Otherwise
    // it stops the connection, disconnects or closes it unless it matches the chat address, and
    // finally clears the references and strings.
    public final void disconnectSwitchConnection() {
        RustLogger.logDebug("===> Class = " + className + " , action = disconnectGameSwitchMqttConnection");
        ConnectionClient conn = this.switchConnection;
        if (conn != null) {
            conn.stop();
            if (!TextUtils.equals((CharSequence)MqttConfigManager.getInstance().getAddress("chat"), (CharSequence)conn.receive())) {
                if (conn.isConnected()) {
                    conn.disconnect();
                } else {
                    conn.close();
                }
            }
            this.resetConnections();
        }
    }
    
    // Holder class whose only member returns the static instance.
    public static final class Companion {
        public Companion() {
        }
        
        /**
         * Returns the eagerly created static instance; nothing is created lazily here.
         */
        public final synchronized OldCocosProcessMsgReceiver getInstance() {
            return OldCocosProcessMsgReceiver.instance;
        }
    }
}
