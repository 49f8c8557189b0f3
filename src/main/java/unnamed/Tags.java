/*
 * Declares a type qualifier, retained at runtime, that sits at the top of its Checker Framework
 * hierarchy and is the default there.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.SubtypeOf;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
@SubtypeOf({})
@DefaultQualifierInHierarchy
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Tags {
    // Without an explicit value this is an empty array.
    String[] value() default {};
}
