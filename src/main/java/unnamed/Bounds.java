/*
 * Declares a runtime-retained type annotation, a subtype of UnknownVal in the Checker Framework
 * hierarchy, that carries an array of doubles.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.common.value.qual.UnknownVal;
/**
 * Type annotation carrying an array of double values.
 */
@SubtypeOf(UnknownVal.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface Bounds {

    // This is the only element, so a use can give the array directly, as in @Bounds({1.0, 2.0}).
    double[] value();
}
