package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained qualifier for type uses and type parameters, tied to Marker3.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierMarker(Marker3.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface PrefixTarget {
}
