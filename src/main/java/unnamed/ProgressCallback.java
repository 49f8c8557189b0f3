/*
 * Receives fractional progress with sizes, plus coded events carrying descriptions.
 */
package unnamed;

public interface ProgressCallback {

  void onProgress(float progress, int curSize, int totalSize);

  void onEvent(int event, int curSize, int totalSize, int progress, String desc);
}
