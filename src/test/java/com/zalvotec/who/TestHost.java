package com.zalvotec.who;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.http.manager.HttpClientManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import unnamed.AppInitializer;
import unnamed.ServiceContainer;
import unnamed.RetrofitServiceCache;
import unnamed.WbHttpManager;
import unnamed.UserSession;

/** What the page tests set up: Wi-Fi up, a local server as the API domain and upload host (plain http), user 10001 signed in, the app's start tasks. */
public final class TestHost {
    private TestHost() {
    }

    public static MockWebServer serve(Dispatcher dispatcher) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start();
        // a class's tests share one JVM: the HTTP layer an earlier test built for its own server is built anew
        ReflectionHelpers.setStaticField(WbHttpManager.class, "instance", null);
        HttpClientManager.retrofit = null;
        HttpClientManager.retrofitJava = null;
        RetrofitServiceCache.managerCache.clear();
        ServiceContainer.getInstance().init(RuntimeEnvironment.getApplication(), new HttpConfigOptions.Builder()
                .setApiDomain(server.getHostName() + ":" + server.getPort()).setApiUserHttps(0)
                .setUploadHost(server.getHostName() + ":" + server.getPort()).build());
        return server;
    }

    public static void signIn() {
        UserSession.setUid("10001");
        UserSession.setTicket("t-10001");
        AppInitializer.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main thread until done holds (answers from the server come back on it); fails after a minute. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 300) throw new AssertionError("the wait ran out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }
}
