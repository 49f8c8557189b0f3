package unnamed;

import androidx.annotation.NonNull;

/**
 * Transition settings that can be built for any transcode type.
 */
public final class RequestBuilder<TranscodeType> extends TransitionBuilder<RequestBuilder<TranscodeType>,
        TranscodeType> {

    /**
     * Creates a {@link RequestBuilder} for the given resource id.
     * @param resourceId The resource id.
     * @param <TranscodeType>
     */
    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> fromResourceId(int resourceId) {
        // Each factory starts from a new builder and returns the result of a single setter call on
        // it.
        return new RequestBuilder<TranscodeType>().placeholderId(resourceId);
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> fromRequestListener(
            @NonNull ResourceTransitionFactory<? super TranscodeType> transitionFactory) {
        return new RequestBuilder<TranscodeType>().setTransition(transitionFactory);
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> fromTarget(
            @NonNull ViewTransitionFactory transitionFactory) {
        return new RequestBuilder<TranscodeType>().setViewTransition(transitionFactory);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs both the RequestBuilder type and the state compared by the superclass.
        // hashCode stays on super, so equal builders hash alike.
        return obj instanceof RequestBuilder
                && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Creates a {@link RequestBuilder} without a transition.
     */
    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> newBuilder() {
        return new RequestBuilder<TranscodeType>().dontTransition();
    }
}
