package unnamed;

import java.lang.reflect.Type;

/**
 * Interface for object conversion by type.
 */
public interface ObjectConverter {
    /** Check if conversion is possible for the given class */
    boolean canConvert(Class<?> targetClass);
    /** Convert value to expected type */
    Object convert(Object value, Type expectedType);
}
