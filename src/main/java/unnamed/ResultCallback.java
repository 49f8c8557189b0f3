package unnamed;

/**
 * Reports a request's outcome: the response on success, or a code and message on failure.
 */
public interface ResultCallback<T> {
    /**
     * 请求成功时返回
     *
     * @param response 请求成功返回的数据
     */
    void onSuccess(T response);

    /**
     * 请求失败时返回
     *
     * @param code 错误码
     * @param msg  错误信息描述
     */
    void onError(int code, String msg);
}
