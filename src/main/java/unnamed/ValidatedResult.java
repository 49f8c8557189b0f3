/*
 * validate takes a source string and may throw IOException; getResult is declared with unknown
 * nullness, so callers should allow for null.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.common.annotations.Beta;
import java.io.IOException;

@FunctionMarker
@Beta
@NonNullByDefault2
public interface ValidatedResult<T> {

    @TraceMarker
    boolean validate(String source) throws IOException;


    @Nonnull(when = When.UNKNOWN)
    T getResult();
}
