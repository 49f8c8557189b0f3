package unnamed;

public final class ChannelExtensionsKt {

    /**
     * Finishes the given session.
     */
    public static final void finishSession(@NonNull2 ChannelSession session) {
        session.finish();
    }

    @NonNull2
    public static final ChannelSession getSession(@NonNull2 SessionOwner owner) {
        return owner.session;
    }

    /**
     * Has an empty body.
     */
    public static void getSessionAnnotations(SessionOwner owner) {
    }
}
