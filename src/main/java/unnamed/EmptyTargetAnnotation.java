package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Empty target list: it can be used only as a member inside other annotations, never directly on a
 * declaration.
 */
@DelegatedTo(DelegateTarget.class)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface EmptyTargetAnnotation {
}
