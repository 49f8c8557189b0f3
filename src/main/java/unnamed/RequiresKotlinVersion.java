/*
 * Declares a repeatable annotation that records a minimum Kotlin version requirement. It is
 * allowed on classes, methods and constructors, and on the Kotlin side also on properties and type
 * aliases. Both Java and Kotlin retention and target meta-annotations are given so each compiler
 * applies matching rules. With SOURCE retention, nothing reaches class files or runtime
 * reflection.
 */
package unnamed;

import kotlin.SinceKotlin;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.DeprecationLevel;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.internal.RequireKotlinVersionKind;
import kotlin.jvm.internal.RepeatableContainer;

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {
        AnnotationTarget.CLASS,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.CONSTRUCTOR,
        AnnotationTarget.TYPEALIAS
})
@kotlin.annotation.MustBeDocumented
@Repeatable(RequiresKotlinVersion.RequiresKotlinVersions.class)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@SinceKotlin(version = "1.2")
public @interface RequiresKotlinVersion {

	String version();

	String message() default "";

	DeprecationLevel level() default DeprecationLevel.ERROR;

	// Selects which version is compared against the required one; by default this is the language
	// version.
	RequireKotlinVersionKind versionKind() default RequireKotlinVersionKind.LANGUAGE_VERSION;

	int errorCode() default -1;

	@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
	@kotlin.annotation.Target(allowedTargets = {
			AnnotationTarget.CLASS,
			AnnotationTarget.FUNCTION,
			AnnotationTarget.PROPERTY,
			AnnotationTarget.CONSTRUCTOR,
			AnnotationTarget.TYPEALIAS
	})
	@RepeatableContainer
	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
	@interface RequiresKotlinVersions {
		// Java's @Repeatable requires this container to expose a value() array holding the
		// repeated annotations.
		RequiresKotlinVersion[] value();
	}
}
