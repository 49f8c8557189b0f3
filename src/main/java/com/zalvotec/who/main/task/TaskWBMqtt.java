/*
 * Startup task that sets up the MQTT and IM client stack in one pass of execute(). It builds MQTT
 * options from stored configuration and copies the CA and client certificate from assets into the
 * files directory. It then hands their paths and the client id to the socket manager and the IM
 * client config. Next it installs listeners that turn connection results, kicks, incoming and
 * roamed commands, vibration requests and session lookups into app actions, posting command
 * handling onto the main thread through the shared handler. When the IM connection reports
 * CONNECTED in the foreground with a user id, send101() sends a command and one second later
 * requests the mqttReady API.
 */
package com.zalvotec.who.main.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.storage.db.service.MqttMessageDispatcher;
import com.zalvotec.common.core.storage.db.service.RoamMessageSyncProxy;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.storage.file.FileUtils;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.task.TaskNode;
import com.zalvotec.socket.ConnectReturnCode;
import com.zalvotec.socket.config.ConnectState;
import com.zalvotec.who.friend.platform.PlatformMessageManager;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.AppEnvConfig;
import unnamed.RustLogger;
import unnamed.ImClientConfig;
import unnamed.ImManager;
import unnamed.FeatureFlagStore;
import unnamed.SafeCheckManager;
import unnamed.CommandListener;
import unnamed.EnvChecker;
import unnamed.MusicSwitch;
import unnamed.MqttConfigOptions;
import unnamed.AppInfoSpManager;
import unnamed.ExitHandler;
import unnamed.AppStateManager;
import unnamed.UserSession;
import unnamed.SessionInfoProvider;
import unnamed.ConnectStateEvent;
import unnamed.VibrationCallback;
import unnamed.MqttConfigManager;
import unnamed.ConnectStateListener;
import unnamed.SocketConnectionManager;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.ConnectReturnListener;
import unnamed.SocketConnectRegistry;
import unnamed.GsonHolder;
import unnamed.Kickable;
import unnamed.OfflineMsgLogger;

public class TaskWBMqtt extends TaskNode {

