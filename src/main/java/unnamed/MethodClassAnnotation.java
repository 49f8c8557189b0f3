package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 作用于方法的注解，保留到编译产物中
 */

@Retention(RetentionPolicy.CLASS)
      /*存活阶段*/
@Target(ElementType.METHOD)
/*指明方法*/ public @interface MethodClassAnnotation {

    /**
     * 占位Class
     */
    Class<?> value();
}
