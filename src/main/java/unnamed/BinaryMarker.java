package unnamed;

import kotlin.SinceKotlin;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Marks declarations that are kept in binary form only and are not visible to runtime reflection.
 */
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@SinceKotlin(
        version = "1.2"
)
public @interface BinaryMarker {
}
