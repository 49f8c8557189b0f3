package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Methods annotated with this are retained for use at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({
    // Runtime retention makes the marker visible through reflection.
    ElementType.METHOD,
})
@Documented
public @interface RuntimeMethodMarker {
  // No methods.
}
