/*
 * Checker Framework type qualifier for type uses and type parameters, kept at runtime and
 * documented. As a subtype of FullyQualifiedName, CanonicalNameOrEmpty and
 * CanonicalNameOrPrimitiveType, a value it marks is accepted wherever any of those three is
 * expected.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.signature.qual.FullyQualifiedName;
import org.checkerframework.checker.signature.qual.CanonicalNameOrEmpty;
import org.checkerframework.checker.signature.qual.CanonicalNameOrPrimitiveType;
@SubtypeOf({FullyQualifiedName.class, CanonicalNameOrEmpty.class, CanonicalNameOrPrimitiveType.class})
@Documented @Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeQualifierMarker3 {
}
