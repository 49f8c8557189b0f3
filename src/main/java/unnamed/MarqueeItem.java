/*
 * Danmaku item that scrolls from right to left across the view at constant speed for its duration.
 * measure derives the speed, and layout places the item each frame from the timer, assigning its
 * row once when it is first shown.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class MarqueeItem extends BaseDanmaku {

  public float x = 0;
  public float y = -1;

  public int textWidth;
  public long lastTime;
  public float[] bounds = null;
  /**
   * Example: view width 1000, paintWidth 200 and duration 6000 ms give textWidth 1200 and 0.2
   * px/ms, so the item travels from x 1000 to x -200.
   */
  public float pixelsPerMs; // speed(pixels/ms) = (contentW+textW)/duration

  public static final long CYCLE_MS = 100L;
  public static final long MIN_GAP = 40L;

  public MarqueeItem(ScaledValue duration) {
    super();
    this.duration = duration;
  }

  @Override
  public void measure(SceneView view, boolean fromWorkerThread) {
    super.measure(view, fromWorkerThread);
    textWidth = (int) (view.getWidth() + paintWidth);
    pixelsPerMs = (float) textWidth / duration.value;
  }

  public float computeX(SceneView view, long curTime) {
    long escapedTime = curTime - getActualTime();
    // Once the duration has elapsed, the item sits one paint width left of the view; at 3000 ms
    // the example gives 1000 - 3000 × 0.2 = 400.
    if (escapedTime >= duration.value) return -paintWidth;
    return view.getWidth() - escapedTime * pixelsPerMs;
  }

  @Override
  public float getTop() {
    return y;
  }

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public float[] getRectAtTime(SceneView view, long curTime) {
    if (!isMeasured()) return null;
    float frameX = computeX(view, curTime);
    if (bounds == null) bounds = new float[4];
    bounds[0] = frameX;
    bounds[1] = y;
    bounds[2] = frameX + paintWidth;
    bounds[3] = y + paintHeight;
    return bounds;
  }

  @Override
  public float getLeft() {
    return x;
  }

  @Override
  public float getBottom() {
    return y + paintHeight;
  }

  @Override
  public float getRight() {
    return x + paintWidth;
  }

  @Override
  public void layout(SceneView view, float spaceHorizontal, float spaceVertical) {
    if (timer != null) {
      long curTime = timer.lastTime;
      long duration = curTime - getActualTime();
      // Only times strictly between 0 and the duration are visible. The row comes from
      // spaceVertical just once, on the first visible frame.
      if (duration > 0 && duration < this.duration.value) {
        x = computeX(view, curTime);
        if (!isShown()) {
          y = spaceVertical;
          setVisibility(true);
        }
        lastTime = curTime;
        return;
      }
      lastTime = curTime;
    }
    setVisibility(false);
  }
}
