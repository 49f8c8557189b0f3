/*
 * Marker annotation kept only in source; Kotlin may put it on properties, while the empty Java
 * target list allows no Java element.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.PROPERTY)
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface PropertyOnlyMarker {
}
