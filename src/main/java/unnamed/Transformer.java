package unnamed;

/**
 * Transforms an object into another object.
 */
@ProtoFactoryMarker
public interface Transformer {
    /**
     * Takes and returns plain Object, so callers must cast the result.
     */
    Object apply(Object origin);
}
