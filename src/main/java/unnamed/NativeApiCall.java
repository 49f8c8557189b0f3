package unnamed;

/**
 * 一次网络请求：execute 发出请求并把结果交给回调，cancel 按请求的 tag 取消
 */
public interface NativeApiCall {

    NativeApiRequest getRequest();

    void execute(ResponseCallback callback);

    void cancel();
}
