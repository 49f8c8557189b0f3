/*
 * Handles one message of type M, returning a possibly null result or throwing PolarisException.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.polaris.internal.PolarisException;

/**
 * 消息处理器
 */
public interface IpcBlockingMessageHandler<M> {

    @Nullable
    Object handleMessage(M msg) throws PolarisException;

}
