package unnamed;

/**
 * onCallback and onResult both name the originating call by namespace and method.
 */
public interface MessageListener {

    /**
     * Emitter Event
     */
    void onEvent(String type, int code, String msg);

    /**
     * Notification of a message on a topic
     */
    void onNotify(String topic, String message);


    /**
     * Method call callback
     */
    void onCallback(String callback_id, int code, String err_msg, String namespace, String method);

    /**
     * Method return value
     */
    void onResult(String request_id, String data, String namespace, String method);
}
