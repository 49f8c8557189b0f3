/*
 * A marker annotation for type uses and type parameters, kept at run time. The Checker Framework
 * treats it as a subtype of both ClassGetName and FqBinaryName, so an annotated string counts as
 * satisfying both qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.signature.qual.ClassGetName;
import org.checkerframework.checker.signature.qual.FqBinaryName;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@SubtypeOf({ ClassGetName.class, FqBinaryName.class })
public @interface TypeUseAnnotation14 {
}
