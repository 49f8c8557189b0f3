/*
 * Retrofit converter that reads a response body as text and checks its result code before handing
 * it on. For a String target, a body that is not valid JSON is first decoded, through
 * WBHttpNativeUtil.getMethod4 or SignUtils.decryptAes depending on NativeSignFlags, and the code
 * is then read with JsonResponseUtils. In that branch, error codes are passed to
 * V2ApiException.process, but the raw string is still returned. For an HttpResult target, Gson
 * parses the body and error codes throw V2ApiException. Any other target type gets the raw string.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.http.manager.WBHttpNativeUtil;
import com.zalvotec.sdk.http.response.HttpResult;

import java.io.IOException;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;
    public final boolean silentError;
    public final String apiUrl;

    public GsonResponseConverter(Type type, String apiUrl, boolean silentError) {
        this.gson = GsonProvider.getGson();
        this.type = type;
        this.apiUrl = apiUrl;
        this.silentError = silentError;
    }

    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        // ResponseBody.string() consumes the body and can be called only once, so the text is kept
        // in result and used by every branch.
        String result = responseBody.string();
        // getRawType drops type arguments, so a parameterized HttpResult<Foo> still takes the
        // HttpResult branch.
        TypeToken requestContent = TypeToken.get(this.type);
        if (requestContent.getRawType() == String.class) {
            String bodyContent;
            if (!JsonResponseUtils.isValidJson(result)) {
                byte[] bodyBytes;
                if (NativeSignFlags.isEnabled()) {
                    String res = WBHttpNativeUtil.getMethod4(result);
                    bodyBytes = res.getBytes();
                } else {
                    bodyBytes = SignUtils.decryptAes(result.getBytes(), SignUtils.getEncryptKey());
                }

                // A null decode result becomes an empty string, which makes the JSONObject
                // constructor throw and lands in the catch below.
                bodyContent = bodyBytes != null ? new String(bodyBytes).trim() : "";
            } else {
                bodyContent = result;
            }

            try {
                JSONObject code = new JSONObject(bodyContent);
                int resultCode = JsonResponseUtils.getCode(code);
                String msg = JsonResponseUtils.getMsg(code);
                // Non-zero codes below 20000, except 10401, are reported as API errors.
                if (resultCode != 0 && 20000 > resultCode && 10401 != resultCode) {
                    V2ApiException responseContent = new V2ApiException(this.apiUrl, resultCode, msg, bodyContent, this.silentError);
                    responseContent.process();
                    // The undecoded result is returned here and also at the end of the method, so
                    // in the String branch bodyContent is used only to read the code and message.
                    return (T) result;
                }
            } catch (JSONException e) {
                // Text that cannot be parsed is not treated as an error. After the trace is
                // printed, control falls through and the raw body is returned.
                e.printStackTrace();
            }
        } else if (requestContent.getRawType() == HttpResult.class) {
            HttpResult response = (HttpResult) this.gson.fromJson(result, this.type);
            // Gson returns null for empty input, which is reported as an IOException naming the
            // api url.
            if (response == null) {
                throw new IOException("Empty response body from " + this.apiUrl);
            }
            int code = response.getCode();
            // Example: code 10500 is below 20000 and not exempt, so it throws, and when
            // silentError is false it first notifies ServiceContainer with -10001. Codes 0, 10010,
            // 10401 and anything from 20000 up return the parsed response.
            if (code != 0 && 20000 > code && 10401 != code && 10010 != code) {
                if (code == 10500 && !this.silentError) {
                    ServiceContainer.getInstance().notifyError(-10001, response.getMsg());
                }

                V2ApiException apiException = new V2ApiException(this.apiUrl, code, response.getMsg(), result, this.silentError);
                throw apiException;
            }

            return (T) response;
        }

        return (T) result;
    }
}
