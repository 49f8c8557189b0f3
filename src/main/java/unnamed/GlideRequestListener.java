package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface GlideRequestListener<R> {

    /**
     * Return value follows Glide's convention: true means the failure was handled here.
     */
    boolean onLoadFailed(@Nullable GlideException e, Object model, ResourceTarget<R> target, boolean isFirstResource);


    /**
     * Returning true stops the target from receiving the resource itself.
     */
    boolean onResourceReady(R resource, Object model, ResourceTarget<R> target, DataSource dataSource, boolean isFirstResource);
}
