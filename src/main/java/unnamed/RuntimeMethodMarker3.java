/*
 * Marker annotation for methods, with no elements. It is kept at run time for reflection, included
 * in Javadoc, and flagged as inherited through the Checker Framework.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.InheritedAnnotation;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
@InheritedAnnotation
public @interface RuntimeMethodMarker3 {
}
