/*
 * Checker Framework type qualifier, usable on type uses and type parameters and retained at
 * runtime. It sits below TypeTagAnnotationTypeTag in the qualifier hierarchy, and the checker
 * parses its values as Java expressions.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.JavaExpression;
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeTagAnnotationTypeTag.class)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeTagAnnotation {
    @JavaExpression
    String[] value();
}
