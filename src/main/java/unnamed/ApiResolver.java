package unnamed;

import kotlin.SinceKotlin;
@SinceKotlin(version = "1.1")
public interface ApiResolver extends ApiBase {

    /**
     * May return null; path must not be null.
     */
    @Nullable2
    ResponseData get(@NonNull2 String path);
}
