/*
 * Checker Framework type qualifier, kept at runtime, that is applied by default to local and
 * resource variables. It sits at the top of its own hierarchy because SubtypeOf is empty, and
 * value names a class, defaulting to Object.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

@Documented
@SubtypeOf({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor({
        TypeUseLocation.LOCAL_VARIABLE, TypeUseLocation.RESOURCE_VARIABLE
})
public @interface ClassTypeAnnotation {
    Class<?> value() default Object.class;
}
