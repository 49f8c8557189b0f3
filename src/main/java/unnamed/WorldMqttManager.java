/*
 * Gives a process-wide instance through a holder class and forwards every WorldMqttClient call to
 * the client returned by RustWorldMqttClient.getInstance(). Each forwarding method checks the
 * delegate for null first, so with no delegate every call is a silent no-op.
 */
package unnamed;

import com.zalvotec.common.helper.model.ProcCtx;
import com.zalvotec.core.mqtt.event.ConnectStatusEvent;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSendMsgToNativeModel;
import com.zalvotec.openplatform.module.message.world.model.WorldServerSubOrUnSubTopicToNativeModel;

public class WorldMqttManager implements WorldMqttClient {


    public static class SingletonHolder {
        /**
         * The JVM initialises the holder on first access, so the instance is created lazily, with
         * class-initialisation locking guarding against double creation.
         */
        public static final WorldMqttManager INSTANCE = new WorldMqttManager();

        public static WorldMqttManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 单例对象实例
     */
    public static WorldMqttManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The constructor is public, so extra instances can be built. Each one shows the debug toast
     * again and binds to whatever RustWorldMqttClient.getInstance() returns.
     */
    public WorldMqttManager() {
        if (AppEnvConfig.DEBUG) {
            AppToastUtil.show("世界服Mqtt -> Mqtt-RustV5");
        }
        mDelegate = RustWorldMqttClient.getInstance();
    }

    /**
     * Final and assigned once in the constructor. All six interface methods route through it.
     */
    public final WorldMqttClient mDelegate;

    @Override
    public void connect(String topic, ProcCtx procCtx) {
        if (mDelegate != null) {
            mDelegate.connect(topic, procCtx);
        }
    }

    @Override
    public void subscribe(WorldServerSubOrUnSubTopicToNativeModel model) {
        if (mDelegate != null) {
            mDelegate.subscribe(model);
        }
    }

    @Override
    public void unsubscribe(WorldServerSubOrUnSubTopicToNativeModel model) {
        if (mDelegate != null) {
            mDelegate.unsubscribe(model);
        }
    }

    @Override
    public void onConnectStatusChanged(String clientId, ConnectStatusEvent.ConnectStatus status) {
        if (mDelegate != null) {
            mDelegate.onConnectStatusChanged(clientId, status);
        }
    }

    @Override
    public void sendMessage(WorldServerSendMsgToNativeModel model) {
        if (mDelegate != null) {
            mDelegate.sendMessage(model);
        }
    }

    @Override
    public void disconnect(ProcCtx context) {
        if (mDelegate != null){
            mDelegate.disconnect(context);
        }
    }
}
