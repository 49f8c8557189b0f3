package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
/**
 * Runtime-retained qualifier for type uses and type parameters, tied to Marker3.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(Marker3.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixTarget {
}
