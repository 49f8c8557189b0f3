package unnamed;

import kotlin.annotation.MustBeDocumented;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 仅适用于文件级别、只保留在源码中的 Kotlin 注解。
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FILE)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@MustBeDocumented
public @interface FileOnlyMarker {
}
