/*
 * A marker annotation for types that lists module names. It is kept in class files but not visible
 * at runtime, and it is allowed only on classes.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@kotlin.SinceKotlin(version = "1.6")
public @interface ModuleNamesMarker {
    /**
     * Seen from the JVM, the element's accessor is named b. It defaults to an empty array.
     */
    @kotlin.jvm.JvmName(name = "b")
    String[] names() default {};
}
