/*
 * Declares a runtime-retained annotation for type uses and type parameters. The Checker Framework
 * places it as a subtype of SignatureUnknown in its signature-string type hierarchy.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.signature.qual.SignatureUnknown;
@SubtypeOf(SignatureUnknown.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseAnnotation6 { }
