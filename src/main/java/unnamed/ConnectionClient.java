/*
 * Contract for a connection client: lifecycle calls (start, stop, restart, connect with an int
 * client id, disconnect, close), a connected query, sending plain text or a message on a topic,
 * and a receive that may yield null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConnectionClient {
    void start();

    void stop();

    /**
     * 重新运行
     */
    void restart();

    /**
     * 是否连接
     */
    boolean isConnected();

    /**
     * 申明关闭
     */
    void close();

    void sendMessage(@NonNull String message);

    void sendWithCallback(@NonNull String topic, @NonNull MqttMessage message);

    void disconnect();

    void sendText(@NonNull String text);

    @Nullable
    String receive();

    void connect(int clientId);

}
