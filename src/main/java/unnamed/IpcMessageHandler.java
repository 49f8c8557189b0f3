/*
 * A generic callback with a single method that receives one message of type M.
 */
package unnamed;

/**
 *用于消息处理，
 */

public interface IpcMessageHandler<M> {
    void handleMessage(M message);
}
