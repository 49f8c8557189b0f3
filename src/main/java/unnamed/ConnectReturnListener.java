/*
 * Callback through which an asynchronous connection attempt reports its return code.
 */
package unnamed;

import com.zalvotec.socket.ConnectReturnCode;

/**
 * 回到用户的异步返回
 */
public interface ConnectReturnListener {
    void connectReturn(ConnectReturnCode returnCode);
}
