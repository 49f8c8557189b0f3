/*
 * Gives each thread its own Random through getImpl, backed by a thread-local.
 */
package unnamed;

import java.util.Random;
import androidx.annotation.NonNull;

/**
 * A Random thread-local holder
 *
 */
public final class RandomHolder extends RandomBase {
    @NonNull
    public final RandomThreadLocal randomThreadLocal = new RandomThreadLocal();

    @Override
    @NonNull
    public Random getImpl() {
        // The first call on a thread creates that thread's Random.
        Object random = this.randomThreadLocal.get();
        return (Random) random;
    }
}
