package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-use annotation pairing text values with offsets, handled by TextOffsetsProcessor.
 */
@ProcessedBy({TextOffsetsProcessor.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TextOffsets {

  @RuntimeMethodMarker String[] value();

  @RuntimeMethodMarker String[] offset();
}
