/*
 * Source-retained annotation for types that carries one command string or a list of command
 * strings.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention (RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface BridgeCommand
{
	String cmd() default "";

	String[] cmdList() default {};
}
