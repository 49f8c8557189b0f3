/*
 * Tags methods with permission names and a maxSdkVersion that defaults to 0; CLASS retention keeps
 * it out of runtime reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnPermissionGranted {

    String[] value();

    int maxSdkVersion() default 0;
}
