/*
 * Declares a documented type annotation that is kept at runtime and is allowed on type uses and
 * type parameters. @SubtypeOf places it below FqBinaryName in the Checker Framework qualifier
 * hierarchy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.signature.qual.FqBinaryName;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@SubtypeOf(FqBinaryName.class) public @interface TypeUseMarker6 {}
