/*
 * Runtime type-use annotation, a Checker Framework subtype of UnknownMethod, that records arrays
 * of class names, method names and int params for the annotated type.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.common.reflection.qual.UnknownMethod;
@SubtypeOf(UnknownMethod.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface MethodTarget {
    String[] className();

    String[] methodName();

    int[] params();
}
