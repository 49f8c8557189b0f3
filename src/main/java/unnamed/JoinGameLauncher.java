/*
 * Lazily created process-wide launcher that starts games from incoming URIs. Companion.getInstance
 * creates the single instance with double-checked locking over the volatile instance field.
 * Construction logs a message and registers a URI listener. On each URI, the listener resolves a
 * JoinGameCenterService through ARouter, keeps it in joinGameService, and passes the context and
 * URI string to its launchGame.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;

import com.zalvotec.core.gamestart.entrance.JoinGameCenterService;

import org.json.JSONException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

public final class JoinGameLauncher {

    @NonNull
    public static final Companion companion = new Companion(null);

    /**
     * Volatile, so a thread that reads it outside the lock sees a fully constructed launcher
     * published by another thread.
     */
    @Nullable
    public static volatile JoinGameLauncher instance;

    /**
     * Set on the first handled URI. It stays null while the route lookup yields null, so each
     * later URI retries the lookup.
     */
    @Nullable
    public JoinGameCenterService joinGameService;

    public final boolean isLaunched() {
        return launched;
    }

    public final void setLaunched(boolean isLaunched) {
        launched = isLaunched;
    }

    public boolean launched;

    public static final JoinGameLauncher getInstance() {
        return instance;
    }

    /**
     * These static accessors take the launcher explicitly; the anonymous listener reaches the
     * outer instance's service field only through them.
     */
    public static final JoinGameCenterService getJoinGameService(JoinGameLauncher gameLauncher) {
        return gameLauncher.joinGameService;
    }

    public static final void setInstance(JoinGameLauncher gameLauncher) {
        instance = gameLauncher;
    }

    public static final void setJoinGameService(JoinGameLauncher gameLauncher, JoinGameCenterService joinGameCenterService) {
        gameLauncher.joinGameService = joinGameCenterService;
    }

    @SourceDebugExtension("SMAP\nWBGameLauncher.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WBGameLauncher.kt\ncom/wodi/core/gamestart/WBGameLauncher$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,39:1\n1#2:40\n*E\n")
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final JoinGameLauncher getInstance() {
            JoinGameLauncher existing = JoinGameLauncher.getInstance();
            if (existing != null) {
                return existing;
            }
            // The second null check under the Companion's lock ensures that two racing first
            // callers end with one instance and one listener registration.
            synchronized (this) {
                JoinGameLauncher existingIfStillNull = JoinGameLauncher.getInstance();
                if (existingIfStillNull != null) {
                    return existingIfStillNull;
                }
                JoinGameLauncher fresh = new JoinGameLauncher(null);
                Companion companion = JoinGameLauncher.companion;
                JoinGameLauncher.setInstance(fresh);
                return fresh;
            }
        }
    }

    public /* synthetic */ JoinGameLauncher(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public JoinGameLauncher() {
        GameStartLog.logError("WBGameLauncher init....");
        UriHandlerRegistry.getInstance().setUriListener(new UriListener() {
            @Override
            public void handleUri(Context context, String uriStr) throws JSONException {
                // These checks throw if the context or the URI string is null, before any lookup
                // or launch.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(uriStr, "uriStr");
                // The service is looked up by route path and cast; if another type is registered
                // at that path, the cast fails with ClassCastException.
                if (JoinGameLauncher.getJoinGameService(JoinGameLauncher.this) == null) {
                    JoinGameLauncher.setJoinGameService(JoinGameLauncher.this, (JoinGameCenterService) ARouter.getInstance().build("/gamelauncher/joingame").navigation());
                }
                JoinGameCenterService service = JoinGameLauncher.getJoinGameService(JoinGameLauncher.this);
                if (service != null) {
                    service.launchGame(context, uriStr);
                }
            }
        });
    }

}
