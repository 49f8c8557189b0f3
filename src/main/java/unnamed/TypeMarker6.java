package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
/**
 * Marker for type uses and type parameters. It is kept at runtime and appears in generated
 * Javadoc.
 */
@SubtypeOf({TypeUseAnnotation13.class, CompanionBridge.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeMarker6 {
}
