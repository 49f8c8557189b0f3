package unnamed;

/**
 * Request lifecycle callback: start with the request, then success or failure, then finish.
 */
public interface CallbackListener {
    void onStart(CallbackData request);

    void onSuccess(CallbackData response);

    void onFailure(CallbackData response);

    void onFinish(CallbackData response);
}
