/*
 * Manages MQTT connections for bridge web views and relays their events to JavaScript. The single
 * shared instance holds either a list of host-level connections (main process) or request-id-keyed
 * callbacks (other processes), plus a weak map from each web view to its own connection. Outside
 * the main process, subscriptions go out through IGameProvider with a fresh request id, and
 * answers return through onSubscribeResult. Received messages, status changes and host/port change
 * results are posted on RxBus as FireEventToJSEvent events with JSON parameters. Connections are
 * matched by host and port throughout.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.hybrid.api.event.FireEventToJSEvent;
import com.zalvotec.sdk.mqtt.bean.IPConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeManager {
    public static final SubscribeManager INSTANCE = new SubscribeManager();
    /**
     * Null outside the main process, so addConnection and the ByHost methods do nothing there.
     */
    public final List<MqttConnection> connections;
    /**
     * It is incremented before use, so the first forwarded request gets id 1.
     */
    public int nextRequestId;
    /**
     * Null in the main process, where subscribe sends directly and onSubscribeResult ignores
     * results.
     */
    public final Map<Integer, MqttCallback> pendingCallbacks;
    /**
     * Keys are weak, so an entry can disappear once its web view is no longer strongly referenced.
     */
    public final Map<IBridgeWebView, MqttConnection> webViewConnections = new WeakHashMap<>(1);

    // The main process holds the connections itself; other processes forward requests and keep their callbacks.
    public SubscribeManager() {
        if (AppProcessUtils.isMainProcess(BaseApplication.getApplication())) {
            this.connections = new LinkedList<>();
            this.pendingCallbacks = null;
        } else {
            this.pendingCallbacks = new HashMap<>();
            this.connections = null;
        }
    }

    public static SubscribeManager getInstance() {
        return INSTANCE;
    }

    /**
     * An existing connection with the same host and port is reused and reconnected with the new
     * topic, keep-alive and session flag. Only when none matches is a connection created with
     * clientId, connected, and appended.
     */
    public void addConnection(String clientId, int index, int flags, String host, int port, String topic, int keepAlive, boolean cleanSession) {
        if (this.connections != null) {
            Iterator<MqttConnection> iterator = this.connections.iterator();

            MqttConnection connection;
            do {
                if (!iterator.hasNext()) {
                    connection = new MqttClientConnection(clientId, host, port, cleanSession, true);
                    connection.connect(topic, keepAlive, cleanSession);
                    this.connections.add(connection);
                    return;
                }

                connection = iterator.next();
            } while(!TextUtils.equals(host, connection.getHost()) || port != connection.getPort());

            connection.connect(topic, keepAlive, cleanSession);
        }

    }

    /**
     * A web view has at most one connection. The same host and port reconnects it in place, while
     * a different pair disconnects the old one and replaces it.
     */
    public void connect(IBridgeWebView webView, IPConfig config, boolean cleanSession) {
        MqttConnection connection = this.webViewConnections.get(webView);
        if (connection != null) {
            if (TextUtils.equals(config.host, connection.getHost()) && config.port == connection.getPort()) {
                connection.connect(config.topic, config.keepAlive, cleanSession);
                return;
            }

            connection.disconnect();
        }

        // The new connection is identified by the web view's id.
        MqttConnection newConnection = new MqttClientConnection(webView.getWebViewId(), config.host, config.port, cleanSession);
        newConnection.connect(config.topic, config.keepAlive, cleanSession);
        this.webViewConnections.put(webView, newConnection);
        // The bridge web view must also be an Android View, or this cast throws.
        final View view = (View) webView;
        // The connection is dropped once its web view leaves the window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attachedView) {
            }

            @Override
            public void onViewDetachedFromWindow(View detachedView) {
                // The listener removes itself, so it fires once for the connection it was
                // registered with.
                view.removeOnAttachStateChangeListener(this);
                MqttConnection removed = SubscribeManager.this.webViewConnections.remove(webView);
                if (removed != null) {
                    removed.disconnect();
                }

            }
        });
    }

    /**
     * This acts only on the host-level list; per-web-view connections are left alone.
     */
    public void disconnect(@NonNull String host, int port) {
        MqttConnection connection = this.findConnectionByHost(host, port);
        if (connection != null) {
            connection.disconnect();
            this.connections.remove(connection);
        }

    }

    /**
     * Returns the web view's connection only if both host and port match; a view connected on port
     * 1883 and asked for 8883 gets null.
     */
    public final MqttConnection findConnection(IBridgeWebView webView, @NonNull String host, int port) {
        MqttConnection connection = this.webViewConnections.get(webView);
        return connection != null && TextUtils.equals(host, connection.getHost()) && port == connection.getPort() ? connection : null;
    }

    public final MqttConnection findConnectionByHost(@NonNull String host, int port) {
        if (this.connections != null && !this.connections.isEmpty()) {
            Iterator<MqttConnection> iterator = this.connections.iterator();

            MqttConnection connection;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                connection = iterator.next();
            } while(!TextUtils.equals(host, connection.getHost()) || port != connection.getPort());

            return connection;
        } else {
            return null;
        }
    }

    /**
     * A result of 1 means success, and any other value means failure. Removing the entry means
     * each request id is answered once, and unknown or null-callback ids are dropped.
     */
    public void onSubscribeResult(String host, int port, int requestId, int result) {
        if (this.pendingCallbacks != null) {
            MqttCallback callback = this.pendingCallbacks.remove(requestId);
            if (callback != null) {
                if (result == 1) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        }

    }

    /**
     * Main-process side of a forwarded subscribe. The message is sent on the host-level
     * connection, and the outcome is reported back with the same request id as 1 or 0, the values
     * onSubscribeResult checks.
     */
    public void resubscribe(final String host, final int port, String topic, String payload, String options, final int requestId) {
        MqttConnection connection = this.findConnectionByHost(host, port);
        if (connection != null) {
            MqttCallback callback = new MqttCallback() {
                @Override
                public void onFailure() {
                    ARouter.getInstance().navigation(IGameProvider.class).reportGameResult(host, port, requestId, 0);
                }

                @Override
                public void onSuccess() {
                    ARouter.getInstance().navigation(IGameProvider.class).reportGameResult(host, port, requestId, 1);
                }
            };
            connection.sendMessage(topic, payload, options, callback);
        }

    }

    /**
     * Always reports result 0; host and port do not appear in the payload.
     */
    public void sendChangeHostPortResult(String host, int port) {
        JSONObject object = new JSONObject();

        try {
            object.put("result", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FireEventToJSEvent event = (new FireEventToJSEvent.Builder("ChangeHostPortResult")).setParameter(object.toString()).build();
        RxBus.get().post(event);
    }

    /**
     * Looks up the web view's connection for this host and port and calls onSubscribed with the
     * topic.
     */
    public void sendMessage(IBridgeWebView webView, @NonNull String host, int port, @NonNull String topic) {
        MqttConnection connection = this.findConnection(webView, host, port);
        if (connection != null) {
            connection.onSubscribed(topic);
        }

    }

    /**
     * Same as sendMessage, but looks the connection up in the host-level list.
     */
    public void sendMessageByHost(@NonNull String host, int port, @NonNull String topic) {
        MqttConnection connection = this.findConnectionByHost(host, port);
        if (connection != null) {
            connection.onSubscribed(topic);
        }

    }

    public void sendMessageReceived(String host, int port, String topic, String message) {
        JSONObject object = new JSONObject();

        try {
            object.put("host", host);
            object.put("port", port);
            // The topic passes through MqttUtils.getRawTopic before reaching JavaScript.
            object.put("topic", MqttUtils.getRawTopic(topic));
            object.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FireEventToJSEvent event = (new FireEventToJSEvent.Builder("ReceiveMQTTMessage")).setParameter(object.toString()).build();
        RxBus.get().post(event);
    }

    public void sendStatusChange(String host, int port, int connected) {
        JSONObject object = new JSONObject();

        try {
            object.put("host", host);
            object.put("port", port);
            object.put("connected", connected);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FireEventToJSEvent event = (new FireEventToJSEvent.Builder("MQTTStatusChange")).setParameter(object.toString()).build();
        RxBus.get().post(event);
    }

    /**
     * Nothing happens unless the web view has a connection matching host and port.
     */
    public void subscribe(IBridgeWebView webView, @NonNull String host, int port, @NonNull String topic, @Nullable String payload, @Nullable String options, @Nullable MqttCallback callback) {
        MqttConnection connection = this.findConnection(webView, host, port);
        if (connection != null) {
            if (this.pendingCallbacks == null) {
                connection.sendMessage(topic, payload, options, callback);
            } else {
                // Forwarded to the main process; the answer arrives through onSubscribeResult.
                Map<Integer, MqttCallback> callbacks = this.pendingCallbacks;
                // Ids grow by one per forwarded request, for example 1 and then 2. A null callback
                // is stored too and ignored when the result arrives.
                int requestId = this.nextRequestId + 1;
                this.nextRequestId = requestId;
                callbacks.put(requestId, callback);
                ARouter.getInstance().navigation(IGameProvider.class).sendGameInvite(host, port, topic, payload, options, this.nextRequestId);
            }
        }

    }

    /**
     * Removes a topic from the web view's matching connection; the ByHost variant does the same on
     * the host-level list.
     */
    public void unsubscribe(IBridgeWebView webView, @NonNull String host, int port, @NonNull String topic) {
        MqttConnection connection = this.findConnection(webView, host, port);
        if (connection != null) {
            connection.unsubscribeTopic(topic);
        }

    }

    public void unsubscribeByHost(@NonNull String host, int port, @NonNull String topic) {
        MqttConnection connection = this.findConnectionByHost(host, port);
        if (connection != null) {
            connection.unsubscribeTopic(topic);
        }

    }
}
