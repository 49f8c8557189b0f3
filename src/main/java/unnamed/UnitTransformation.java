/*
 * Glide transcoder that returns its input resource untouched, for when the source and target types
 * are the same. One shared instance serves every type. emptyTransformation casts that instance to
 * the requested type, which works because transcode never reads or changes the value.
 */
package unnamed;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

public class UnitTransformation<Z> implements ResourceTranscoder<Z, Z> {
    public static final UnitTransformation<?> instance = new UnitTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> emptyTransformation() {
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> resource, @NonNull Options options) {
        return resource;
    }
}
