/*
 * Draws a twelve-spoke spinner whose spokes fade in alpha, and turns it in 30-degree steps driven
 * by a looping ValueAnimator. start registers this drawable as the update listener and starts the
 * animator. Each update snaps the animated value down to a multiple of 30, stores it in rotation
 * and invalidates. draw then reads rotation and a spoke path cached per size.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class LoadingSpinnerDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener
{
    public ValueAnimator animator;

    public int lastWidth = 0;

    public int lastHeight = 0;

    public int rotation = 0;

    public Path arcPath = new Path();

    public LoadingSpinnerDrawable()
    {
        // Values run from 30 to 3600 over ten seconds with linear timing and then restart, so each
        // cycle turns the spinner about ten times.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10 * 1000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // Spoke thickness unit is width/22 with a floor of 1 pixel; e.g. width 44 gives f = 2, and
        // the spoke spans x = 32 to 44.
        float f = Math.max(1, width / 22.0f);

        // Rebuild the spoke shape (rounded bar at the right edge) only when the size changes
        if (lastWidth != width || lastHeight != height)
        {
            arcPath.reset();
            arcPath.addCircle(width - f, height / 2.0f, f, Path.Direction.CW);
            arcPath.addRect(width - f * 5.0f, height / 2.0f - f, width - f, height / 2.0f + f, Path.Direction.CW);
            arcPath.addCircle(width - f * 5.0f, height / 2.0f, f, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2.0f, height / 2.0f);
        // Twelve spokes with increasing alpha
        for (int i = 0; i < 12; i++)
        {
            // Alpha rises from 85 for the first spoke; (i+5)*17 reaches 255 at i = 10, and the min
            // caps i = 11, which would give 272.
            paint.setAlpha(Math.min((i + 5) * 17, 255));
            canvas.rotate(30.0f, width / 2.0f, height / 2.0f);
            canvas.drawPath(arcPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning()
    {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // Integer division floors to a multiple of 30, e.g. 47 becomes 30, so the spinner jumps
        // from spoke to spoke instead of turning smoothly.
        rotation = (Integer)animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start()
    {
        if (!animator.isRunning())
        {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop()
    {
        if (animator.isRunning())
        {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
