package unnamed;

import java.io.IOException;

@FunctionMarker
@UnstableMarker
@NonNullByDefault2
public interface ValidatedResult<T> {

    @TraceMarker
    boolean validate(String source) throws IOException;


    @ResultMarker
    T getResult();
}
