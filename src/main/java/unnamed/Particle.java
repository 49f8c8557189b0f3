/*
 * Animates and draws one particle whose x, y and z positions follow constant acceleration from
 * startTime until an optional per-axis end time, then move at a constant end velocity. update
 * advances it, draw renders it through the subclass onDraw, and the touch methods drag and fling
 * it. Times are milliseconds from startTime. setBounds must run after the motion fields are set,
 * because it derives the end times and the lifetime from them. A particle finishes once its
 * duration passes while it is not dragged, and reset restores defaults for reuse.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.Interpolator;

import java.util.Random;

public abstract class Particle {

  public static final long UNSET_TIME = -1;
  public static final int MAX_ALPHA = 255;

  // Drawing
  public final Matrix matrix = new Matrix();
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Rect bounds;
  public int alpha;

  public Random random = new Random();

  // State
  public boolean started;
  public boolean finished;
  public boolean dragging;

  // Touch
  public float touchX;
  public float touchY;
  public float offsetX;
  public float offsetY;
  public VelocityTracker velocityTracker;

  // Motion
  public float startX;
  public float startY;
  public float startVelocityX;
  public float startVelocityY;
  public float accelerationX;
  public float accelerationY;
  /**
   * A null end time means the axis keeps accelerating; otherwise it is the offset in milliseconds
   * after which the axis moves at its end velocity.
   */
  public Float endVelocityX;
  public Float endVelocityY;
  public Long endTimeX;
  public Long endTimeY;
  public long startTime;

  public float currentX;
  public float currentY;

  // Z
  public float startZ;
  public float velocityZ;
  public float accelerationZ;
  public Float endVelocityZ;
  public Long endTimeZ;
  public long maxDuration;
  public float duration;

  public float currentZ;


  public Interpolator interpolator;

  public void setStartX(float startX) {
    this.startX = startX;
  }

  public void setStartY(float startY) {
    this.startY = startY;
  }

  public void setStartVelocityX(float startVelocityX) {
    this.startVelocityX = startVelocityX;
  }

  public void setStartVelocityY(float startVelocityY) {
    this.startVelocityY = startVelocityY;
  }

  public void setAccelerationX(float accelerationX) {
    this.accelerationX = accelerationX;
  }

  public void setAccelerationY(float accelerationY) {
    this.accelerationY = accelerationY;
  }

  public void setEndVelocityX(Float endVelocityX) {
    this.endVelocityX = endVelocityX;
  }

  public void setEndVelocityY(Float endVelocityY) {
    this.endVelocityY = endVelocityY;
  }

  public void setStartZ(float startZ) {
    this.startZ = startZ;
  }

  public void setVelocityZ(float velocityZ) {
    this.velocityZ = velocityZ;
  }

  public void setAccelerationZ(float accelerationZ) {
    this.accelerationZ = accelerationZ;
  }

  public void setEndVelocityZ(Float endVelocityZ) {
    this.endVelocityZ = endVelocityZ;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setMaxDuration(long maxDuration) {
    this.maxDuration = maxDuration;
  }

  public void setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }

  public abstract void onDraw(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float z);
  public abstract int getHeight();
  public abstract int getWidth();

  public boolean update(long currentTime) {
    if (startTime == UNSET_TIME) {
      startTime = currentTime;
    }
    long timeElapsed = currentTime - startTime;

    started = timeElapsed >= 0;
    if (started && !finished) {
      currentX = computePosition(timeElapsed, startX, startVelocityX, accelerationX, endTimeX,
          endVelocityX);
      currentY = computePosition(timeElapsed, startY, startVelocityY, accelerationY, endTimeY,
          endVelocityY);

      currentZ = computePosition(timeElapsed, startZ, velocityZ, accelerationZ, endTimeZ,
          endVelocityZ);

      if (interpolator != null) {
        // Example: 250 ms elapsed of a 1000 ms duration asks the interpolator for 0.25; a result
        // of 0.5 gives alpha (int) 127.5 = 127.
        float interpolation = interpolator.getInterpolation(timeElapsed / duration);
        alpha = (int) (interpolation * MAX_ALPHA);
      } else {
        alpha = MAX_ALPHA;
      }
      finished = !dragging && timeElapsed >= duration;
    }

    return !finished;
  }

  /**
   * Example: start 0, velocity 1, acceleration 0.5, end time 2 and end velocity 2, evaluated at 5
   * ms: the position at the end time is 0 + 2 + 1 = 3, plus 3 ms × 2, giving 9.
   */
  public final float computePosition(long timeElapsed, float start, float velocity, float ax, Long endTimeX, Float endVelocityX) {
    if (endTimeX != null && timeElapsed >= endTimeX) {
      return start + velocity * endTimeX + 0.5f * ax * endTimeX * endTimeX + (timeElapsed - endTimeX) * endVelocityX;
    } else {
      return start + velocity * timeElapsed + 0.5f * ax * timeElapsed * timeElapsed;
    }
  }

  public void applyAlpha(Paint paint) {
    paint.setAlpha(alpha);
  }

  public final boolean containsPoint(float x, float y) {
    return currentX <= x && x <= currentX + getWidth() && currentY <= y
        && y <= currentY + getHeight();
  }

  public void draw(Canvas canvas) {
    if (dragging) {
      drawFrame(canvas, touchX + offsetX, touchY + offsetY, currentZ);
    } else if (started && !finished) {
      drawFrame(canvas, currentX, currentY, currentZ);
    }
  }

  public final void drawFrame(Canvas canvas, float x, float y, float z) {
    canvas.save();

    // Clipping between save and restore keeps what onDraw paints within bounds without leaking the
    // clip or a transform to later drawing.
    canvas.clipRect(bounds);

    matrix.reset();

    paint.setAlpha(alpha);
    onDraw(canvas, matrix, paint, x, y, z);

    canvas.restore();
  }

  public boolean onTouchDown(MotionEvent event) {
    final float eventX = event.getX();
    final float eventY = event.getY();
    if (containsPoint(eventX, eventY)) {
      dragging = true;

      touchX = eventX;
      touchY = eventY;
      // Example: a particle at (100, 200) touched at (110, 215) gets offset (-10, -15), so the
      // grabbed point stays under the finger.
      offsetX = currentX - eventX;
      offsetY = currentY - eventY;

      velocityTracker = VelocityTracker.obtain();
      velocityTracker.addMovement(event);

      return true;
    }
    return false;
  }

  public void onTouchMove(MotionEvent event) {
    touchX = event.getX();
    touchY = event.getY();

    velocityTracker.addMovement(event);
  }

  public void onTouchUp(MotionEvent event) {
    velocityTracker.addMovement(event);
    // Units of 1 give velocity in pixels per millisecond, matching the millisecond time base of
    // computePosition.
    velocityTracker.computeCurrentVelocity(1);

    // The fling restarts from the release point: UNSET_TIME makes the next update start the clock,
    // and setBounds recomputes end times and duration for the new start and velocities.
    startTime = UNSET_TIME;

    startX = event.getX() + offsetX;
    startY = event.getY() + offsetY;
    startVelocityX = velocityTracker.getXVelocity();
    startVelocityY = velocityTracker.getYVelocity();

    startZ = currentZ;

    velocityTracker.recycle();

    setBounds(bounds);

    dragging = false;
  }

  public void setBounds(Rect bounds) {
    this.bounds = bounds;

    endTimeX = computeEndTime(endVelocityX, startVelocityX, accelerationX);
    endTimeY = computeEndTime(endVelocityY, startVelocityY, accelerationY);

    endTimeZ = computeEndTime(endVelocityZ, velocityZ, accelerationZ);

    // Example: maxDuration 2000 with the particle leaving the horizontal range after 500 ms gives
    // 500; a negative maxDuration means no cap. The near edges lie one particle size past left and
    // top, so the particle must be fully out, and z is never bounded.
    duration = maxDuration >= 0 ? maxDuration : Long.MAX_VALUE;
    duration = Math.min(timeToBound(startX, startVelocityX, accelerationX, endTimeX, endVelocityX, bounds.left - getWidth(), bounds.right), duration);
    duration = Math.min(timeToBound(startY, startVelocityY, accelerationY, endTimeY, endVelocityY, bounds.top - getHeight(), bounds.bottom), duration);

    applyAlpha(paint);
  }

  /**
   * Time for the velocity to reach the end velocity, clamped at 0: start 0, end 10 and
   * acceleration 0.5 give 20 ms. With no acceleration, an end velocity below the start applies at
   * once; otherwise there is no end time.
   */
  public static Long computeEndTime(Float endVelocity, float startVelocity, float ax) {
    Long endTime;
    if (endVelocity != null && ax != 0) {
      endTime = (long) ((endVelocity - startVelocity) / ax);
      if (endTime <= 0) {
        endTime = 0L;
      }
    } else if (endVelocity != null && endVelocity < startVelocity) {
      endTime = 0L;
    } else {
      endTime = null;
    }
    return endTime;
  }

  public static long timeToBound(float side, float velocity, float ax, Long endTime, Float endVelocity, int near, int far) {
    // without acceleration the particle moves at its end velocity once one is set
    if (ax == 0 && endTime != null) {
      velocity = endVelocity;
    }
    // The target edge follows the direction of motion: positive acceleration, or zero acceleration
    // with positive velocity, heads for far, and anything else heads for near.
    int boundMs = ax > 0 || (ax == 0 && velocity > 0) ? far : near;
    if (ax != 0) {
      if (endTime != null && endTime >= 0) {
        // Solves the linear stretch after the end time for t, where the position at the end time
        // plus (t − endTime) × endVelocity equals the bound; a non-positive answer means the edge
        // is never reached.
        double timeToBound = (boundMs - side - velocity * endTime - 0.5 * ax * endTime * endTime + endVelocity * endTime) / endVelocity;
        return timeToBound > 0 ? (long) timeToBound : Long.MAX_VALUE;
      } else {
        // Tries the two roots of ½·a·t² + v·t + side − bound = 0, first (−√ − v)/a and then (√ −
        // v)/a. Example: side 0, velocity 0, acceleration 0.002 and bound 100 give −316, then 316
        // ms. A negative discriminant gives NaN, which fails both tests and returns
        // Long.MAX_VALUE.
        double sqrt = Math.sqrt(2 * ax * boundMs - 2 * ax * side + velocity * velocity);
        double timeToBound = (-sqrt - velocity) / ax;
        if (timeToBound > 0) {
          return (long) timeToBound;
        } else {
          timeToBound = (sqrt - velocity) / ax;
          return timeToBound > 0 ? (long) timeToBound : Long.MAX_VALUE;
        }
      }
    } else {
      double timeToBound = velocity != 0 ? (boundMs - side) / velocity : Long.MAX_VALUE;
      return timeToBound > 0 ? (long) timeToBound : Long.MAX_VALUE;
    }
  }

  public void reset() {
    // startTime becomes 0, not UNSET_TIME, so a reused particle needs setStartTime. maxDuration 0
    // makes setBounds give a zero duration until maxDuration is set again.
    startTime = 0L;
    startY = 0f;
    startX = 0F;
    startVelocityY = 0f;
    startVelocityX = 0f;
    accelerationX = 0f;
    accelerationY = 0f;

    endVelocityX = null;
    endVelocityY = null;
    endTimeX = null;
    endTimeY = null;

    startZ = 0;
    velocityZ = 0;
    accelerationZ = 0;
    endVelocityZ = null;
    endTimeZ = null;

    maxDuration = 0L;
    duration = 0;
    interpolator = null;

    currentX = 0F;
    currentY = 0F;
    currentZ = 0F;

    alpha = MAX_ALPHA;

    started = false;
    finished = false;
  }
}
