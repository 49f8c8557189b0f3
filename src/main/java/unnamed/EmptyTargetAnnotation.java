/*
 * Declares a Checker Framework qualifier placed directly below UnknownVal; its empty target means
 * it annotates no declaration, and source retention discards it after compilation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.common.value.qual.UnknownVal;
@SubtypeOf(UnknownVal.class)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface EmptyTargetAnnotation {
}
