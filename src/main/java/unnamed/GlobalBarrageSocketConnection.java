/*
 * Socket connection for the global barrage log module that hands each operation to SocketClient
 * and logs each outcome. connect creates a client, stores the returned descriptor in handle and
 * sets the connect state to Connected or ConnectErr before telling the caller's callback.
 * unsubscribe and destroy wrap their callbacks in CallbackAdapter, and destroy's log messages name
 * the handle saved by connect.
 */
package unnamed;

import com.zalvotec.proto.socket.ClientConfig;
import com.zalvotec.socket.bean.PBMessageSocketCollect;

public class GlobalBarrageSocketConnection extends SocketConnectionBase {

    public static final SocketLogModules.Module LOG_MODULE = SocketLogModules.Module.GLOBAL_BARRAGE;

    /**
     * All log calls in this class go through this getter, so every message carries the same module
     * tag.
     */
    public static SocketLogModules.Module getLogModule() {
        return LOG_MODULE;
    }

    @Override
    public void unsubscribe(final String topic, final TopicSubscribeCallback callback) {
        SocketClient.unsubscribe(new CallbackAdapter(
                new TopicSubscribeCallback() {
                    @Override
                    public void onFailure() {
                        // The caller's callback may be null; when present it is notified before
                        // the outcome is logged.
                        if (null != callback)
                            callback.onFailure();
                        SocketLogger.log(getLogModule(), topic + " 取消订阅失败");
                    }

                    @Override
                    public void success() {
                        if (null != callback)
                            callback.success();
                        SocketLogger.log(getLogModule(), topic + " 取消订阅成功");
                    }
                }
        ));
    }

    @Override
    public void destroy() {
        SocketClient.destroy(new CallbackAdapter(
                new TopicSubscribeCallback() {
                    @Override
                    public void onFailure() {
                        SocketLogger.log(getLogModule(), GlobalBarrageSocketConnection.this.handle + " client销毁失败");
                    }

                    @Override
                    public void success() {
                        SocketLogger.log(getLogModule(), GlobalBarrageSocketConnection.this.handle + " client销毁成功");
                    }
                }
        ));
    }

    @Override
    public void connect(final PBMessageSocketCollect.SocketArgs args, final CollectCallback callback) {
        SocketLogger.trace("[GlobalBarrageSocketConnection] connect");
        SocketClient.create(args, new CollectCallback() {
            @Override
            public void onFailure(int index, String reason) {//创建失败
                SocketLogger.log(getLogModule(), "client创建失败：" + reason);
                // The state is updated before the caller's callback runs, so that callback already
                // sees ConnectErr.
                setConnectState(ClientConfig.SocketClientConnectState.ConnectErr);
                SocketLogger.trace("[GlobalBarrageSocketConnection] failed, " + reason);
                if (null != callback)
                    callback.onFailure(index, reason);
            }

            @Override
            public void success(String desc) {
                SocketLogger.log(getLogModule(), "client创建成功，标识是：" + desc);
                // destroy's log messages print this descriptor, so they identify the client only
                // after a successful connect.
                handle = desc;//保存连接句柄
                setConnectState(ClientConfig.SocketClientConnectState.Connected);
                SocketLogger.trace("[GlobalBarrageSocketConnection] success，" + desc);
                // Forwards the same descriptor the connection just saved as its handle.
                if (null != callback)
                    callback.success(desc);
            }
        });
    }
}
