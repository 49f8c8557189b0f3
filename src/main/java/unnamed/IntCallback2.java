package unnamed;

/**
 * Single-method callback that receives one int value.
 */
public interface IntCallback2 {
  void onValue(int value);
}
