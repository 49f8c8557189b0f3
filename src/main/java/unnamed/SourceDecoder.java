/*
 * Glide decoder contract: canHandle tells whether a source can be decoded with the given options,
 * and decode turns it into a resource of the requested size or returns null.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;

public interface SourceDecoder<T, Z> {
    boolean canHandle(@NonNull T source, @NonNull Options loadOptions) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options loadOptions) throws IOException;
}
