/*
 * Marker annotation for methods and constructors, kept at runtime and declared inherited through
 * the Checker Framework's InheritedAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.InheritedAnnotation;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@InheritedAnnotation
public @interface MethodOrConstructorMarker3 {
}
