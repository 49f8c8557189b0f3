/*
 * Source-retained annotation that carries a single name and is discarded at compile time. The
 * empty Java target list allows it on no Java element, while the Kotlin target allows it only on
 * files.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FILE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.MustBeDocumented
@kotlin.SinceKotlin(version = "1.2")
public @interface ModuleAlias {
    String name();
}
