/*
 * Runtime-retained, documented annotation whose single required element names a class.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetClassAnnotation {
   Class<?> value();
}
