package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Permissions attached to a method.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface MethodPermissions {

	/**
	 * The permissions of the method.
	 */
	String[] value();

	/**
	 * The maximum SDK version.
	 */
	int maxSdkVersion() default 0;
}
