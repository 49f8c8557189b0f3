/*
 * Type-use annotation for the Checker Framework value checker, a subtype of UnknownVal and kept at
 * runtime, that marks an int range.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.common.value.qual.UnknownVal;
@org.checkerframework.framework.qual.SubtypeOf(UnknownVal.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface BoundedIntRange {

    // The defaults span 0 through Integer.MAX_VALUE.
    int from() default 0;

    int to() default Integer.MAX_VALUE;
}
