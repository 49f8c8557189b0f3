/*
 * Receives the asynchronous result of each Paho MQTT action and turns it into state changes and
 * events. A Connection creates one handler per connect, disconnect, subscribe, unsubscribe or
 * publish call and tags it with the Action. On success or failure the handler updates the
 * Connection's status and reconnect timer. It forwards subscribe and unsubscribe outcomes to an
 * optional TopicStatusCallback, then broadcasts an MqttStateEvent on both EventBus and RxBus. The
 * Connection status therefore changes only when the broker answers, not when the call is issued.
 */
package com.zalvotec.protocol.mqtt;

import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.protocol.mqtt.event.MqttEvent;
import com.zalvotec.protocol.mqtt.event.MqttStateEvent;
import com.zalvotec.who.event.CheckEvent;

import de.greenrobot.event.EventBus;

import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;

import timber.log.Timber;

public class ActionHandler implements IMqttActionListener {

    public static final String TAG =ActionHandler.class.getSimpleName();
    private ActionHandler.Action action;
    private MqttTopic topic;
    private MqttManager manager;
    private Connection connection;
    private Connection.TopicStatusCallback statusCallback;

    /**
     * Used for connect, disconnect and publish, where no per-topic result is needed.
     */
    public ActionHandler(Connection connection, Action action) {
        this(connection, action, null);
    }

    public ActionHandler(Connection connection, Action action, Connection.TopicStatusCallback mtSc) {
        this.connection = connection;
        this.action = action;
        this.statusCallback = mtSc;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        Log.d(TAG,action+" success,server url is :"+asyncActionToken.getClient().getServerURI()+",topic : "+ Arrays.toString(asyncActionToken.getTopics()));
        // PUBLISH falls through to the default branch, so a publish result only produces the state
        // event posted below.
        switch (action) {
            case CONNECT:
                connection.setStatus(ConnectionStatus.CONNECTED);
                // A successful connect ends any periodic retry that Connection.startReconnect
                // began.
                connection.stopReconnect();
                break;
            case DISCONNECT:
                connection.setStatus(ConnectionStatus.DISCONNECTED);
                break;
            case SUBSCRIBE:
                if (statusCallback != null) {
                    // The first flag says whether this was a subscribe (true) or an unsubscribe
                    // (false); the second is the outcome.
                    statusCallback.onResult(true, true,asyncActionToken);
                }
                break;
            case UNSUBSCRIBE:
                if (statusCallback != null) {
                    statusCallback.onResult(false, true,asyncActionToken);
                }
                break;
            default:
                break;
        }

        // Posted after the switch, so listeners see the Connection status already updated.
        postStateEvent(new MqttStateEvent(action, MqttEvent.RESULT.SUCCESS, asyncActionToken));
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        Log.d(TAG,action+" fail,server url is :"+asyncActionToken.getClient().getServerURI()+",topic : "+ Arrays.toString(asyncActionToken.getTopics()));
        if (exception != null) {
            if (exception instanceof MqttException) {
                Timber.d("Connect error:"+exception.getMessage()+",error code :"+((MqttException) exception).getReasonCode());
            }
            exception.printStackTrace();
        }
        switch (action) {
            case CONNECT:
                connection.setStatus(ConnectionStatus.ERROR);
                // Reason code 4 posts a CheckEvent instead of retrying. Every other connect
                // failure starts the periodic reconnect, including a non-MQTT exception or a null
                // exception, since instanceof is false for null.
                if (exception instanceof MqttException && ((MqttException) exception).getReasonCode() == 4){
                    CheckEvent event=new CheckEvent();
                    event.state = 1;
                    EventBus.getDefault().post(event);
                }else{
                    connection.startReconnect();
                }
                break;
            case DISCONNECT:
                // A failed disconnect still marks the connection DISCONNECTED, the same as the
                // success path.
                connection.setStatus(ConnectionStatus.DISCONNECTED);
                break;
            case SUBSCRIBE:
                if (statusCallback != null) {
                    statusCallback.onResult(true,false,asyncActionToken);
                }
                break;
            case UNSUBSCRIBE:
                if (statusCallback != null) {
                    statusCallback.onResult(false,false,asyncActionToken);
                }
                break;
            default:
                break;
        }
        postStateEvent(new MqttStateEvent(action, MqttEvent.RESULT.FAIL, asyncActionToken));
    }

    /**
     * The same event goes to both buses, so subscribers of either library receive every action
     * result.
     */
    private void postStateEvent(MqttStateEvent stateEvent) {
        EventBus.getDefault().post(stateEvent);
        RxBus.get().post(stateEvent);
        Timber.d("mqtt state event send");
    }

    public enum Action {
        //连接
        CONNECT,
        //断开
        DISCONNECT,
        //订阅
        SUBSCRIBE,
        //取消订阅
        UNSUBSCRIBE,
        //发布
        PUBLISH;
    }
}
