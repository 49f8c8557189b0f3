/*
 * Wraps one Paho MqttAndroidClient for a single broker address and keeps state the library does
 * not: a status value, the topics the broker confirmed, the registered message receivers and a
 * reconnect timer. Requests go out through connect, subscribe, unsubscribe and publish, and each
 * passes an ActionHandler that later sets the status or updates the topic map. Broker callbacks
 * come back through the MqttCallbackExtended methods, which parse payloads for receivers, restore
 * subscriptions after every connect and post ConnectStatusEvent on EventBus. While status is
 * DISCONNECTING, connect sends no request and subscribe, unsubscribe and publish return early.
 */
package com.zalvotec.protocol.mqtt;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvotec.common.util.NetworkUtils;
import unnamed.GsonHolder;
import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class Connection implements MqttCallbackExtended {

    public static final String TAG = Connection.class.getSimpleName();
    private String identity = null;//标识
    private String clientId = null;//客户端身份
    private String host = null;//ip地址
    private int port;
    private MqttAndroidClient client = null;//mqtt连接客户端
    private boolean useSsl = true;//是否使用ssl连接
    private Context context;
    private Gson gson;
    /**
     * Keyed by topic string and holding only topics whose subscribe succeeded, so resubscribeAll
     * can replay them with their QoS after a reconnect.
     */
    private ConcurrentMap<String,MqttTopic> topicMap = new ConcurrentHashMap<>();
    /**
     * A plain list: receivers are added, removed and iterated in messageArrived without any
     * locking.
     */
    private List<IMqttMessageReceiver> receivers = new ArrayList<>();
    /**
     * Written through the synchronized setStatus from this class and from ActionHandler callbacks,
     * but read without locking by the guard checks.
     */
    private ConnectionStatus status = ConnectionStatus.NONE;//连接状态
    /**
     * Non-null only while the reconnect interval is running; startReconnect uses it as the
     * is-running flag.
     */
    private Subscription subscription;//重连观察者

    /**
     * The identity serves both as the MQTT client id and as the sole basis of equals.
     */
    Connection(String identity, String serverHost, int serverPort, Context context, MqttAndroidClient client, boolean useSsl) {
        this.gson = GsonHolder.getGson();
        this.identity = identity;
        this.clientId = identity;
        this.host = serverHost;
        this.port = serverPort;
        this.context = context;
        this.client = client;
        this.useSsl = useSsl;
    }

    public static Connection create(String identity, String serverHost, int serverPort, Context context, boolean ssl){
        String serverURI = null;
        if (ssl){
            serverURI = "ssl://"+serverHost+":"+serverPort;
        }else{
            serverURI = "tcp://"+serverHost+":"+serverPort;
        }

        Timber.d("uri:"+serverURI+",createConnection:"+identity);
        MqttAndroidClient client = new MqttAndroidClient(context, serverURI, identity);

        Connection connection = new Connection(identity, serverHost, serverPort, context, client, ssl);
        return connection;
    }

    /**
     * 创建连接
     * @throws MqttException
     * @throws MqttInitException
     */
    public void connect() throws MqttException, MqttInitException {
        // Options come from MqttUtils. MqttManager.connect(MqttConf) calls the other overload
        // instead so it can adjust the keep-alive.
        MqttConnectOptions connectOptions = MqttUtils.createConnectOptions(context);
        connect(connectOptions);
    }

    /**
     * 创建连接
     * @param options
     * @throws MqttException
     * @throws MqttInitException
     */
    public void connect(MqttConnectOptions options) throws MqttException, MqttInitException {
        if (client == null) {
            throw new MqttInitException("Client is null!");
        }

        // Registered before connect is requested, so connectComplete, connectionLost and incoming
        // messages reach this object.
        client.setCallback(this);

        client.setTraceEnabled(true);

        client.setTraceCallback(new MqttTraceCallback());

        // While a disconnect is in flight, any connect, including one from the reconnect timer, is
        // skipped. Status stays CONNECTING until ActionHandler reports the result.
        if (status != ConnectionStatus.DISCONNECTING){
            setStatus(ConnectionStatus.CONNECTING);
            client.connect(options, null, new ActionHandler(this, ActionHandler.Action.CONNECT));
        }
    }

    /**
     * 订阅
     * @param topic 订阅主题
     */
    public void subscribe(final MqttTopic topic) {
        // Delegates to the array form with one-element arrays built from the topic's name and QoS.
        subscribe(new String[]{topic.getTopic()}, new int[]{topic.getQos()});
    }

    /**
     * 订阅
     * @param topic 订阅主题
     * @param qos 对话质量
     */
    public void subscribe(String topic, int qos) {
        subscribe(new String[]{topic}, new int[]{qos});
    }

    /**
     * 订阅
     * @param topics 订阅主题
     * @param qos 对话质量
     */
    public void subscribe(final String[] topics, final int[] qos) {
        // Ignored without error when there is no client, a disconnect is in progress or the client
        // is not connected; such topics are then not remembered either.
        if (client == null || status == ConnectionStatus.DISCONNECTING) {
            return;
        }
        try {
            // If isConnected throws, the exception is logged and the subscribe is still attempted.
            if (!client.isConnected()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The callback here adds topics only when subscribe is true and the broker reports
            // success, so a failed subscribe is not recorded.
            client.subscribe(topics, qos, null, new ActionHandler(this, ActionHandler.Action.SUBSCRIBE, new TopicStatusCallback() {
                @Override
                public void onResult(boolean subscribe, boolean succ, IMqttToken token) {
                    if (subscribe && succ){
                        // topics and qos are read by the same index, so callers must pass arrays
                        // of equal length. A topic already in the map keeps its first QoS.
                        for (int i=0;i<topics.length;i++){
                            String topic = topics[i];
                            if(!topicMap.containsKey(topic)){
                                MqttTopic mtTo = new MqttTopic(topic, qos[i]);
                                topicMap.put(topic,mtTo);
                            }
                        }
                    }
                }

            }));
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消订阅
     * @param topic
     */
    public void unsubscribe(String topic) {
        unsubscribe(new String[]{topic});
    }

    /**
     * 取消订阅
     * @param topics
     */
    public void unsubscribe(final String[] topics) {
        // Unlike subscribe, an exception thrown by isConnected is not caught here.
        if (client == null || status == ConnectionStatus.DISCONNECTING || !client.isConnected()) {
            return;
        }
        try {
            client.unsubscribe(topics, null, new ActionHandler(this, ActionHandler.Action.UNSUBSCRIBE, new TopicStatusCallback() {
                @Override
                public void onResult(boolean subscribe, boolean succ, IMqttToken token) {
                    if (!subscribe && succ){//取消成功后将主题列表进行移除
                        for (String topic : topics) {
                            // Topics that were never recorded are skipped.
                            if(topicMap.containsKey(topic)) {
                                topicMap.remove(topic);
                            }
                        }
                    }
                }

            }));
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布消息
     * @param topic 发布主题
     * @param message 发布消息
     */
    public void publish(String topic, MqttMessage message) {
        // The gzip-decompressed payload is logged before the guard, so a message is logged even
        // when it is not sent.
        Log.d(TAG,"publish topic : "+topic+"\nmqttMessage : "+ MqttUtils.gzipDecompress(message.getPayload()));
        if (client == null || status == ConnectionStatus.DISCONNECTING || !client.isConnected()) {
            return;
        }
        try {
            // Every publish is forced to QoS 0, whatever the caller set on the message.
            message.setQos(0);
            client.publish(topic, message, null , new ActionHandler(this, ActionHandler.Action.PUBLISH));
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重订阅所有主题
     */
    private void resubscribeAll() {
        // Builds the QoS array from values() and the topic array from keySet(), then subscribes
        // them in one call; an empty map sends nothing.
        if(topicMap.size()>0) {
            int index = 0;
            int[] qos = new int[topicMap.size()];
            for (MqttTopic topic : topicMap.values()) {
                qos[index] = topic.getQos();
                index++;
            }
            String[] topic = new String[topicMap.size()];
            topicMap.keySet().toArray(topic);

            // Passes through the normal subscribe guards, so nothing is sent unless the client
            // reports connected. Entries already present are not re-added.
            subscribe(topic,qos);
        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        try {
            if (client != null) {
                // DISCONNECTING is set before the request and blocks new connects, subscribes and
                // publishes until ActionHandler sets DISCONNECTED.
                setStatus(ConnectionStatus.DISCONNECTING);
                client.disconnect(null, new ActionHandler(this, ActionHandler.Action.DISCONNECT));
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭客户端
     */
    public void close(){
        client.close();
    }

    /**
     * 释放，停止重连机制
     */
    protected void release() {
        // Only stops the reconnect timer; the client is neither disconnected nor closed.
        stopReconnect();
    }

    protected synchronized void setStatus(ConnectionStatus status) {
        this.status = status;
    }

    public MqttAndroidClient getClient() {
        return client;
    }

    public String getAddress(){
        // The same host:port key MqttManager uses for its connection map.
        return MqttManager.makeKey(this.host, this.port);
    }

    public ConnectionStatus getStatus(){
        return status;
    }

    public boolean isConnected(){
        boolean connect;
        try {
            // An IllegalArgumentException from the client is treated as not connected.
            connect = client.isConnected();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            connect = false;
        }

        return connect;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof  Connection)) {
            return false;
        }
        Connection other = (Connection) o;

        // Equality rests on identity alone, so two connections to different hosts with the same
        // identity compare equal.
        return identity.equals(other.identity);
    }

    //---------------------------回调函数---------------------------
    @Override
    public void connectionLost(Throwable cause) {
        // On any non-null cause, topicMap is kept so the next connectComplete can resubscribe it.
        // No reconnect timer is started here; only a failed connect in ActionHandler starts one.
        if (cause == null){
            topicMap.clear();//主动断开的话主题列表进行清空
            postConnectStatus(new ConnectStatusEvent(getAddress(), ConnectStatusEvent.ConnectStatus.DISCONNECT_MANUAL));
        }else {
            if (cause instanceof MqttException){
                Log.d(TAG,"connectionLost------>ip:"+getAddress()+"reason code :"+((MqttException) cause).getReasonCode()+"\nmessage:"+cause.getMessage());
            }
            cause.printStackTrace();
            postConnectStatus(new ConnectStatusEvent(getAddress(), ConnectStatusEvent.ConnectStatus.DISCOUNT_ERROR));
        }
        setStatus(ConnectionStatus.DISCONNECTED);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // The payload is decompressed and parsed once into an MqttRevMessage, and that same object
        // goes to every receiver in registration order.
        String payload = MqttUtils.gzipDecompress(message.getPayload());
        Log.d(TAG,"messageArrived:"+payload);
        MqttRevMessage mqttRevMessage = gson.fromJson(payload, MqttRevMessage.class);
        for (IMqttMessageReceiver receiver : receivers) {
            receiver.onMessage(topic, mqttRevMessage);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        Log.d(TAG,"connectComplete   reconnect:"+reconnect+" ,serverURI"+serverURI);
        // Stops the reconnect timer on both a first connect and an automatic reconnect.
        stopReconnect();
        // Every connect restores remembered topics; a first connect has none in the map.
        resubscribeAll();
        // Paho passes reconnect as true after its automatic reconnect, which gives RECONNECTED;
        // otherwise the event is CONNECTED.
        postConnectStatus(reconnect?
                    new ConnectStatusEvent(getAddress(), ConnectStatusEvent.ConnectStatus.RECONNECTED):
                    new ConnectStatusEvent(getAddress(), ConnectStatusEvent.ConnectStatus.CONNECTED));
    }
    //---------------------------回调函数---------------------------

    private void postConnectStatus(ConnectStatusEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 添加消息接收者
     * @param receiver
     */
    public void addReceiver(IMqttMessageReceiver receiver){
        receivers.add(receiver);
    }

    /**
     * 移除消息接收者
     * @param receiver
     */
    public void removeReceiver(IMqttMessageReceiver receiver){
        receivers.remove(receiver);
    }

    /**
     * 启动重连
     */
    public synchronized void startReconnect() {//此处要判断有网无网，无网不要连接
        // Only one timer runs at a time, so a call while one is running does nothing. With no
        // network no timer is started, and a later call is needed to start one.
        if (subscription == null){
            if (NetworkUtils.isNetworkAvailable(context)){
                // The first tick comes after 1 s and then every 3 s on the main thread. For
                // example, ticks at 1, 4 and 7 s each call connect if the client is not connected.
                subscription = Observable
                        .interval(1L, 3L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onNext(Object o) {
                                reconnect((Long)o);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                stopReconnect();
                            }

                            private void reconnect(Long delay){
                                // The tick value is ignored. A tick while connected does nothing,
                                // but the timer keeps running until stopReconnect, normally called
                                // after a successful connect.
                                if (!client.isConnected()) {
                                    try {
                                        connect();
                                    } catch (MqttException e) {
                                        e.printStackTrace();
                                    } catch (MqttInitException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * 重连停止
     */
    public synchronized void stopReconnect() {
        // Unsubscribing ends the interval; clearing the field lets startReconnect create a new
        // one.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * subscribe is true for subscribe results and false for unsubscribe results; succ is the
     * broker's outcome.
     */
    public interface TopicStatusCallback {
        void onResult(boolean subscribe,boolean succ,IMqttToken token);
    }
}
