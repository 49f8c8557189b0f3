/*
 * Converter contract: canConvert tests a class, and convert returns the converted value.
 */
package unnamed;

public interface ValueDeserializer {
    boolean canConvert(Class<?> type);
    Object convert(Object value);
}
