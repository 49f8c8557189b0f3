package unnamed;

import kotlin.SinceKotlin;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 标记注释
 */
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.EXPRESSION})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({})
@SinceKotlin(version = "1.8")
public @interface ExpressionMarker {
}
