/*
 * Runs a full join of a Cocos game through the app's router against a mock server. The server
 * supplies the game config, a version check asking for a download, and a package body that cannot
 * match the announced MD5. The downloader's service is bound in-process first so the download can
 * run. After the expected toast, the test waits three more seconds. It then checks that no Cocos
 * listener is registered with IpcDispatcher's connector and that no started activity is
 * CocosGameActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Joining a Cocos game whose package does not match its MD5: the launcher's download step downloads it, the check
 * fails, the user is told, and the game is not opened (no starter waits for the Cocos process, no game page opens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CocosDownloadManagerTest {
    @Test
    public void aPackageFailingItsMd5DoesNotOpenTheGame() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The game config answers for game type 1002 with engine type 0.
                if (path.startsWith("/v3/game/agg/enter/checkAndGetConfig")) {
                    // the game process connects by itself (fixGameProcConnect), so a launch going on reaches its starter
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameConfig\":{\"clientConfig\":{\"gameName\":\"ball\","
                            + "\"gameTypeId\":\"1002\",\"subType\":\"1\"}},\"pfConfig\":{\"engineType\":0,\"fixGameProcConnect\":1},\"roomInfoConfig\":{\"gameType\":\"1002\"}}}");
                }
                // needCheckDownload and autoDownload are both 1, so the launcher fetches the
                // package; the URL uses the request's own host and port so it points back at this
                // server whatever port it got.
                if (path.startsWith("/v3/game/agg/gameSource/checkVersion")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"gameType\":\"1002\",\"needCheckDownload\":1,"
                            + "\"autoDownload\":1,\"version\":\"2\",\"url\":\"http://" + request.getRequestUrl().host() + ":"
                            + request.getRequestUrl().port() + "/pkg/ball.zip\",\"md5\":\"0123456789abcdef0123456789abcdef\",\"gamePath\":\"/ball\"}}");
                }
                // A short text body served as the package, so its MD5 cannot equal the one the
                // version check announced.
                if (path.startsWith("/pkg/ball.zip")) {
                    return new MockResponse().setBody(new Buffer().write("not the package".getBytes(StandardCharsets.UTF_8)));
                }
                // Any other path gets a bare code 0 reply, so unrelated calls in the join flow do
                // not fail.
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // Bound before the join starts, because the download begins during the join.
        bindDownloader();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The join parameters are JSON, Base64-encoded here and then URI-encoded into the _info
        // query parameter.
        String info = Base64.getEncoder().encodeToString("{\"gameType\":\"1002\",\"joinType\":0}".getBytes(StandardCharsets.UTF_8));
        RouteNavigator.navigate(activity, "cyrabex://joingame/joingame?_info=" + Uri.encode(info));
        // Waits until the latest toast carries the text that a failed package check shows.
        TestHost.waitUntil(() -> "游戏包MD5错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("游戏包MD5错误", ShadowToast.getTextOfLatestToast());
        // After the toast, three more seconds pass so that any launch step still pending can
        // surface before the checks below.
        long told = System.currentTimeMillis();
        TestHost.waitUntil(() -> System.currentTimeMillis() - told > 3000);

        // The message is reported if a Cocos listener is still registered.
        assertNull("a starter waits for the Cocos process", waitingStarter());
        Intent started;
        // Drains every activity start recorded on the application shadow; none may target a class
        // whose name ends in CocosGameActivity.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertEquals(false, started.getComponent() != null && started.getComponent().getClassName().endsWith("CocosGameActivity"));
        }
        server.shutdown();
    }

    /** The system binds the downloader's service (the library's own, in its own process on a device). */
    public static void bindDownloader() {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // Creates the service under Robolectric and registers its binder, so a later bindService
        // for that component connects in-process.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
    }

    private static String waitingStarter() {
        // Walks every listener list in the connector's callbackMap; a listener whose simple class
        // name starts with "Cocos" counts as a starter waiting for the Cocos process.
        for (Map.Entry<String, List<ConnectionListener>> entry : IpcDispatcher.connector.callbackMap.entrySet()) {
            for (ConnectionListener listener : entry.getValue()) {
                if (listener.getClass().getSimpleName().startsWith("Cocos")) {
                    return listener.getClass().getSimpleName();
                }
            }
        }
        // null means no such listener was found.
        return null;
    }
}
