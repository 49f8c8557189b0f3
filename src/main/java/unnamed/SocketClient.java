/*
 * Wraps one client connection handled by SocketBridge, keyed by two random UUIDs. clientKey
 * identifies connection-state callbacks and is registered in the constructor; listenerKey
 * identifies received messages and is registered once bindIdentifier obtains a client id.
 * subscribe, unsubscribe and send do nothing while clientId is empty, so bindIdentifier must
 * succeed first. Subscriptions requested before a CONNECTED state are parked in
 * pendingSubscriptions and replayed by internalConnectListener. Incoming messages go first to
 * listeners keyed by opCode, then to general listeners. Publish outcomes go either to the per-call
 * listener or to listeners keyed by topic.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.socket.config.ClientType;
import com.zalvotec.socket.config.ConnectState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketClient {

    // 连接状态监听器列表
    public List<ConnectStateListener> connectListeners= Collections.synchronizedList(new ArrayList<>());
    // 消息监听器映射，支持按操作码区分
    public Map<String, List<MqttMessageCallback>> keyedMessageListeners = new ConcurrentHashMap<>();
    // 请求结果监听器映射，按操作码区分
    public Map<String, List<SocketPublishListener>> requestListeners = new ConcurrentHashMap<>();
    // 通用消息监听器列表
    public List<MqttMessageCallback> messageListeners= Collections.synchronizedList(new ArrayList<>());
    // 主题订阅列表，使用线程安全的CopyOnWriteArrayList
    public List<String> subscribedTopics = new CopyOnWriteArrayList<>();

    /**
     * 构造函数
     *
     * @param ip 服务器IP地址
     * @param port 服务器端口
     * @param clientType 客户端类型
     */
    public SocketClient(String ip, int port, ClientType clientType) {
        // internalConnectListener is an instance field whose initializer runs before this
        // constructor body, so the reference registered below is already set.
        this.clientType = clientType;
        this.endpoint=buildEndpoint(ip, port, null,clientType);
        // clientKey and listenerKey are separate random UUIDs, so two clients built for the same
        // endpoint still register under different bridge keys.
        this.clientKey = UUID.randomUUID().toString();
        this.listenerKey=UUID.randomUUID().toString();
        // 注册连接状态回调
        SocketBridge.registerConnectCallback(clientKey, internalConnectListener);
    }

    /**
     * 构造函数（带额外参数）
     *
     * @param ip 服务器IP地址
     * @param port 服务器端口
     * @param p 额外参数
     * @param clientType 客户端类型
     */
    public SocketClient(String ip, int port, String p, ClientType clientType) {
        // Same as the other constructor, except that p is included in the endpoint.
        this.clientType = clientType;
        this.endpoint=buildEndpoint(ip, port, p, clientType);
        this.clientKey = UUID.randomUUID().toString();
        this.listenerKey = UUID.randomUUID().toString();

        // 注册连接状态回调
        SocketBridge.registerConnectCallback(clientKey, internalConnectListener);
    }

    /**
     * 构建端点字符串
     */
    public static String buildEndpoint(String ip, int port, String p, ClientType clientType) {
        // Example: ip "h", port 80, p "x" and a client type whose getType() yields T give
        // "h:80:x:T". A null or empty p and a null clientType give just "h:80".
        String base = ip + ":" + port;
        if (!TextUtils.isEmpty(p)) {
            base += (":" + p);
        }
        if (clientType != null) {
            base += (":" + clientType.getType());
        }
        return base;
    }

    public static void shutdownGlobal(){
        // Recreates the shared bridge used by all clients at once. This client's keys, listeners
        // and clientId are not changed by this call.
        SocketBridge.recreate();
    }

    /**
     * Latest event delivered by internalConnectListener; releaseIdentifier resets it to null.
     */
    public ConnectStateEvent connectionState;
    /**
     * Set only by bindIdentifier when the bridge returns a non-empty id, and cleared by
     * releaseIdentifier.
     */
    public String clientId;
    public final String clientKey;
    public final String listenerKey;
    /**
     * Last identifier passed to bindIdentifier, with its clientKey overwritten by this client's
     * key.
     */
    public ChannelOptions currentIdentifier;
    public ClientType clientType;
    /**
     * Key under which logoutAndRelease removes this client from SocketConnectionManager.
     */
    public final String endpoint;
    /**
     * A set compared by topic and callback, so the same topic with the same callback is queued
     * only once. Single calls are synchronized by the wrapper; the copy-and-clear in
     * internalConnectListener locks the set itself.
     */
    public final Set<PendingSubscription> pendingSubscriptions = Collections.synchronizedSet(new HashSet<>());

    /**
     * 清除所有监听器
     * 释放所有监听器资源
     */
    public void clearListeners(){
        // Empties the four listener collections but keeps the map objects. subscribedTopics and
        // pendingSubscriptions are left as they are.
        synchronized (this) {
            if (requestListeners != null && !requestListeners.isEmpty()) {
                requestListeners.clear();
            }
            if (keyedMessageListeners != null && !keyedMessageListeners.isEmpty()) {
                keyedMessageListeners.clear();
            }
            if (connectListeners != null && !connectListeners.isEmpty()) {
                connectListeners.clear();
            }
            if (messageListeners != null && !messageListeners.isEmpty()) {
                messageListeners.clear();
            }
        }
    }

    /**
     * 移除连接状态监听器
     *
     * @param listener 连接监听器实例
     */
    public void removeConnectListener(ConnectStateListener listener){
        // 如果监听器列表不为空
        if (connectListeners != null) {
            synchronized (this) {
                connectListeners.remove(listener); // 从列表中移除指定监听器
            }
        }
    }

    /**
     * 移除消息监听器
     *
     * @param listener 消息监听器实例
     */
    public void removeMessageListener(MqttMessageCallback listener){
        // 如果监听器集合不为空且包含指定的监听器
        if (messageListeners.isEmpty() || !messageListeners.contains(listener)) return;
        
        // Runs without synchronized(this), unlike the keyed variants; only the synchronized list
        // wrapper guards each single call.
        messageListeners.remove(listener); // 从集合中移除指定监听器
    }

    /**
     * 移除特定操作码下的消息监听器
     *
     * @param opCode 操作码
     * @param listener 消息监听器实例
     */
    public void removeKeyedMessageListener(String opCode, MqttMessageCallback listener){
        // 如果按操作码区分的监听器映射不为空
        if (keyedMessageListeners != null) {
            synchronized (this) {
                // A list emptied here stays in the map under its opCode and is reused by
                // addKeyedMessageListener.
                List<MqttMessageCallback> list = keyedMessageListeners.get(opCode);
                if (list != null) {
                    list.remove(listener); // 从对应操作码的监听器列表中移除指定监听器
                }
            }
        }
    }

    /**
     * 移除特定主题下的所有消息监听器
     *
     * @param topic 主题字符串
     */
    public void removeMessageListenersFor(String topic) {
        // Removes only TopicMessageCallback listeners whose getTopic() equals the argument; other
        // listener types stay regardless of what they handle. TextUtils.equals also matches a null
        // topic against a null argument.
        if (messageListeners.isEmpty()) return;
        
        Iterator<MqttMessageCallback> it = messageListeners.iterator();
        while (it.hasNext()) {
            MqttMessageCallback listener = it.next();
            if (listener instanceof TopicMessageCallback) {
                TopicMessageCallback mqttListener = (TopicMessageCallback) listener;
                if (TextUtils.equals(mqttListener.getTopic(), topic)) {
                    it.remove(); // 如果监听器订阅的是指定主题，则移除
                }
            }
        }
    }

    /**
     * 移除请求结果监听器
     *
     * @param opCode 操作码
     * @param listener 请求监听器实例
     */
    public void removeRequestListener(String opCode,SocketPublishListener listener){
        // 如果请求监听器映射不为空
        if(requestListeners!=null){
            synchronized (this) {
                // As with keyed message listeners, an emptied list stays mapped under its key.
                List<SocketPublishListener> list = requestListeners.get(opCode);
                if (list != null) {
                    list.remove(listener); // 从对应操作码的监听器列表中移除指定监听器
                }
            }
        }
    }

    /**
     * 订阅主题
     *
     * @param topic 待订阅的主题
     * @param callback 订阅结果回调
     */
    public void subscribe(String topic, TopicSubscribeCallback callback) {
        // Passes afterConnect as false, so the request is queued unless the current state is
        // CONNECTED.
        doSubscribe(topic, callback, false);
    }
    
    /**
     * 实际执行订阅的方法
     * 
     * @param topic 待订阅的主题
     * @param callback 订阅结果回调
     * @param afterConnect 是否是连接后订阅
     */
    public final void doSubscribe(String topic, TopicSubscribeCallback callback, boolean afterConnect) {
        // 检查客户端ID是否存在
        if (!TextUtils.isEmpty(clientId)) {
            // 检查连接状态
            if (connectionState != null && connectionState.state == ConnectState.CONNECTED || afterConnect) {
                // 创建订阅请求对象
                TopicRequest request = new TopicRequest();
                // Reached when the state is CONNECTED or afterConnect is true, because && binds
                // tighter than ||; replays from internalConnectListener therefore skip the state
                // check. With an empty clientId nothing is sent or queued.
                request.clientId = clientId;   // 设置客户端ID
                request.listenerKey = listenerKey;  // 设置监听密钥
                request.topic = topic;      // 设置主题

                // 调用桥接的订阅方法
                SocketBridge.clientRecvCallback(request, new ByteCallback() {
                    @Override
                    public void onError(String error) {
                        // 订阅错误时调用回调的失败方法
                        if (callback != null) callback.onFailure();
                    }
                    // subscribedTopics is only updated inside the callback != null branch, so a
                    // subscribe with a null callback never records its topic.
                    @Override
                    public void onSuccess(byte[] result) {
                        // 订阅成功时解析结果
                        if (callback != null) {
                            try {
                                // The bridge replies with a serialized PBBool. A true value
                                // appends the topic to a list that allows repeats, so subscribing
                                // twice and then unsubscribing once leaves one entry.
                                ScalarValues.PBBool parsed = ScalarValues.PBBool.parseFrom(result);
                                if (parsed.getVal()) {
                                    // 添加到已订阅主题列表
                                    subscribedTopics.add(topic);
                                    callback.success();
                                } else {
                                    // 订阅失败
                                    callback.onFailure();
                                }
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                                callback.onFailure();
                            }
                        }
                    }
                });
            } else {
                // 连接未建立，添加到待处理队列
                pendingSubscriptions.add(new PendingSubscription(topic, callback));
            }
        }
    }

    /**
     * 绑定客户端标识符
     *
     * @param identifier 要绑定的标识符
     * @return 绑定的标识符值
     */
    public final LabelPair bindIdentifier(@NonNull ChannelOptions identifier) {
        // 设置标识符的关键字为客户端键
        identifier.clientKey = clientKey;
        // 保存当前标识符
        currentIdentifier = identifier;
        
        // 调用桥接创建方法
        NamedBytes response = SocketBridge.syncCreate(identifier);
        // syncCreate runs synchronously. identifier.clientKey is set to this client's key before
        // the call, so the request carries it. When present, response.bytes holds a PBString whose
        // value becomes the client id. response.name is returned as pair.value.
        String innerField = null;
        if (response.bytes != null) {
            try {
                // 解析响应数据
                innerField = ScalarValues.PBString.parseFrom(response.bytes).getVal();
            } catch (InvalidProtocolBufferException e) {
                // A parse failure leaves innerField null, which is handled like an empty reply:
                // clientId keeps its previous value and no receive callback is registered.
                e.printStackTrace();
            }
        }
        
        // 如果获取到内部字段值
        if (!TextUtils.isEmpty(innerField)) {
            // 保存客户端ID
            clientId = innerField;
            // 注册消息接收回调
            SocketBridge.registerRecvCallback(listenerKey, internalMessageListener);
        }
        
        // 创建返回的键值对对象
        LabelPair pair = new LabelPair();
        // key is null or empty on failure; callers test it with TextUtils.isEmpty rather than a
        // null check.
        pair.key = innerField;
        pair.value = response.name;
        return pair;
    }

    /**
     * 绑定并报告标识符状态
     *
     * @param identifier 要绑定的标识符
     * @param callback 绑定结果回调
     */
    public final void bindAndReport(@NonNull ChannelOptions identifier, @Nullable CollectCallback callback) {
        // 调用内部绑定方法
        LabelPair pair = bindIdentifier(identifier);
        // 如果有回调且绑定成功
        if (callback != null) {
            // Success means a non-empty client id. Otherwise onFailure receives -1 and the name
            // from the bridge response as the reason.
            if (!TextUtils.isEmpty(pair.key)) {
                callback.success(pair.key);
            } else {
                callback.onFailure(-1, pair.value);
            }
        }
    }

    /**
     * 注销客户端（无回调）
     */
    public void logoutNoCallback() {
        // 调用内部注销方法，不带回调
        logoutAndRelease(null);
    }

    /**
     * 注销并释放所有资源
     *
     * @param callback 操作结果回调
     */
    public void logoutAndRelease(@Nullable ByteCallback callback) {
        // 释放标识符资源
        releaseIdentifier(callback);

        // 销毁连接回调
        SocketBridge.unregisterConnectCallback(clientKey);

        // 清除所有监听器
        clearListeners();

        // 从管理器中移除此连接
        SocketConnectionManager.getInstance().removeConnection(endpoint);
    }

    /**
     * 安静注销（不触发回调）
     */
    public void logoutSilently() {
        // 调用内部注销方法，不带回调
        releaseIdentifier(null);
    }

    /**
     * 释放标识符
     *
     * @param callback 释放结果回调
     */
    public void releaseIdentifier(@Nullable ByteCallback callback) {
        // 检查客户端ID是否存在
        if (!TextUtils.isEmpty(clientId)) {

            // 清除待处理的订阅请求
            pendingSubscriptions.clear();

            // 注销消息接收回调
            SocketBridge.unregisterRecvCallback(listenerKey);
            
            // 调用桥接的销毁方法
            SocketBridge.syncDestroyWithCallback(clientId, callback);

            // 清空客户端ID和连接状态
            clientId = null;
            // Queued subscriptions are discarded without their callbacks being called. The receive
            // callback is removed, but the connect callback registered in the constructor stays,
            // so later connection events still set connectionState. Only logoutAndRelease removes
            // that callback. Nulling connectionState makes isConnected false until the next event.
            connectionState = null;
        } else if (callback != null) {
            // 如果客户端ID为空且有回调，返回错误
            callback.onError("ClientIdentifier is null");
        }
    }

    /**
     * 取消订阅主题
     *
     * @param topic 待取消订阅的主题
     * @param callback 取消订阅结果回调
     */
    public void unsubscribe(String topic, TopicSubscribeCallback callback) {
        // 检查客户端ID是否存在
        if (!TextUtils.isEmpty(clientId)) {
            // 创建取消订阅请求对象
            final TopicRequest request = new TopicRequest();
            // Unlike subscribe, the request is sent without checking the connection state.
            request.clientId = clientId;
            request.listenerKey = listenerKey;
            request.topic = topic;

            // 使用removeRecvCallback方法
            SocketBridge.removeRecvCallbackRequest(request,new ByteCallback(){
                @Override
                public void onError(String error) {
                    // 取消订阅错误时调用回调的失败方法
                    if (callback != null) callback.onFailure();
                }
                @Override
                public void onSuccess(byte[] result) {
                    // 取消订阅成功时解析结果
                    if (callback != null) {
                        try {
                            // Removing the last recorded topic also unregisters the receive
                            // callback and clears every listener collection, while clientId stays
                            // set. As with subscribe, none of this happens when callback is null.
                            ScalarValues.PBBool parsed = ScalarValues.PBBool.parseFrom(result);
                            if (parsed.getVal()) {
                                // 从已订阅主题列表中移除
                                subscribedTopics.remove(topic);

                                // 当已订阅主题全部取消时，清除消息监听器
                                if (subscribedTopics.isEmpty()) {
                                    // 当已订阅主题全部取消时，注销接收回调
                                    SocketBridge.unregisterRecvCallback(request.listenerKey);
                                    // 清除所有监听器
                                    clearListeners();
                                }
                                callback.success();
                            } else {
                                // 取消订阅失败
                                callback.onFailure();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.onFailure();
                        }
                    }
                }
            });

            // 从待处理订阅中移除此主题
            if (!pendingSubscriptions.isEmpty()) {
                // Queued entries for the topic are removed right after the request is issued, not
                // after it succeeds. Every pending entry with this topic goes, whatever its
                // callback.
                Iterator<PendingSubscription> it = pendingSubscriptions.iterator();
                while (it.hasNext()) {
                    PendingSubscription pending = it.next();
                    if (TextUtils.equals(pending.topic, topic)) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * 添加连接状态监听器
     *
     * @param listener 连接监听器
     */
    public void addConnectListener(ConnectStateListener listener){
        // Duplicates are judged with equals on the listener.
        synchronized (this) {
            // 避免重复添加相同的监听器
            if(!connectListeners.contains(listener)) {
                connectListeners.add(listener);
            }
        }
    }

    /**
     * 添加消息监听器
     *
     * @param listener 消息监听器
     */
    public void addMessageListener(MqttMessageCallback listener){
        // 避免重复添加相同的监听器
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    /**
     * 添加特定操作码的消息监听器
     *
     * @param opCode 操作码
     * @param listener 消息监听器
     */
    public void addKeyedMessageListener(String opCode,MqttMessageCallback listener){
        synchronized (this) {
            // 获取特定操作码的监听器列表，如果不存在则创建
            List<MqttMessageCallback> list = keyedMessageListeners.get(opCode);
            if (list == null) {
                // Keyed lists are plain ArrayLists. Every add, remove, clear and notify on them in
                // this class holds synchronized(this).
                list = new ArrayList<>();
                keyedMessageListeners.put(opCode, list);
            }

            // 避免重复添加相同的监听器
            if (!list.contains(listener)) list.add(listener);
        }
    }

    /**
     * 添加请求结果监听器
     *
     * @param opCode 操作码
     * @param listener 请求结果监听器
     */
    public void addRequestListener(String opCode, SocketPublishListener listener) {
        synchronized (this) {
            // 获取特定操作码的监听器列表，如果不存在则创建
            List<SocketPublishListener> list = requestListeners.get(opCode);
            if (list == null) {
                // The key given here is matched against a published message's topic in
                // notifyRequestResult, not against an opCode field.
                list = new ArrayList<>();
                requestListeners.put(opCode, list);
            }
            
            // 避免重复添加相同的监听器
            if (!list.contains(listener)) list.add(listener);
        }
    }

    /**
     * 绑定标识符（安静模式，不触发回调）
     *
     * @param identifier 要绑定的标识符
     */
    public void bindQuiet(@NonNull ChannelOptions identifier) {
        // 调用内部绑定方法，不带回调
        bindAndReport(identifier, null);
    }

    /**
     * 绑定标识符（带回调）
     *
     * @param identify 要绑定的标识符
     * @param callback 绑定结果回调
     */
    public void bindWithCallback(@NonNull ChannelOptions identify, @Nullable CollectCallback callback){
        // 调用内部绑定方法，带回调
        bindAndReport(identify, callback);
    }

    /**
     * 注销客户端
     */
    public void logout(){
        // 调用内部注销无回调方法
        logoutNoCallback();
    }

    /**
     * 注销客户端（带回调）
     *
     * @param callback 注销结果回调
     */
    public void logoutWithCallback(@Nullable ByteCallback callback) {
        // 调用内部注销带回调方法
        logoutAndRelease(callback);
    }

    /**
     * 安静注销客户端
     */
    public void logoutQuietly() {
        // 调用内部安静注销方法
        logoutSilently();
    }

    /**
     * 释放标识符（带回调）
     *
     * @param callback 释放结果回调
     */
    public void releaseIdentifierWithCallback(@Nullable ByteCallback callback) {
        // 调用内部释放标识符方法，带回调
        releaseIdentifier(callback);
    }

    /**
     * 获取客户端ID
     *
     * @return 当前客户端ID
     */
    public String getClientId(){
        return this.clientId;
    }

    /**
     * 获取客户端类型
     *
     * @return 当前客户端类型
     */
    public ClientType getClientType(){
        return this.clientType;
    }

    /**
     * 获取连接端点
     *
     * @return 连接端点字符串
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * 检查连接状态
     *
     * @return 如果已连接返回true，否则返回false
     */
    public boolean isConnected(){
        // False before the first connection event and after releaseIdentifier nulls
        // connectionState.
        return connectionState != null
                && connectionState.state != null
                && connectionState.state == ConnectState.CONNECTED;
    }

    /**
     * 内部连接状态监听器
     * 处理连接状态变化事件，并在连接建立后处理待处理的订阅请求
     */
    public ConnectStateListener internalConnectListener = new ConnectStateListener() {
        // The state is stored before the replay, and the replay passes afterConnect as true, so
        // doSubscribe sends directly instead of queuing again. Listeners are notified after the
        // replay has been started, including for null and non-CONNECTED events.
        @Override
        public void connectState(ConnectStateEvent state) {
            // 更新连接状态
            SocketClient.this.connectionState = state;

            // 如果连接已建立且有待处理的订阅
            if (state != null && state.state == ConnectState.CONNECTED && !pendingSubscriptions.isEmpty()) {
                List<PendingSubscription> toSubscribe;
                synchronized (pendingSubscriptions) {
                    // Copying and clearing under the set's own lock means no entry is cleared
                    // without having been copied. Entries added after this block stay queued for
                    // the next CONNECTED event.
                    toSubscribe = new ArrayList<>(pendingSubscriptions);
                    // 清空待处理订阅列表
                    pendingSubscriptions.clear();
                }
                // 处理所有待处理的订阅请求
                for (PendingSubscription pending : toSubscribe) {
                    doSubscribe(pending.topic, pending.callback, true);
                }
            }
            
            // 通知所有连接状态监听器
            notifyConnectState(state);
        }
    };
    
    /**
     * 内部消息监听器
     * 处理接收到的MQTT消息并通知所有监听器
     */
    public MqttMessageCallback internalMessageListener = new MqttMessageCallback() {
        // Registered under listenerKey by bindIdentifier, and unregistered by releaseIdentifier or
        // when unsubscribe removes the last recorded topic.
        @Override
        public void msgReceive(MqttReceivedMessage response) {
            // 通知所有消息监听器
            notifyMessage(response);
        }
    };
    
    /**
     * 通知所有连接状态监听器
     *
     * @param state 连接状态事件
     */
    public final void notifyConnectState(ConnectStateEvent state) {
        // 如果没有监听器，直接返回
        if (connectListeners == null || connectListeners.isEmpty()) return;

        // 同步块确保线程安全
        synchronized (this) {
            // 遍历所有连接状态监听器
            for (ConnectStateListener listener : connectListeners) {
                // Listeners are called while this client's lock is held, so other threads calling
                // add, remove or notify on this client wait until every listener returns.
                listener.connectState(state); // 通知监听器连接状态变化
            }
        }
    }
    
    /**
     * 通知所有相关消息监听器
     *
     * @param response 接收到的MQTT消息
     */
    public final void notifyMessage(MqttReceivedMessage response) {
        // 首先通知特定操作码的监听器
        if (keyedMessageListeners != null) {
            synchronized (this) {
                // 获取特定操作码的监听器列表
                List<MqttMessageCallback> list = keyedMessageListeners.get(response.opCode);
                if (list != null) {
                    // 遍历并通知所有特定操作码的监听器
                    for (MqttMessageCallback listener : list) {
                        listener.msgReceive(response);
                    }
                }
            }
        }
        
        // 然后通知所有通用消息监听器
        if (!messageListeners.isEmpty()) {
            // General listeners are called from a snapshot copy outside any lock, so a listener
            // may add or remove general listeners while being notified.
            for (MqttMessageCallback listener : new ArrayList<>(messageListeners)) {
                listener.msgReceive(response);
            }
        }
    }
    
    /**
     * 通知请求结果监听器
     *
     * @param response 原始消息
     * @param success 是否成功
     * @param code 响应代码
     * @param msg 响应消息
     */
    public final void notifyRequestResult(MqttPublishMessage response, boolean success, int code, String msg) {
        // 如果没有请求监听器，直接返回
        if (requestListeners == null) return;
        
        synchronized (this) {
            // 获取特定操作码的监听器列表
            List<SocketPublishListener> list = requestListeners.get(response.topic);
            if (list != null) {
                // 遍历并通知所有特定操作码的监听器
                for (SocketPublishListener listener : list) {
                    if (success) {
                        listener.onEvent(response);
                    } else {
                        listener.onResult(code, msg);
                    }
                }
            }
        }
    }
    
    /**
     * 发送消息（简单版）
     *
     * @param message 要发送的消息
     */
    public void send(MqttPublishMessage message) {
        // 调用完整版发送方法，不带回调
        sendWithCallback(message, null);
    }
    
    /**
     * 发送消息（带回调）
     *
     * @param message 要发送的消息
     * @param callback 请求结果监听器
     */
    public void sendWithCallback(MqttPublishMessage message, SocketPublishListener callback) {
        // 检查客户端ID是否存在
        if (!TextUtils.isEmpty(clientId)) {
            // 设置消息的客户端ID
            message.clientId = clientId;
            
            // 调用桥接发布方法
            SocketBridge.publish(message, new ByteCallback() {
                // A per-call callback replaces the topic listeners, so each outcome reaches one or
                // the other. Bridge errors report code 0 with the error text.
                @Override
                public void onError(String error) {
                    // 出错时调用回调的失败方法
                    if (callback != null) {
                        callback.onResult(0, error);
                    } else {
                        // 如果没有提供回调，通知所有相关监听器
                        notifyRequestResult(message, false, 0, error);
                    }
                }
                
                @Override
                public void onSuccess(byte[] result) {
                    // 成功时解析结果并调用回调
                    if (callback != null) {
                        try {
                            ScalarValues.PBBool parsed = ScalarValues.PBBool.parseFrom(result);
                            // A false PBBool and an unparseable reply both reach the callback as
                            // onResult(0, "").
                            if (parsed.getVal()) {
                                callback.onEvent(message);
                            } else {
                                callback.onResult(0, "");
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            callback.onResult(0, "");
                        }
                    } else {
                        // 如果没有提供回调，通知所有相关监听器
                        try {
                            // Without a callback, the parsed boolean decides success. A parse
                            // failure is reported like a false reply: code 0 and an empty message.
                            ScalarValues.PBBool parsed = ScalarValues.PBBool.parseFrom(result);
                            notifyRequestResult(message, parsed.getVal(), 0, "");
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            notifyRequestResult(message, false, 0, "");
                        }
                    }
                }
            });
        }
    }
    
    /**
     * 待处理的订阅请求类
     * 用于存储在连接建立前等待处理的订阅请求
     */
    public static class PendingSubscription {
        /**
         * topic and callback feed equals and hashCode. Changing either while the object sits in
         * pendingSubscriptions leaves it in the wrong hash bucket for later remove and contains
         * calls.
         */
        public String topic;                  // 待订阅的主题
        public TopicSubscribeCallback callback;    // 订阅结果回调

        /**
         * 构造函数
         *
         * @param topic 待订阅的主题
         * @param callback 订阅结果回调
         */
        public PendingSubscription(String topic, TopicSubscribeCallback callback) {
            this.topic = topic;
            this.callback = callback;
        }
        
        /**
         * 判断两个PendingSubscription对象是否相等
         *
         * @param o 比较对象
         * @return 如果两个对象的主题和回调都相等，返回true
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PendingSubscription that = (PendingSubscription) o;
            // Two entries with equal topics and equal callbacks collapse into one in the set; two
            // null callbacks count as equal.
            return Objects.equals(topic, that.topic) && Objects.equals(callback, that.callback);
        }
        
        /**
         * 获取对象的哈希码
         *
         * @return 哈希码值
         */
        @Override
        public int hashCode() {
            return Objects.hash(topic, callback);
        }
    }
}
