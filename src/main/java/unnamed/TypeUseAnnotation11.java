/*
 * Declares a runtime annotation for type uses and type parameters, whose string array the Checker
 * Framework treats as Java expressions through @JavaExpression.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.JavaExpression;
@SubtypeOf(SubtypeOf.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeUseAnnotation11 {

    @JavaExpression
    String[] value();

}
