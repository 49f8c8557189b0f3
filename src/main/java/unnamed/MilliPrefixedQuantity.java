package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;
import org.checkerframework.framework.qual.SubtypeOf;

import org.checkerframework.checker.units.qual.UnitsMultiple;
import org.checkerframework.checker.units.qual.Length;
import org.checkerframework.checker.units.qual.m;
/**
 * Type-use qualifier for a quantity scaled by the milli prefix, placed under Length.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(Length.class)
@UnitsMultiple(prefix = Prefix.milli, quantity = m.class)
public @interface MilliPrefixedQuantity {}
