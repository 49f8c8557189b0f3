package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

/**
 * Transforms an object into another object.
 */
@CheckReturnValue
public interface Transformer {
    /**
     * Takes and returns plain Object, so callers must cast the result.
     */
    Object apply(Object origin);
}
