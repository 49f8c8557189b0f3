/*
 * Checker Framework qualifier in the tainting hierarchy: it is a subtype of Tainted, string
 * literals receive it automatically, and it is the default on lower bounds of type variables and
 * wildcards.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.TypeUseLocation;

@org.checkerframework.framework.qual.DefaultFor(TypeUseLocation.LOWER_BOUND)
@org.checkerframework.framework.qual.SubtypeOf(org.checkerframework.checker.tainting.qual.Tainted.class)
@org.checkerframework.framework.qual.QualifierForLiterals(LiteralKind.STRING)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseStringAnnotation {
}
