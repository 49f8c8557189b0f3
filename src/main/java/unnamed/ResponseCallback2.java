/*
 * Receives a protobuf message on success, or an error or warning code with its text.
 */
package unnamed;

public interface ResponseCallback2 {

    void onMessage(com.google.protobuf.AbstractMessageLite msg);

    void onError(int errorCode, String errorMessage);

    void onWarning(int warningCode, String errorMessage);
}
