// Stand-in for the HTTP service of the app's native core (bridge target "_network"), sent with OkHttp. A request is a
// PBNetworkRequest: its stype names the service config the app registered (ServiceLocator: base url, common headers,
// middleware), its url is the path under that base (or a full url). The service's headers come first, the request's
// over them. With the SerdeJson middleware the params go as a JSON body by POST (the passport's older OkHttp client,
// SignatureInterceptor, did the same), otherwise by the request's method as query params; the Sign middleware adds
// x-pf-signature as SignatureInterceptor computes it. The answer is a PBNetworkResponse (HTTP status and body); a
// transport failure is an error answer. "cancel" cancels the calls whose idfa is the given tag. SSL pinning is not
// done (the config's keystore is not read).
package megazord;

import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.network.Network;
import com.zalvotec.proto.scalar.ScalarValues;
import com.zalvotec.sdk.network.config.InterceptorType;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.ByteString;
import unnamed.RequestConfig;
import unnamed.ServiceLocator;

public final class NetworkService {
    static final String TARGET = "_network";
    static final OkHttpClient client = new OkHttpClient();

    private NetworkService() {
    }

    static void handle(ALPCMessage message) throws Exception {
        if ("cancel".equals(message.getRequest().getAction())) {
            String tag = ScalarValues.PBString.parseFrom(message.getPayload()).getVal();
            for (Call call : client.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            for (Call call : client.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
            Core.reply(message, ScalarValues.PBBool.newBuilder().setVal(true).build());
            return;
        }
        Request request;
        try {
            request = build(Network.PBNetworkRequest.parseFrom(message.getPayload()));
        } catch (Exception e) {
            Core.replyError(message, e.toString());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Core.replyError(message, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] body = response.body() == null ? new byte[0] : response.body().bytes();
                Core.reply(message, Network.PBNetworkResponse.newBuilder().setStatus(response.code())
                        .setBody(com.google.protobuf.ByteString.copyFrom(body)).build());
            }
        });
    }

    static Request build(Network.PBNetworkRequest pb) throws Exception {
        RequestConfig config = ServiceLocator.getInstance().getService(pb.getStype());
        String url = pb.getUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (config == null || config.getUrl() == null) {
                throw new IOException("no service " + pb.getStype());
            }
            url = config.getUrl() + url;
        }
        Map<String, String> headers = new TreeMap<>();
        if (config != null && config.getHeaders() != null) {
            headers.putAll(config.getHeaders());
        }
        headers.putAll(pb.getHeaderMap());
        headers.values().removeIf(v -> v == null);
        List<InterceptorType> middleware = config == null || config.getInterceptors() == null
                ? Arrays.asList() : Arrays.asList(config.getInterceptors());

        Request.Builder builder = new Request.Builder().tag(pb.getIdfa());
        String method;
        String body = "";
        if (middleware.contains(InterceptorType.SERDE_JSON) || pb.getMethod() == Network.PBNetworkRequest.Method.POST) {
            method = "POST";
            body = new JSONObject(pb.getParamsMap()).toString();
            builder.url(url).post(RequestBody.create(MediaType.parse("application/json"), body));
        } else {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : pb.getParamsMap().entrySet()) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
            method = pb.getMethod() == Network.PBNetworkRequest.Method.HEAD ? "HEAD" : "GET";
            builder.url(query.build()).method(method, null);
        }
        if (middleware.contains(InterceptorType.SIGN)) {
            StringBuilder sign = new StringBuilder(method).append("\n");
            for (String key : new String[]{"x-pf-application-key", "x-pf-request-id", "x-pf-timestamp", "x-pf-token"}) {
                if (headers.containsKey(key)) {
                    sign.append(key).append(":").append(headers.get(key)).append("\n");
                }
            }
            sign.append(HttpUrl.get(url).encodedPath());
            if (!body.isEmpty() && !"{}".equals(body)) {
                sign.append("?").append(body);
            }
            headers.put("x-pf-signature", "cl-" + ByteString.encodeUtf8(sign.toString()).md5().hex());
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }
}
