/*
 * Checks that OPNativeRouterModule answers the route path "/" through the callback's onError with
 * code 2001 rather than throwing. A mock server and a signed-in test host stand in for the network
 * and the user.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.core.openplatform.bean.PBMessageOPRouter;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

@Config(sdk = 35)
@RunWith(RobolectricTestRunner.class)
public class OPNativeRouterModuleTest {

    /** A route path with no segments is answered with the missing-argument error, not an index exception. */
    @Test
    public void pathWithoutSegmentsAnswersMissingArgument() throws Exception {
        MockWebServer server = TestHost.serve(new QueueDispatcher());
        TestHost.signIn();
        // The one-slot array lets the anonymous callback record the error code. If onError never
        // fires, the value stays 0 and the assertion fails.
        final int[] code = {0};
        PBMessageOPRouter.OPNativeRouter router = PBMessageOPRouter.OPNativeRouter.newBuilder().setRouterPath("/").build();
        new OPNativeRouterModule().handle(RuntimeEnvironment.getApplication(), router, null, new ResponseCallback2() {
            @Override public void onMessage(com.google.protobuf.AbstractMessageLite msg) { }
            @Override public void onError(int errorCode, String errorMessage) { code[0] = errorCode; }
            @Override public void onWarning(int warningCode, String errorMessage) { }
        });
        // The code is read right after handle returns, so this passes only if the error is
        // reported synchronously on the test thread.
        assertEquals(2001, code[0]);
        server.shutdown();
    }
}
