/*
 * Deprecated one-method contract; callers pass both the entry map and the socket.
 */
package unnamed;

import java.net.Socket;
import java.util.Map;

/**
 * 根据 socket 从映射中解析出对应的键
 */
@Deprecated
public interface SocketKeyResolver {
    String resolveKey(Map<String, SocketEntry> map, Socket socket);
}
