/*
 * Repeatable runtime annotation for methods that holds a Java expression, defaulting to "this".
 * Checker Framework tooling reads it as an expression, and methods that override an annotated
 * method inherit it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.JavaExpression;

@Repeatable(MethodBinding.MethodBindings.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@InheritedAnnotation
public @interface MethodBinding {
    @JavaExpression
    String value() default "this";

    /**
     * Container that Java uses to hold several MethodBinding annotations on one method.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    @InheritedAnnotation
    @Documented
    @interface MethodBindings {
        MethodBinding[] value();
    }
}
