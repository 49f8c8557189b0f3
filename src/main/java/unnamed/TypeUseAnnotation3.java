/*
 * Declares a runtime type-use qualifier with no members, for the Checker Framework. It sits below
 * ProviderClass in its type hierarchy and applies to type uses and type parameters.
 */
package unnamed;

import org.checkerframework.framework.qual.SubtypeOf;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf(ProviderClass.class)
@Documented            // 这个注解应该被 javadoc工具记录
@Retention(RetentionPolicy.RUNTIME)    // 注解会在class字节码文件中存在，在运行时可以通过反射获取到
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})    // 定义注解的作用目标
public @interface TypeUseAnnotation3
{



}
