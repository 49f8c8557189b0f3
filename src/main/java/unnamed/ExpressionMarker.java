package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 标记注释
 */
@KotlinTarget(allowedTargets = {AnnotationTarget.EXPRESSION})
@KotlinRetention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
@SinceVersion(version = "1.8")
public @interface ExpressionMarker {
}
