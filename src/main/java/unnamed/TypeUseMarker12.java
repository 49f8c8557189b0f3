/*
 * Declares a Checker Framework qualifier for type uses and type parameters. It is the top and
 * default of its own hierarchy, kept only in source and hidden from printed types.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;
import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.SOURCE)
@Documented
@InvisibleQualifier
@DefaultQualifierInHierarchy
@SubtypeOf({})
public @interface TypeUseMarker12 {}
