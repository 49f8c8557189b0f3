/*
 * Single-method callback that receives one int value.
 */
package unnamed;

public interface GifLoopCallback {
  void onValue(int value);
}
