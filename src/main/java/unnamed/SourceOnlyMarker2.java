package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Kept only in source; dropped before class files are written.
 */
@K42(AnnotationRetention.SOURCE)
@ev2(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@mk2(version = "2.0")
public @interface SourceOnlyMarker2 {
}
