/*
 * Opt-in marker annotation: Kotlin code that uses an element marked with Gc0 gets a warning unless
 * it opts in. It is documented and kept in class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@kotlin.SinceKotlin(version = "2.0")
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Gc0 {
}
