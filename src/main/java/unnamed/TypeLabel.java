package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.i18nformatter.qual.I18nUnknownFormat;
/**
 * Runtime-visible label on a type use or type parameter, processed by I18nUnknownFormat.
 */
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(I18nUnknownFormat.class)
public @interface TypeLabel {
    String value();
}
