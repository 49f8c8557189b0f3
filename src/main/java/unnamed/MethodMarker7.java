package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for methods, kept at runtime.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)

@Target({ElementType.METHOD})

public @interface MethodMarker7 {
}
