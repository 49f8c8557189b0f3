/*
 * Guards against use after release: setReleased marks the state, and assertNotReleased throws
 * IllegalStateException once it is marked. create() picks the variant by the DEBUG constant, and
 * since DEBUG is false it always returns a FlagReleaseGuard.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {
    public static final boolean DEBUG = false;

    @NonNull
    public static ReleaseGuard create() {
        return (DEBUG) ? new ThrowingReleaseGuard() : new FlagReleaseGuard();
    }

    public static class ThrowingReleaseGuard extends ReleaseGuard {
        public volatile RuntimeException releaseStack;

        @Override
        public void setReleased(boolean isReleased) {
            // Captures a stack trace at the release point, so the later IllegalStateException
            // carries it as its cause; passing false clears it.
            releaseStack = isReleased ? new RuntimeException("Released") : null;
        }

        @Override
        public void assertNotReleased() {
            if (releaseStack != null) {
                throw new IllegalStateException("Already released", releaseStack);
            }
        }
    }

    public static class FlagReleaseGuard extends ReleaseGuard {
        /**
         * Volatile, so a release on one thread is seen by checks on another.
         */
        public volatile boolean isReleased;

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void assertNotReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public abstract void setReleased(boolean isReleased);
    public abstract void assertNotReleased();
}
