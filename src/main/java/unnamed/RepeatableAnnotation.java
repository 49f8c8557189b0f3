/*
 * Defines a runtime-retained annotation for methods and constructors that carries a string array
 * and is meta-annotated as a Checker Framework precondition with NonNullQualifier. It is
 * repeatable, so several uses on one element are stored in the nested Container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PreconditionAnnotation;
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaAnnotation
@PreconditionAnnotation(qualifier = NonNullQualifier.class)
@Repeatable(RepeatableAnnotation.Container.class)
public @interface RepeatableAnnotation {
    String[] value();

    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @MetaAnnotation
    @PreconditionAnnotation(qualifier = NonNullQualifier.class)
    public @interface Container {
        RepeatableAnnotation[] value();
    }
}
