package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

/**
 * Callers get a compiler warning unless they opt in to this API.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@mk2(version = "2.0")
@K42(AnnotationRetention.BINARY)
@qm1
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Gc0 {
}