    /**
     * Looked up in execute() just before the vibration listener is installed; it can be null when
     * the system offers no vibrator service, which the listener checks before use.
     */
    Vibrator vibrator;
    /**
     * Bound to the main looper, so command callbacks and the delayed mqttReady call run on the
     * main thread whatever thread the IM client calls back from.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute() {
        // An exception from any setup step skips every step after it and is only printed, so the
        // listeners installed later in this block stay unset.
        try {
            String mqttConf = AppInfoSpManager.getInstance().getMqttConf();
            String gameMqqtConf = AppInfoSpManager.getInstance().getGameMqttConf();

            MqttConfigOptions options = new MqttConfigOptions.Builder()
                    .setMqttConf(mqttConf)
                    .setGameMqttConf(gameMqqtConf)
                    .setDebugable(AppEnvConfig.DEBUG)
                    .build();
            // The MQTT config manager and the socket manager are initialised before the
            // certificate paths, user id and callbacks are set on the socket manager below.
            MqttConfigManager.getInstance().init(context, options);
            SocketConnectionManager.getInstance().init(context);


            String rootCA = EnvChecker.getCaFileName();

            // Certificates live under files/cer/; the asset is copied only when the file is
            // missing, so an existing copy is reused unchanged on later runs.
            File caFile = new File(context.getFilesDir(), "cer" + File.separator + rootCA);
            if (!caFile.exists()) {
                FileUtils.copyFileByAssets(context, rootCA, caFile);
            }

            String clientCert = EnvChecker.getClientCertFileName();
            File clientCertFile = new File(context.getFilesDir(), "cer" + File.separator + clientCert);
            if (!clientCertFile.exists()) {
                FileUtils.copyFileByAssets(context, clientCert, clientCertFile);
            }

            String userId = EnvChecker.getClientId();


            // The CA path is registered together with the client id and also added as an address,
            // with the client certificate path added after it.
            SocketConnectRegistry.getInstance().register(caFile.getAbsolutePath(), userId);
            SocketConnectionManager.getInstance().addAddress(caFile.getAbsolutePath());
            SocketConnectionManager.getInstance().addAddress(clientCertFile.getAbsolutePath());

            SocketConnectionManager.getInstance().setUserId(userId);

            // The kick callback logs out only while a session is logged in, so a kick with nobody
            // logged in does nothing.
            SocketConnectionManager.getInstance().setCallback(new Kickable() {
                @Override
                public void kick() {
                    if (UserSession.isLoggedIn()) {
                        ExitHandler.logoutNow();
                    }
                }
            });

            SocketConnectionManager.getInstance().setConfig(new ConnectReturnListener() {
                @Override
                public void connectReturn(ConnectReturnCode connectReturnCode) {
                    RustLogger.debug("===>[Rust] connectReturn -> ConnectReturnCode = " + connectReturnCode.getVal());
                    RustLogger.info("===>connectReturn = " + connectReturnCode.getVal(), "TaskWBMqtt");

                    // Only these three authentication failures force a logout; every other return
                    // code is only logged.
                    if (connectReturnCode == ConnectReturnCode.NotAuthorized
                            || connectReturnCode == ConnectReturnCode.BadUserNamePassword
                            || connectReturnCode == ConnectReturnCode.BadClientId) {
                        ExitHandler.logoutNow();
                    }
                }
            });

            ImClientConfig.getInstance().init(context);
            File dbFile = context.getDatabasePath("123.db");
            File parentFile = dbFile.getParentFile();
            // The database name here only serves to locate the databases directory; without a
            // parent the path is derived from the files directory, e.g. /data/user/0/pkg/files
            // becomes /data/user/0/pkg/databases.
            String dbPath = parentFile == null ? context.getFilesDir().getAbsolutePath().replace("files", "databases") : parentFile.getAbsolutePath();
            ImClientConfig.getInstance().setDatabasePath(dbPath);
            ImClientConfig.getInstance().setCertPath(caFile.getAbsolutePath());
            ImClientConfig.getInstance().setUserId(userId);

            String uid = UserSession.getUid();
            // The per-user database is configured only when a uid exists; a failure there is
            // printed and does not stop the remaining setup.
            if (!TextUtils.isEmpty(uid)) {
                try {
                    ImManager.getInstance().configDatabase(uid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ImClientConfig.getInstance().setCommandListener(new CommandListener() {
                @Override
                public void command(String s) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                // The raw string is parsed twice: first into a WBMessage for the
                                // command dispatcher, then as a JSON object wrapped as a chat
                                // message with cd "0" for the chat receivers. If s is not a JSON
                                // object, getAsJsonObject throws after the dispatcher has already
                                // run, and the chat steps are skipped.
                                WBMessage message = MqttUtils.createWBMessage(s);
                                MqttMessageDispatcher.getInstance().handleMqttMessageCmd(message);

                                MqttRevMessage msg = new MqttRevMessage();
                                msg.cd = "0";
                                msg.cmd = "chat";
                                msg.body = new JsonParser().parse(s).getAsJsonObject();
                                ChatMessageReceiver.getInstance().notifyReceiverByChatTopic(msg);
                                ChatMessageReceiver.getInstance().chatPlatformBiztype(msg);
                                ChatMessageReceiver.getInstance().showTips(msg);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    });
                }
            });

            ImClientConfig.getInstance().setRoamCommandListener(new CommandListener() {
                @Override
                public void command(String s) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Roamed commands are decoded whole into MqttRevMessage and routed
                                // on cmd: "kickAndClose" goes to the S2C topic handler, "chat"
                                // runs the chat receiver steps plus chatCMDOther, "notify" is
                                // parsed as a notification body, and any other cmd is dropped.
                                MqttRevMessage model = GsonHolder.getGson().fromJson(s, MqttRevMessage.class);
                                if (TextUtils.equals(model.cmd, "kickAndClose")) {
                                    ChatMessageReceiver.getInstance().postTopicS2C(model);
                                } else if (TextUtils.equals(model.cmd, "chat")) {
                                    ChatMessageReceiver.getInstance().notifyReceiverByChatTopic(model);
                                    ChatMessageReceiver.getInstance().chatPlatformBiztype(model);
                                    ChatMessageReceiver.getInstance().chatCMDOther(model);
                                    ChatMessageReceiver.getInstance().showTips(model);
                                } else if (TextUtils.equals(model.cmd, "notify")) {
                                    ChatMessageReceiver.getInstance().parseAndHandleMsgBodyNew(model);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            ImClientConfig.getInstance().setVibrateListener(new VibrationCallback() {
                @Override
                public void vibrate(long milliseconds, int amplitude) {
                    boolean inGame = PlatformMessageManager.getInstance().hasChatSubscribers( String.valueOf(milliseconds));
                    boolean isMuteOpen = UserInfoSPManager.getInstance().isNewAlertsVirbate();

                    OfflineMsgLogger.log("vibrate inGame: " + inGame + " isAlertOpen: " + isMuteOpen, "TaskMqtt");
                    // Vibrates only when the new-alert vibrate setting is on and
                    // hasChatSubscribers reports false; the pulse is always a 500 ms one-shot at
                    // default amplitude, whatever duration and amplitude were passed in.
                    if (vibrator != null && isMuteOpen && !inGame) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                }
            });
            ImManager.getInstance().addConnectListener(new ConnectStateListener() {
                @Override
                public void connectState(ConnectStateEvent connectStateEvent) {
                    // Only a CONNECTED event acts: in the background or with an empty uid it is
                    // just logged remotely with both conditions, otherwise send101() runs.
                    if (connectStateEvent != null && connectStateEvent.state == ConnectState.CONNECTED) {
                        if (!AppStateManager.getInstance().isForeground() || TextUtils.isEmpty(UserSession.getUid())) {
                            WBLogger.Remote.logCustom(2, "im", "im_connectState", "back:" + !AppStateManager.getInstance().isForeground() + "uid:" + UserSession.getUid());
                        } else {
                            send101();
                        }
                    }
                }
            });

            ImClientConfig.getInstance().setSessionInfoProvider(new SessionInfoProvider() {
                @Override
                public SessionInfo getSession(long id, ChatType type) {
                    // A non-negative stored mute value decides notify, where 1 turns it on and
                    // e.g. 0 gives notify false. A negative value falls back to the feature flag
                    // keyed by the session id, which turns notify on. With neither, null is
                    // returned, and top is false in both built cases.
                    int mute = RoamMessageSyncProxy.INSTANCE.getSessionMute(id, type.getType());
                    if (mute >= 0) {
                        SessionInfo info = new SessionInfo();
                        info.notify = mute == 1;
                        info.top = false;
                        return info;
                    } else if (FeatureFlagStore.getInstance().isEnabled(String.valueOf(id))) {
                        SessionInfo info = new SessionInfo();
                        info.notify = true;
                        info.top = false;
                        return info;
                    }

                    return null;
                }
            });

            // Scheduled last in the block, after all IM listeners above are in place.
            SafeCheckManager.getInstance().scheduleCheckWithFlag(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry that the delayed runnable in send101() uses to reach the private mqttReady().
     */
    public static void triggerMqttReady(TaskWBMqtt self) {
        self.mqttReady();
    }

    private void mqttReady() {
        // Requests the mqttReady endpoint on the IO scheduler; throttleFirst keeps only the first
        // emission within a 30-second window.
        HttpBaseApiServiceProvider.apiService().mqttReady()
                .compose(SchedulerProvider2.getIoScheduler())
                .throttleFirst(30, TimeUnit.SECONDS)
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onSuccess(JsonElement jsonElement, String message) {

                    }

                    @Override
                    public void onFail(int errorCode, String message, JsonElement body) {

                    }

                    @Override
                    public void onException(@NonNull Throwable e) {

                    }
                });
    }


    /**
     * Sends command 1 through MusicSwitch at once, then after 1000 ms on the main handler calls
     * mqttReady; each qualifying CONNECTED event schedules its own call.
     */
    public void send101() {
        MusicSwitch.getInstance().sendCommand(1);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                triggerMqttReady(TaskWBMqtt.this);
            }
        }, 1000);
    }
}
