/*
 * Declares a memberless marker annotation for type uses that is kept in class files but is not
 * visible through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented @Target(ElementType.TYPE_USE) @Retention(RetentionPolicy.CLASS)
public @interface TypeUseMarker18 {
}
