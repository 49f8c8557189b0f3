package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.PostconditionAnnotation;
/**
 * Repeatable annotation type; its containing annotation type is {@link Container}.
 */
@Documented
@Repeatable(Tag2.Container.class)
@InheritedAnnotation
@PostconditionAnnotation(qualifier = RequiredQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Tag2{
	// Repeated uses of Tag2 on one element are gathered into a Container.
	String[] value();

	/**
	 * This annotation type is the containing annotation type for the repeatable annotation type Tag2.
	 * @see Tag2
	 */
	@Documented
	@InheritedAnnotation
	@PostconditionAnnotation(qualifier = RequiredQualifier.class)
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
	@interface Container {
		// The container must carry the same runtime retention and targets as Tag2 for the repeat
		// to compile.
		Tag2[] value();
	}
}
