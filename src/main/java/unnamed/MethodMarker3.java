/*
 * Marker annotation with no elements, for methods, kept at run time for reflection and shown in
 * generated docs.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.METHOD})
public @interface MethodMarker3 {
}
