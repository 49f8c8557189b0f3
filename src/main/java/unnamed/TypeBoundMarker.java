/*
 * Checker Framework type qualifier that is a subtype of UnknownInitialization and the default
 * qualifier in its hierarchy; it is kept at runtime and allowed on type uses and type parameters.
 */
package unnamed;

import org.checkerframework.framework.qual.DefaultFor;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;
import org.checkerframework.framework.qual.SubtypeOf;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.checker.initialization.qual.UnknownInitialization;
/**
 * Applied without being written to implicit upper and lower bounds and to exception parameters.
 */
@DefaultFor({
        TypeUseLocation.IMPLICIT_UPPER_BOUND,
        TypeUseLocation.IMPLICIT_LOWER_BOUND,
        TypeUseLocation.EXCEPTION_PARAMETER })
@DefaultQualifierInHierarchy
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(UnknownInitialization.class)
public @interface TypeBoundMarker {
}
