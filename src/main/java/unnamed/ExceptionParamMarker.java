package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Qualifier tied to exception parameters (catch block parameters).
 */
@FZ(TypeUseLocation.EXCEPTION_PARAMETER)
@Ts2(bf0.class)
@X00
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ExceptionParamMarker {
}
