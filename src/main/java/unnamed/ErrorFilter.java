package unnamed;

/**
 * Decides whether a failure or a successful response should go to this filter.
 */
public interface ErrorFilter {

    /**
     * 是否需要处理异常
     */
    boolean canHandle(Throwable throwable);

    /**
     * 请求成功响应后的结果判断，判断这个请求是否符合指定接口错误过滤需求
     * @param response 响应结果
     * @return true 符合，false 不符合
     */
    boolean canHandleResponse(HttpResponse response);

}
