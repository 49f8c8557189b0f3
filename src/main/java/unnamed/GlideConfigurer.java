/*
 * Declares a hook that receives the Context and the Glide instance for registering components.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface GlideConfigurer {
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide);
}
