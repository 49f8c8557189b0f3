package unnamed;

import android.content.Context;

/**
 * Runs one-time setup given a non-null Context.
 */
public interface ContextInitializer {
    void initialize(@NonNull2 Context context);
}
