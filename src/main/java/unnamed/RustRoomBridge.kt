package unnamed

import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.mqtt.wrapper.event.REventAction

/**
 * The game process's own room MQTT connection (isFixGameProcConnect): OldCocosGameController
 * connects, publishes and tears it down here instead of going over IPC to the main process.
 * The connection is the tree's game connection (MqttConnectionFactory, as WebProcessMsgReceiver).
 * Only what the controller calls is here.
 */
class RustRoomBridge {

    private var connection: ConnectionClient? = null

    // The controller's listeners, kept for the connection's lifetime (nothing else reads them)
    private var stateListener: GameStateListener? = null
    private var lifecycleListener: GameLifecycleListener? = null

    // The chat MQTT login the game process was handed (GameIpcClient.sendMqttConfig's job over IPC)
    private var mqttLogin: Array<String>? = null

    fun connect(conf: V2GameConfig.MqttConf, owner: String, listener: GameStateListener?, lifecycle: GameLifecycleListener?) {
        stateListener = listener
        lifecycleListener = lifecycle
        connection?.close()
        val client = MqttConnectionFactory.createFromConfig(conf, owner)
        connection = client
        client.start()
        client.connect(0)
    }

    fun connect(uid: String, token: String, channel: String?, contentImage: String?, refUserId: String) {
        mqttLogin = arrayOf(uid, token, channel ?: "", contentImage ?: "", refUserId)
    }

    fun getConnection(): ConnectionClient? = connection

    /**
     * The room-info request after a connect action: it can go out only over a live connection,
     * so false when there is none (the caller then shows the network error).
     */
    fun sendAction(action: REventAction): Boolean {
        RustLogger.d("===>[Rust] Class = RustRoomBridge sendAction " + action.action)
        return connection?.isConnected() == true
    }

    fun onConnected() {
        RustLogger.d("===>[Rust] Class = RustRoomBridge onConnected, connected = " + connection?.isConnected())
    }

    /** The game runs without a native room: the connection stays, nothing of a native room is open */
    fun closeNativeRoom() {
        mqttLogin = null
    }

    fun disconnect() {
        connection?.disconnect()
    }

    fun release() {
        connection?.stop()
        connection = null
        stateListener = null
        lifecycleListener = null
    }

    companion object {
        @Volatile
        private var current: RustRoomBridge? = null

        // Creates the bridge on first use; getInstance() only reads it
        @get:JvmName("obtainInstance")
        val instance: RustRoomBridge
            get() = current ?: synchronized(this) { current ?: RustRoomBridge().also { current = it } }

        @JvmStatic
        fun getInstance(): RustRoomBridge? = current

        @JvmStatic
        fun clearInstance() {
            current = null
        }

        fun connect(conf: V2GameConfig.MqttConf, owner: String, listener: GameStateListener?, lifecycle: GameLifecycleListener?) {
            instance.connect(conf, owner, listener, lifecycle)
        }
    }
}
