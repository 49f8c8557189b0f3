/*
 * Marker annotation for methods and constructors. It is kept at runtime, documented, and
 * meta-annotated with the Checker Framework's InheritedAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.InheritedAnnotation;

@InheritedAnnotation
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodAnnotation {
}
