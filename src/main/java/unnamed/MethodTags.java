/*
 * Repeatable runtime annotation that attaches string tags to methods and constructors. Using it
 * more than once on one element packs the copies into MethodTagsContainer. Both carry the Checker
 * Framework precondition marker with a NonNull qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PreconditionAnnotation;
import org.checkerframework.checker.nullness.qual.NonNull;
@Documented
@PreconditionAnnotation(qualifier = NonNull.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@Repeatable(MethodTags.MethodTagsContainer.class)
public @interface MethodTags {

    // The tags are required because no default is given.
    String[] value();

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @PreconditionAnnotation(qualifier = NonNull.class)
    @interface MethodTagsContainer {
        MethodTags[] value();
    }
}
