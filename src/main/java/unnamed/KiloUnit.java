package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.units.qual.Prefix;

/** Marks values measured in the kilo-prefixed unit. */
@SubtypeOfQualifier(MeasureQualifier.class)
@PrefixedUnit(prefix= Prefix.kilo, quantity = BaseUnit.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface KiloUnit {}
