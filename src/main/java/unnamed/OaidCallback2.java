package unnamed;

/**
 * Receives an OAID value through a callback.
 */
public interface OaidCallback2 {
    void onValue(String oaid);
}
