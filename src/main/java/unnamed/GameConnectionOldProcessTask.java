/*
 * Launcher task step of type STEP_CONNECT_MQTT. It connects the game's MQTT channel and then
 * passes its request params on unchanged through setResponseArgs. setRequestArgs registers the
 * task on RxBus and starts connectGameMqtt. That method checks the game's version.json
 * incompatible flag and the nativeNotConnect shortcut, then hands off to connectGameMqttRust,
 * which gets a channel from RMqttManager. An already connected channel completes the step at once.
 * Otherwise completion waits for a bus REventAction whose requestId matches the channel token. A
 * failed CONNECT is reported, and then the task unregisters from the bus and closes the channel.
 */
package unnamed;

import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.gamestart.R;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.listener.WBGameLauncherTaskStep;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.mqtt.wrapper.event.REventAction;
import com.zalvotec.sdk.router.WBRouterGameStateManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GameConnectionOldProcessTask extends TaskStepBase implements Releasable {

	/**
	 * Holds the helpers that locate and read a game's version.json.
	 */
	@NonNull
    public static final Companion Companion = new Companion();

	@Nullable
    public V2GameConfig gameConfig;

	/**
	 * Copied onto the config before connecting; the value "profile_game_follow" is rewritten to
	 * "follow_room".
	 */
	@Nullable
    public String enterSource;

    /**
     * Channel returned by RMqttManager. Its token is compared with each bus event's requestId, and
     * it is null until connectGameMqttRust has run with a host.
     */
    @Nullable
	public ChatClient channelHandle;

	private final void resetConnection() {
        closeChannel();
    }

	private final void closeChannel() {
        ChatClient channelHandle = this.channelHandle;
        if (channelHandle != null && channelHandle != null) {
            channelHandle.close();
        }
    }

	/**
	 * Reports the failed step to the listener, then unregisters from the bus and closes the
	 * channel, so no later event can complete the step.
	 */
	private final void reportFailure(WBGameLauncherTaskStep step, String reason, String message) {
        WanderReporter reporter = WanderReporter.INSTANCE;
        reporter.reportTaskStep(getListener(), step, reason, message);
        release();
        resetConnection();
    }

	@Override
    public void setRequestArgs(@NonNull Map<String, Object> param) {
        super.setRequestArgs(param);
        RxBus.get().register(this);
        Object value = param.get("V2GameConfig");
        V2GameConfig v2GameConfig = (V2GameConfig) value;
        this.gameConfig = v2GameConfig;
        connectGameMqtt(v2GameConfig);
    }

	@Override
    public void cancel() {
        if (!WBRouterGameStateManager.getInstance().checkIsGameRunning()) {
            release();
            resetConnection();
        }
    }

	@NonNull
    @Override
    public WBGameLauncherTaskStep getStepType() {
        return WBGameLauncherTaskStep.STEP_CONNECT_MQTT;
    }

    @Subscribe
    public final void onHandleRMqttActionEvent(@Nullable REventAction action) {
        if (action != null && this.channelHandle != null) {
            ChatClient channel = this.channelHandle;
            String channelClientHandleId = channel.getToken();
            StringBuilder logMessage = new StringBuilder("===>[Rust] Class = GameConnectionOldProcessTask onHandleRMqttActionEvent action = ");
            logMessage.append(action.action);
            logMessage.append(" , channelClientHandleId = ");
            logMessage.append(channelClientHandleId);
            RustLogger.d(logMessage.toString());
            String actionClientIdentifier = action.requestId;
            ChatClient channel2 = this.channelHandle;
            // events of other connections are ignored
            if (!TextUtils.equals(actionClientIdentifier, channel2.getToken())) {
                String requestId = action.requestId;
                ChatClient channel3 = this.channelHandle;
                String channelClientIdentifier = channel3.getToken();
                RustLogger.d("===>[Rust] Class = GameConnectionOldProcessTask onHandleRMqttActionEvent 拦截 action.requestId = " + requestId + ", channel.getToken() = " + channelClientIdentifier);
                return;
            }
            // Only CONNECT events finish the step: success forwards the params unchanged, and any
            // other result reports a network failure. Other actions are ignored.
            if (action.action == REventAction.Action.CONNECT) {
                if (action.result == REventAction.RESULT.SUCCESS) {
                    setResponseArgs(getParam());
                    return;
                }
                String errorMessage = WBContext.getContext().getResources().getString(R.string.str_network_exception);
                reportFailure(WBGameLauncherTaskStep.STEP_CONNECT_MQTT, errorMessage, "建立长连接失败");
                return;
            }
            return;
        }
		RustLogger.d("===>[Rust] Class = GameConnectionOldProcessTask onHandleRMqttActionEvent 拦截");
    }

    /**
     * Either returns early (no game name, restart needed, native skip) or reaches
     * connectGameMqttRust. A null config does nothing beyond the enterSource rewrite and
     * environment init.
     */
    public final void connectGameMqtt(V2GameConfig config) {
		String incompatibleFlag;
		if (!TextUtils.isEmpty(this.enterSource) && TextUtils.equals(this.enterSource, "profile_game_follow")) {
            this.enterSource = "follow_room";
        }
		AppEnvironment environment = AppEnvironment.INSTANCE;
        // Initialises the environment before its engine type and restart state are read below.
        environment.init();
		if (config != null) {
			config.enterSource = this.enterSource;
			V2GameConfig.GameConf gameConfig = config.gameConf;
			String gameName = gameConfig != null ? gameConfig.gameName : null;
			// Without a game name, version.json cannot be located, so the step stops with only a
			// warning.
			if (gameName == null) {
				RustLogger.reportNetWarning("connectGameMqtt v2GameConfig.gameConf?.gameName is Null", "GameConnectionOldProcessTask");
				return;
			}
			// Example: a flag of "1" with isRestartRequired false reports result code 4 and stops.
			// A flag of "0", or a restart already required, lets the connection go on.
			incompatibleFlag = Companion.getIncompatibleFlag(gameName);
			boolean isRestartRequired = environment.isRestartRequired();
			if (!"0".equals(incompatibleFlag) && !isRestartRequired) {
                WanderReporter.INSTANCE.reportResult(getListener(), 4, "", "", "需要重启");
                return;
            }
			V2GameConfig.GameConf gameConf = config.gameConf;
			if (gameConf != null) {
				// A value of 1 completes the step without opening any MQTT connection.
				if (gameConf.nativeNotConnect == 1) {
                    setResponseArgs(getParam());
                    return;
                }
            }
			V2GameConfig.MqttConf mqttConf = config.mqttConf;
			if (mqttConf != null) {
				String logHost = mqttConf.host;
                // A null host is logged as an empty string; connectGameMqttRust still checks the
                // real host and stops on null.
                if (logHost == null) {
                    logHost = "";
                }
				int logPort = mqttConf.port;
                RustLogger.logConnEnv(logHost, logPort, "GameConnectionOldProcessTask");
            }

            RustLogger.d("===>[Rust] Class= GameConnectionOldProcessTask connectGameMqtt gameTopicCrossRust");
            connectGameMqttRust(config);
        }
    }

	/**
	 * Looks up a channel for host, port and keepAlive. If it is already connected, the step
	 * completes here. Otherwise a connect observer is added, and completion arrives later as a bus
	 * event.
	 */
	public final void connectGameMqttRust(V2GameConfig config) {
        V2GameConfig.MqttConf mqttConf = config.mqttConf;
        if ((mqttConf != null ? mqttConf.host : null) == null) {
			RustLogger.reportNetWarning("connectGameMqttRust mqttConf?.host is Null", "GameConnectionOldProcessTask");
			return;
        }
		String host = config.mqttConf.host;
        int port = config.mqttConf.port;
        int keepAlive = config.mqttConf.keepAlive;
        RMqttManager rMqttManager = RMqttManager.getInstance();
        ChatClient chatClient = rMqttManager.getChannelNoUuid(host, port, keepAlive);
        this.channelHandle = chatClient;
		RustLogger.d("===>[Rust] Class= GameConnectionOldProcessTask connectGameMqttRust clientHandleId [ " + host + ":" + port + "]  ,channelIsConnect = " + (chatClient != null ? Boolean.valueOf(chatClient.isConnected()) : null));
        // Refreshes the environment state after the channel lookup and before its connection state
        // is checked.
        AppEnvironment.INSTANCE.refreshState();
        ChatClient channelHandle = this.channelHandle;
        if (channelHandle != null) {
            if (channelHandle.isConnected()) {
                setResponseArgs(getParam());
                return;
            }
        }
        ChatClient channelHandle2 = this.channelHandle;
        if (channelHandle2 != null) {
            // Registered only for an unconnected channel; the step finishes in
            // onHandleRMqttActionEvent, not in this callback.
            channelHandle2.addConnectObserver(new ConnectionCallback());
        }
    }

	@Override
    public void release() {
        if (RxBus.get().hasRegistered(this)) {
            RxBus.get().unregister(this);
        }
    }

    /**
     * Connect observer that only logs success or failure with the thread name; it neither
     * completes nor fails the step.
     */
    @ThreadCallOptions(isMainThread = true, isOnceCall = true, isRealConnectCall = true)
	public final class ConnectionCallback extends AbstractToggle {

        public ConnectionCallback() {
        }

        @Override 
		public void onConnectFailed(int code, @NonNull String msg) {
            StringBuilder failureLog = new StringBuilder("===>[Rust] Class = GameConnectionOldProcessTask connect fail : ");
            failureLog.append(msg);
            failureLog.append(", thread = ");
            Thread currentThread = Thread.currentThread();
            failureLog.append(currentThread.getName());
            RustLogger.d(failureLog.toString());
        }

        @Override 
		public void onConnectSuccess(@NonNull String clientIdentifier) {
            StringBuilder successLog = new StringBuilder("===>[Rust] Class = GameConnectionOldProcessTask connect success clientIdentifier = ");
            successLog.append(clientIdentifier);
            successLog.append(" thread = ");
            Thread currentThread = Thread.currentThread();
            successLog.append(currentThread.getName());
            RustLogger.d(successLog.toString());
        }
    }

	public static final class Companion {
		
		public Companion() {
        }

		/**
		 * Reads the "incompatible" value from the game's version.json, "0" when it is missing.
		 */
		@NonNull
        public final String getIncompatibleFlag(@NonNull String gameName) {
			// The engine type from AppEnvironment picks between the native and web download
			// directories.
			String versionFilePath = buildVersionFilePath(gameName, AppEnvironment.INSTANCE.getCocosEngineType());
			File file = new File(versionFilePath);
			StringBuilder jsonBuilder = new StringBuilder();
			// A missing or unreadable file is only printed; the builder stays empty, the JSON
			// parse below then fails, and "0" is returned.
			try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
				String line = null;
				while (true) {
					line = bufferedReader.readLine();
					if (line == null) {
						break;
					}
					// Lines are joined without separators, which is enough for parsing JSON text.
					jsonBuilder.append(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
            try {
				JSONObject jsonObject = new JSONObject(jsonBuilder.toString());
				// A key that is absent, like any parse failure, falls through to the default "0".
				if (jsonObject.has("incompatible")) {
					String incompatible = jsonObject.getString("incompatible");
					return incompatible;
				}
			}catch (JSONException e) {
                e.printStackTrace();
            }
            return "0";
        }

        /**
         * Any name containing "wolf" shares one directory. For example, "wolfkill" with engine 0
         * gives <cocos dir>/cocosNative/wolf/version.json, while "chess" gives
         * .../cocosNative/chess/version.json.
         */
        public final String buildVersionFilePath(String gameName, int engineIndex) {
			String basePath;
			if (gameName.contains("wolf")) {
				basePath = getBaseDirectory(engineIndex) + File.separator + "wolf" + File.separator + "version.json";
			}else {
				basePath = getBaseDirectory(engineIndex) + File.separator + gameName + File.separator + "version.json";
			}
			return basePath;
        }

		@NonNull
        public final String getBaseDirectory(int engineIndex) {
            // Engine index 0 maps to the native directory; every other value maps to the web
            // directory.
            if (engineIndex == 0) {
                return WBStorageDirectoryManager.getPrivateDownloadCocosDir() + "/cocosNative";
            }
            return WBStorageDirectoryManager.getPrivateDownloadCocosDir() + "/cocosWeb";
        }
    }
	
	public GameConnectionOldProcessTask() {
		super();
	}
	
	@NonNull
    public static final String VERSION_FILE_NAME = "version.json";
}
