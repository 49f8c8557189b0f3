package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.units.qual.UnknownUnits;
/**
 * Runtime-retained qualifier for type uses and type parameters, tied to UnknownUnits.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(UnknownUnits.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixTarget {
}
