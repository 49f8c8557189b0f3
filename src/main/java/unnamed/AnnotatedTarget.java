package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Represents an annotated target in source code.
 */
public interface AnnotatedTarget {

    /**
     * Get annotations for target in source code.
     *
     * @return The annotations.
     */
    @NonNull
    List<Annotation> getAnnotations();
}
