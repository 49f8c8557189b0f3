/*
 * Declares a documented, runtime-retained type qualifier for type uses and type parameters, placed
 * directly under RootQualifier in the Checker Framework hierarchy.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(RootQualifier.class) @Retention(RetentionPolicy.RUNTIME)
@Target(value={ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Documented public @interface TypeUseAnnotation5 {}
