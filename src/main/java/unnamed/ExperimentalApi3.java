/*
 * Declares an annotation that carries Kotlin's RequiresOptIn marker and is retained at runtime, so
 * it is visible through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;

@RequiresOptIn(message = "This feature is experimental and requires explicit opt-in")
@Retention(RetentionPolicy.RUNTIME)
public @interface ExperimentalApi3 {
}
