package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.formatter.qual.UnknownFormat;
/**
 * Readable at runtime on type uses and type parameters and a subtype of UnknownFormat.
 */
@Documented
@SubtypeOf(UnknownFormat.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeTag {
    String value();
}
