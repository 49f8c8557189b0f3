/*
 * Declares a Checker Framework type qualifier, a subtype of SubstringIndexUnknown, kept at runtime
 * and usable on type uses and type parameters. Its value and offset arrays hold strings that the
 * framework reads as Java expressions.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.index.qual.SubstringIndexUnknown;
import org.checkerframework.framework.qual.JavaExpression;
/**
 * Type-use annotation pairing text values with offsets, a subtype of SubstringIndexUnknown.
 */
@SubtypeOf({SubstringIndexUnknown.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TextOffsets {

  @JavaExpression String[] value();

  @JavaExpression String[] offset();
}
