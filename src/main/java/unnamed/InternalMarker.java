package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An empty target list allows use only as a member type inside other annotations.
 */
@Target({})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MarkedBy(MarkerTarget.class)
public @interface InternalMarker { }
