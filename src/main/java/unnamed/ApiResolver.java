/*
 * Declares a lookup that returns response data for a path, or null.
 */
package unnamed;

import kotlin.SinceKotlin;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
@SinceKotlin(version = "1.1")
public interface ApiResolver extends ApiBase {

    @Nullable
    ResponseData get(@NonNull String path);
}
