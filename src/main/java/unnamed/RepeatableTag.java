/*
 * Source-only marker annotation for classes that can be placed several times on one type, declared
 * repeatable for both Java and Kotlin. It is discarded after compilation and is visible only to
 * tools that read source, such as annotation processors.
 */
package unnamed;

import kotlin.jvm.internal.RepeatableContainer;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
@Repeatable(RepeatableTag.Container.class)
@kotlin.annotation.Repeatable
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
public @interface RepeatableTag {

    // Holds repeated tags on one type; for Java's repeatable rules it must allow the tag's targets
    // and keep at least the tag's retention.
    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.SOURCE)
    @RepeatableContainer
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    @kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY})
    @interface Container {
        RepeatableTag[] value();
    }
}
