/*
 * Declares a runtime-retained annotation for type uses and type parameters that carries one Class
 * value. It is registered as a Checker Framework qualifier below UnknownInitialization.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@org.checkerframework.framework.qual.SubtypeOf(org.checkerframework.checker.initialization.qual.UnknownInitialization.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ClassTypeArg {
    // Defaults to Object.class when omitted.
    Class<?> value() default Object.class;
}
