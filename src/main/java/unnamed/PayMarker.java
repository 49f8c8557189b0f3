/*
 * Source-retained marker annotation with an empty target list, placed under UnknownVal in a
 * Checker Framework qualifier hierarchy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.common.value.qual.UnknownVal;
@Documented
@Target({})
@Retention(RetentionPolicy.SOURCE)
@SubtypeOf(UnknownVal.class)
public @interface PayMarker {
}
