/*
 * Reports whether login SDK initialization succeeded, or failed with a code and message.
 */
package unnamed;

public interface LoginSdkInitCallback {

    void onSuccess();

    void onFailure(int errorCode, String errorMessage);
}
