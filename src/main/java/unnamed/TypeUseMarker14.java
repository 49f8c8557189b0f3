/*
 * Runtime-retained marker annotation for type uses and type parameters. It belongs to the Checker
 * Framework fake-enum qualifier hierarchy as a direct subtype of its top qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.checker.fenum.qual.FenumTop;
@Documented
@SubtypeOf(FenumTop.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseMarker14 {
  // 用于类型使用位置的标记注解
}
