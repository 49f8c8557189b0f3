/*
 * Java view of a time source whose now returns a kotlin.time.Instant. SystemClock delegates to
 * Kotlin's System clock, and COMPANION exposes an empty shared Companion object.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.Instant;

import org.jetbrains.annotations.NotNull;

@kotlin.time.ExperimentalTime
@SinceKotlin(version = "2.1")
public interface Clock {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    Instant now();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    final class SystemClock implements Clock {
        @NotNull
        public static final Clock.SystemClock INSTANCE = new Clock.SystemClock();

        @Override
        @NotNull
        public Instant now() {
            return kotlin.time.Clock.System.INSTANCE.now();
        }
    }
}
