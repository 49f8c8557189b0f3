package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;
import org.checkerframework.framework.qual.SubtypeOf;

/**
 * Type-use qualifier for a quantity scaled by the milli prefix, placed under PrefixType.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(PrefixType.class)
@ScaledUnit(prefix = Prefix.milli, quantity = QuantityType.class)
public @interface MilliPrefixedQuantity {}
