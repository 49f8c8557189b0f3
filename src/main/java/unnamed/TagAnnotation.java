/*
 * Checker Framework qualifier in the must-call hierarchy: declared below MustCallUnknown, the
 * default qualifier of its hierarchy, and the default for exception parameters and upper bounds.
 * It can be placed on type uses and type parameters, is kept at runtime, and carries a string
 * array that is empty by default.
 */
package unnamed;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.checker.mustcall.qual.MustCallUnknown;
@DefaultFor({TypeUseLocation.EXCEPTION_PARAMETER, TypeUseLocation.UPPER_BOUND})
@SubtypeOf(MustCallUnknown.class)
@DefaultQualifierInHierarchy
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TagAnnotation {
    String[] value() default {};
}
