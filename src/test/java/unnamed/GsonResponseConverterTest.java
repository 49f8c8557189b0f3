/*
 * Runs the JSON response converter over bodies with different result codes and records what
 * reaches a registered error listener. The listener is a dynamic proxy that logs each call. It is
 * registered on the shared service container for this test and removed in finally, so later tests
 * do not see it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.http.response.HttpResult;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server's result codes, as the HTTP layer sorts them: which pass, which are thrown, which reach the pages.
 */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class GsonResponseConverterTest {
    private final List<String> notices = new ArrayList<>();

    /**
     * equals and hashCode are answered by identity so the container can hold and remove this
     * proxy. Any other call is logged as the method name followed by its last argument, or as the
     * bare name when it has no arguments.
     */
    private ServiceContainer.HttpErrorListener recorder() {
        return (ServiceContainer.HttpErrorListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ServiceContainer.HttpErrorListener.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
                    }
                    notices.add(method.getName() + (args == null ? "" : " " + args[args.length - 1]));
                    return null;
                });
    }

    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void sortsResultCodes() throws Exception {
        ServiceContainer.HttpErrorListener listener = recorder();
        ServiceContainer.getInstance().register(listener);
        try {
            GsonResponseConverter<HttpResult<Object>> typed = new GsonResponseConverter<>(
                    new TypeToken<HttpResult<Object>>() { }.getType(), "/v3/test", false);
            // 10010 and 10401 come back as ordinary results carrying their code, with no exception
            // thrown.
            assertEquals(10010, typed.convert(body("{\"code\":10010,\"msg\":\"\"}")).getCode());
            assertEquals(10401, typed.convert(body("{\"code\":10401,\"msg\":\"\"}")).getCode());
            try {
                typed.convert(body("{\"code\":10500,\"msg\":\"busy\"}"));
                fail("10500 is an error");
            } catch (V2ApiException e) {
                assertEquals(10500, e.getErrorCode());
            }

            // With String as the target type, the raw body text is returned unchanged whatever the
            // code.
            GsonResponseConverter<String> text = new GsonResponseConverter<>(String.class, "/v3/test", false);
            String expired = "{\"code\":10200,\"msg\":\"expired\"}";
            assertEquals(expired, text.convert(body(expired)));
            assertEquals("{\"code\":20001}", text.convert(body("{\"code\":20001}")));

            // Listener calls are checked only after the main looper has run its queued work.
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly these two notices, in this order: the error message from 10500, then one
            // ticket error.
            assertEquals(List.of("notifyshowErrorMsg busy", "notifyHttpTicketError"), notices);
        } finally {
            ServiceContainer.getInstance().unregister(listener);
        }
    }
}
