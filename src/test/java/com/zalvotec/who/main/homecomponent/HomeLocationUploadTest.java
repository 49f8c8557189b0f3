/*
 * A single test starts MainActivity with the real TabHost shadows and location permissions
 * granted, then feeds the LocationManager one network fix. The mock server stores the raw body of
 * each location-report request and answers every request with success. The test waits for the
 * first report, URL-decodes it, and checks that the latitude, longitude and type are inside as
 * JSON strings. The server is kept in a field so the @After method can shut it down.
 */
package com.zalvotec.who.main.homecomponent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.main.activity.MainActivity;
import com.zalvotec.who.main.activity.RealTabHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home page listens for the user's location and reports the first fix to the server (/v3/lbs/recordLbs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HomeLocationUploadTest {
    // Held in a field so tearDown can reach the server the test started.
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // @After runs after each test even when an assertion fails, so the port is always
        // released.
        server.shutdown();
    }

    @Test
    public void theHomePageReportsTheFirstLocationFix() throws Exception {
        // Reports are added on the server's thread and read on the test's, hence a concurrent
        // queue.
        ConcurrentLinkedQueue<String> reports = new ConcurrentLinkedQueue<>();
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // readUtf8 consumes the body; the form-encoded text is stored as is and decoded
                // later.
                if (request.getPath().startsWith("/v3/lbs/recordLbs")) reports.add(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\"}");
            }
        });
        TestHost.signIn();
        // Granted before the activity is created, so permission checks made during start-up
        // already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Started only up to resume, which is enough for the page to register for location.
        Robolectric.buildActivity(MainActivity.class).create().start().resume().get();

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        // These coordinates are what the report must carry: latitude 31.25 and longitude 121.5.
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        // The fix gets the current time as its timestamp.
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers the fix to the listeners registered with the LocationManager.
        shadowOf(lm).simulateLocation(fix);

        // Passes once the first report body has been recorded.
        TestHost.waitUntil(() -> !reports.isEmpty());
        assertNotNull(reports.peek());
        // Decoding turns the percent-escaped quotes back into characters, so the quoted substrings
        // below can match.
        String body = URLDecoder.decode(reports.peek(), "UTF-8"); // the fields go in the signed p_ parameter
        // The values are compared as JSON strings, quotes included: "121.5", "31.25" and type "1".
        assertTrue(body, body.contains("\"longitude\":\"121.5\"") && body.contains("\"latitude\":\"31.25\"")
                && body.contains("\"type\":\"1\""));
    }
}
