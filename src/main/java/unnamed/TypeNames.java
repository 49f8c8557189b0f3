/*
 * Type-use annotation carrying a String array, kept at runtime so reflection can read it. The
 * Checker Framework places it as a subtype of UnknownClass in its class-reflection type hierarchy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.common.reflection.qual.UnknownClass;

@org.checkerframework.framework.qual.SubtypeOf(UnknownClass.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeNames {
    String[] value();
}
