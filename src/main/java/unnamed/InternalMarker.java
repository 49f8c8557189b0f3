/*
 * Declares a runtime-retained Checker Framework type qualifier under UnknownUnits; its empty
 * @Target allows no direct placement on declarations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.units.qual.UnknownUnits;
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@SubtypeOf(UnknownUnits.class)
public @interface InternalMarker { }
