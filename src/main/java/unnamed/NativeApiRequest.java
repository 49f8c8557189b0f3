package unnamed;

import com.zalvotec.proto.network.Network;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One request to the native network layer, built fluently: the service key (stype), the url or
 * path, headers and string params go into a PBNetworkRequest. Each request gets its own tag, used
 * to cancel it.
 */
public class NativeApiRequest {

    private static final AtomicInteger NEXT_TAG = new AtomicInteger();

    public final Network.PBNetworkRequest.Builder builder = Network.PBNetworkRequest.newBuilder();
    public final String tag = "api_request_" + NEXT_TAG.incrementAndGet();
    private String baseUrl = "";
    private String path = "";

    public static NativeApiRequest newBuilder() {
        return new NativeApiRequest();
    }

    public static NativeApiRequest newRequest() {
        return new NativeApiRequest();
    }

    public NativeApiRequest headers(Map<String, String> headers) {
        if (headers != null) {
            builder.putAllHeader(headers);
        }
        return this;
    }

    /** A path is taken relative to the base url, if one is set. */
    public NativeApiRequest path(String path) {
        this.path = path == null ? "" : path;
        return url(baseUrl + this.path);
    }

    public NativeApiRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        return path(path);
    }

    public NativeApiRequest url(String url) {
        builder.setUrl(url == null ? "" : url);
        return this;
    }

    /** The service the request goes to (passport, push, ...). */
    public NativeApiRequest withKey(String key) {
        return type(key);
    }

    public NativeApiRequest type(String type) {
        builder.setStype(type == null ? "" : type);
        return this;
    }

    public NativeApiRequest params(Map<String, String> params) {
        if (params != null) {
            builder.putAllParams(params);
        }
        return this;
    }

    public Network.PBNetworkRequest build() {
        return builder.setIdfa(tag).build();
    }

    public String getTag() {
        return tag;
    }
}
