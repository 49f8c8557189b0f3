/*
 * Runtime-retained type-use qualifier placed below UnknownClass in the Checker Framework
 * reflection hierarchy; each use must supply its string array value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.common.reflection.qual.UnknownClass;
@SubtypeOf(UnknownClass.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseTag2
{
    String[] value();
}
