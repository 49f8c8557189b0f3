package unnamed;

import okhttp3.Route;
import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestAuthenticator {
    /**
     * Returns a request to retry with, or null to give up.
     */
    @Nullable
    Request authenticate(@Nullable Route route, Response response) throws IOException;

    /**
     * Never retries: every challenge returns null, so the caller gives up.
     */
    RequestAuthenticator NONE = new RequestAuthenticator() {
        @Override
        public Request authenticate(@Nullable Route route, Response response) {
            return null;
        }
    };
}
