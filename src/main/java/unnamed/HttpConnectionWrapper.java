/*
 * Wraps a URL or HTTP connection. Callers set the method and request headers, connect, read the
 * response code, headers and body stream, and finally disconnect.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * 对于URLConnection/HttpConnection的封装
 */
public interface HttpConnectionWrapper {

    /**
     * Two state values, 1 meaning ready and 0 meaning none, exposed to implementations and
     * callers.
     */
    int STATE_READY = 1;
    int STATE_NONE = 0;

    /**
     * 添加请求头字段
     */
    void setRequestProperty(String field, String newValue);

    Map<String, List<String>> getRequestProperties();

    /**
     * 获取响应头
     */
    String getHeaderField(String key);

    /**
     * 修改http的请求方法 GET/POST/PUT
     */
    boolean setMethod(String method) throws ProtocolException;

    /**
     * 创建http连接
     */
    void connect() throws IOException;

    /**
     * 获取响应的返回内容
     */
    InputStream getInputStream() throws IOException;

    /**
     * 获取请求的响应码
     */
    int getResponseCode() throws IOException;

    /**
     * 关闭连接
     */
    void disconnect();

    Map<String, List<String>> getHeaderFields();

    /**
     * Long-valued form of setting a request header; like setMethod, it reports its outcome as a
     * boolean.
     */
    boolean setLongRequestProperty(String field, long value);
}
