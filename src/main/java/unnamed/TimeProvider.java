package unnamed;

/**
 * Source of the current time in milliseconds (SystemTimeProvider gives the device clock).
 */
public interface TimeProvider {

    long getCurrentTime();
}
