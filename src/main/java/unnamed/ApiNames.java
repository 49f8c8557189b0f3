/*
 * Runtime-retained annotation for methods and constructors that carries an array of names readable
 * through reflection; Checker Framework meta-annotations make overriding methods inherit it and
 * link it to the Present qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.PostconditionAnnotation;
import org.checkerframework.checker.optional.qual.Present;
@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@InheritedAnnotation
@PostconditionAnnotation(qualifier = Present.class)
public @interface ApiNames {
    String[] value();
}
