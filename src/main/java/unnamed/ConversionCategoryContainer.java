package unnamed;

import org.checkerframework.checker.i18nformatter.qual.I18nUnknownFormat;
import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.i18nformatter.qual.I18nConversionCategory;

/**
 * Type annotation holding an array of I18nConversionCategory values. It is kept at run time, with
 * I18nUnknownFormat as its parent qualifier.
 */
@SubtypeOf(I18nUnknownFormat.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ConversionCategoryContainer {
    I18nConversionCategory[] value();
}
