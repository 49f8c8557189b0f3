package unnamed;

/**
 * 地址拦截器
 */
public interface UrlInterceptor extends GenericInvokerBase {
    /**
     * true，要拦截；false，不拦截
     */
    boolean shouldIntercept(WebViewWrapper webViewWrapper, Object requestObj, String requestUrl);
}
