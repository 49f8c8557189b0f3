/*
 * Static helpers that finish a channel session and read the session an owner holds. The
 * annotations getter has an empty body.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ChannelExtensionsKt {

    /**
     * Finishes the given session.
     */
    public static final void finishSession(@NonNull ChannelSession session) {
        session.finish();
    }

    @NonNull
    public static final ChannelSession getSession(@NonNull SessionOwner owner) {
        return owner.session;
    }

    public static void getSessionAnnotations(SessionOwner owner) {
    }
}
