package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.checker.interning.qual.Interned;
/**
 * Kept at runtime and applies to type uses and type parameters. It is the default qualifier at
 * lower-bound locations, under Interned.
 */
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@SubtypeOf(Interned.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LowerBoundTypeUse {
}
