/*
 * Declares a Checker Framework type qualifier that is kept at runtime and usable on type uses and
 * type parameters. In the qualifier hierarchy it sits below FieldDescriptorWithoutPackage and
 * Identifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.signature.qual.FieldDescriptorWithoutPackage;
import org.checkerframework.checker.signature.qual.Identifier;

@SubtypeOf({FieldDescriptorWithoutPackage.class, Identifier.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseTarget2 {}
