package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 可用在构造函数和方法上的注解。
 */
@Documented
@Target(value = {ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface CallableAnnotation {
}
