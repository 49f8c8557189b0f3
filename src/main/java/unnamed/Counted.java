/*
 * Runtime-retained annotation carrying one required int; Kotlin may place it only on types, and
 * its empty Java target list allows it on no Java declaration.
 */
package unnamed;

import kotlin.annotation.MustBeDocumented;
import kotlin.SinceKotlin;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.TYPE)
@SinceKotlin(version = "1.7")
@MustBeDocumented
public @interface Counted {
    int count();
}
