/*
 * Checker Framework type qualifier for type uses and type parameters, kept at runtime. The empty
 * SubtypeOf makes it a root of its hierarchy, it is that hierarchy's default qualifier, and it is
 * hidden from checker output.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.InvisibleQualifier;

@InvisibleQualifier
@DefaultQualifierInHierarchy
@SubtypeOf({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseEmptyMarker {
}
