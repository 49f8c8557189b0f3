/*
 * Builds and starts view animations from the platform tween classes, and lets a list of image
 * views be dragged as a scaled snapshot drawn inside a separate target image view. Each animation
 * method creates translate, scale, alpha, rotate or the inner FlipAnimation steps, alone or
 * combined in an AnimationSet that keeps each child's own interpolator, and starts them on the
 * given view. Dragging is wired by enableDrag, which installs a DragTouchListener on the target
 * and stores a single DragListener on the helper. The touch listener reads skipIndex when a touch
 * begins and reports taps and drops through that stored DragListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.List;

public class AnimationHelper {

    /**
     * -1 means no view is hidden; any other value shifts the hit-test in DragTouchListener's
     * ACTION_DOWN so list positions from this value upward are tested against the next view, e.g.
     * with 2, positions 0 and 1 stay, 2 tests view 3 and 3 tests view 4.
     */
    public int skipIndex = -1;
    /**
     * Shared by every DragTouchListener this helper creates, and each enableDrag call replaces it,
     * so all drag targets report to the listener passed most recently.
     */
    public DragListener listener;

    /**
     * Fades from transparent to opaque in 800 ms; REVERSE with INFINITE repeats fades back again,
     * so one full blink takes 1600 ms and it runs until the view's animation is cleared.
     */
    public void pulse(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(800);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(alphaAnimation);
    }

    /**
     * @param point x, y
     * @param area 矩形 x, y, w, h
     */
    public boolean isPointInArea(int[] point, int[] area) throws Exception {
        // A wrong length throws a plain Exception rather than returning false; a null array fails
        // earlier with a NullPointerException at the length read.
        if (point.length != 2) {
            throw new Exception("point错误!");
        }
        if (area.length != 4) {
            throw new Exception("area错误!");
        }

        int x = point[0];
        int y = point[1];
        int left = area[0];
        int top = area[1];
        int width = area[2];
        int height = area[3];
        // Edges are exclusive: with area {10, 20, 100, 50} an integer point must have x from 11 to
        // 109 and y from 21 to 69, so (10, 30) on the left border returns false.
        if (x > left
                && x < left + width
                && y > top
                && y < top + height)
            return true;
        return false;
    }

    /**
     * Returns a new two-element array holding the view's top-left corner in screen pixels; onTouch
     * calls it up to four times per candidate view on each touch-down.
     */
    public int[] getScreenLocation(View view) {
    	int[] array= new int[2];
    	view.getLocationOnScreen(array);
    	return array;
    }

    /**
     * Codes accepted by createInterpolator, and by translateWithInterpolator through it.
     */
    public static final int INTERP_ACCELERATE_DECELERATE = 1001;
    public static final int INTERP_ACCELERATE = 1002;
    public static final int INTERP_ANTICIPATE = 1003;
    public static final int INTERP_ANTICIPATE_OVERSHOOT = 1004;
    public static final int INTERP_BOUNCE = 1005;
    public static final int INTERP_CYCLE = 1006;
    public static final int INTERP_DECELERATE = 1007;
    public static final int INTERP_LINEAR = 1008;
    public static final int INTERP_OVERSHOOT = 1009;

    /**
     * Returns a new instance on every call; any code outside 1001 to 1009, including 0, falls to
     * the default branch and gets the same accelerate-decelerate curve as 1001.
     */
    public Interpolator createInterpolator(int type) {
        Interpolator interpolator = null;
        switch (type) {
            case INTERP_ACCELERATE:
                interpolator = new AccelerateInterpolator();
                break;
            case INTERP_ACCELERATE_DECELERATE:
                interpolator = new AccelerateDecelerateInterpolator();
                break;
            case INTERP_ANTICIPATE:
                interpolator = new AnticipateInterpolator();
                break;
            case INTERP_ANTICIPATE_OVERSHOOT:
                interpolator = new AnticipateOvershootInterpolator();
                break;
            case INTERP_BOUNCE:
                interpolator = new BounceInterpolator();
                break;
            case INTERP_CYCLE:
                // Two sine cycles over the run: the output is sin(2π·2·t), which is 0 again at t =
                // 1, so a translation driven by it swings past the end and back twice and finishes
                // where it started.
                interpolator = new CycleInterpolator(2f);
                break;
            case INTERP_DECELERATE:
                interpolator = new DecelerateInterpolator();
                break;
            case INTERP_LINEAR:
                interpolator = new LinearInterpolator();
                break;
            case INTERP_OVERSHOOT:
                interpolator = new OvershootInterpolator();
                break;
            default:
                interpolator = new AccelerateDecelerateInterpolator();
                break;
        }
        return interpolator;
    }

    public int getSkipIndex() {
        return this.skipIndex;
    }

    /**
     * onTapped gets the position of the touched view in the dragged list; onDropped gets that
     * position plus the finger's raw screen coordinates at release.
     */
    public static interface DragListener {
        void onTapped(int index);
        void onDropped(int index, int outX, int outY);
    }

    /**
     * centerX and centerY are the pivot in pixels within the view's own coordinates, not
     * fractions; direct 1 turns the other way and any other value turns the default way.
     */
    public void flip(View view, float centerX, float centerY, int duration, int direct) {
        FlipAnimation flipAnimation = new FlipAnimation(centerX, centerY, direct);
        flipAnimation.setDuration(duration);
        view.startAnimation(flipAnimation);
    }

    /**
     * Arguments map to ScaleAnimation's order, so start and end are the horizontal from/to factors
     * and centerX and centerY are the vertical from/to factors; scaleSize is the pivot as a
     * fraction of the view's size on both axes, e.g. scale(v, 1, 2, 1, 2, 300, 0.5f) doubles the
     * view about its centre over 300 ms.
     */
    public void scale(View view, float start, float end, float centerX, float centerY, int duration, float scaleSize) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(start, end, centerX, centerY,
                ScaleAnimation.RELATIVE_TO_SELF, scaleSize, ScaleAnimation.RELATIVE_TO_SELF, scaleSize);
        scaleAnimation.setDuration(duration);
        // Without fill-after the view is drawn at its normal size again once the animation ends.
        scaleAnimation.setFillAfter(false);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Same argument order as scale, with the pivot fixed at the centre; the anticipate-overshoot
     * curve dips below the start factor first and passes the end factor before settling.
     */
    public void scaleOvershoot(View view, float start, float end, float centerX, float centerY, int duration, int repeat) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(start, end, centerX, centerY,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        view.startAnimation(scaleAnimation);
    }



    /**
     * width and height set the pixel size the snapshot of the touched view is scaled to;
     * targetView is where that snapshot is drawn while dragging.
     */
    public void enableDrag(ImageView targetView, List<ImageView> views, int width, int height, DragListener listener) {
        targetView.setOnTouchListener(new DragTouchListener(targetView, views, width, height));
        this.listener = listener;
    }

//    用于拖动时 隐藏指定序号的View
    public void setSkipIndex(int index) {
        this.skipIndex = index;
    }

    public void resetSkipIndex() {
        this.skipIndex = -1;
    }

    /**
     * Deltas are absolute pixels relative to the view's laid-out position; startOffset delays the
     * start by that many milliseconds.
     */
    public void translate(View view, float startX, float endX, float startY, float endY, int duration, int startOffset) {
        Animation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setStartOffset(startOffset);
        view.startAnimation(translateAnimation);
    }

    /**
     * interpolator is one of the INTERP_ codes, resolved through createInterpolator with its
     * accelerate-decelerate fallback.
     */
    public void translateWithInterpolator(View view, float startX, float endX, float startY, float endY, int duration, int startOffset, int interpolator) {
        Animation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        Interpolator resolvedInterpolator = createInterpolator(interpolator);
        translateAnimation.setInterpolator(resolvedInterpolator);
        translateAnimation.setStartOffset(startOffset);
        view.startAnimation(translateAnimation);
    }

    /**
     * AnimationSet(false) keeps the decelerate curve on the move only, while the fade uses the
     * default curve; offset and fill-after are set on the set so both steps start and hold
     * together, and fill-after true leaves the view drawn at its final place and alpha.
     */
    public void fadeTranslate(View view, float startX, float endX, float startY, float endY, float startAlpha, float endAlpha, int duration, int startOffset, boolean fillAfter) {

        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(false);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setStartOffset(startOffset);
        animationSet.setFillAfter(fillAfter);
        view.startAnimation(animationSet);
    }

    /**
     * Same move-and-fade as fadeTranslate, applied to a ViewGroup so its children are drawn
     * through the group's transformation.
     */
    public void fadeTranslateGroup(ViewGroup group, float startX, float endX, float startY, float endY, float startAlpha, float endAlpha, int duration, int startOffset, boolean fillAfter) {

        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(false);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setStartOffset(startOffset);
        animationSet.setFillAfter(fillAfter);
        group.startAnimation(animationSet);
    }

    /**
     * Adds a scale from full size to zero about the centre, so the group shrinks to a point while
     * it moves and fades.
     */
    public void shrinkTranslate(ViewGroup group, float startX, float endX, float startY, float endY, float startAlpha, float endAlpha, int duration, int startOffset, boolean fillAfter) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setDuration(duration);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setStartOffset(startOffset);
        animationSet.setFillAfter(fillAfter);
        group.startAnimation(animationSet);
    }

    /**
     * Duration is set only on the set, which passes it down to both steps; rotation pivots on the
     * view's centre, and the listener is notified for the whole set rather than either step.
     */
    public void rotateTranslate(View view, float startX, float endX, float startY, float endY, float startAngle, float endAngle, int duration, int startOffset, Animation.AnimationListener listener) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new AccelerateInterpolator());

        RotateAnimation rotateAnimation = new RotateAnimation(startAngle, endAngle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // Rotation is added before translation, so each frame composes the two in that order.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(duration);
        animationSet.setStartOffset(startOffset);
        animationSet.setAnimationListener(listener);
        view.startAnimation(animationSet);
    }

    /**
     * The flip's pivot is in view pixels as in flip; no start offset is applied, so both steps
     * begin together.
     */
    public void flipTranslate(View view, float startX, float endX, float startY, float endY, float centerX, float centerY, int duration, int direct) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        FlipAnimation flipAnimation = new FlipAnimation(centerX, centerY, direct);
        flipAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(flipAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setFillAfter(false);
        view.startAnimation(animationSet);
    }

    /**
     * Scale pivots on the view's centre and runs linearly beside a decelerating move, both lasting
     * duration milliseconds.
     */
    public void scaleTranslate(View view, float startX, float endX, float startY, float endY, float startScaleX, float endScaleX, float startScaleY, float endScaleY, int duration, int startOffset) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        ScaleAnimation scaleAnimation = new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setStartOffset(startOffset);
        view.startAnimation(animationSet);
    }

    /**
     * shootSize is the scale pivot as a fraction of the view's size on both axes, not an overshoot
     * amount; only the move gets the anticipate-overshoot curve, and the scale keeps the default
     * interpolator.
     */
    public void scaleOvershootTranslate(View view, float startX, float endX, float startY, float endY, float startScaleX, float endScaleX, float startScaleY, float endScaleY, int duration, int startOffset, float shootSize) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new AnticipateOvershootInterpolator());

        ScaleAnimation scaleAnimation = new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY,
                ScaleAnimation.RELATIVE_TO_SELF, shootSize, ScaleAnimation.RELATIVE_TO_SELF, shootSize);
        scaleAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setStartOffset(startOffset);
        view.startAnimation(animationSet);
    }

    /**
     * With duration 600 the view grows from 10% to 120% during 0-300 ms, then the second scale
     * runs 300-600 ms from 120% back to 100%, while the move spans the whole 600 ms; integer
     * halving of an odd duration such as 601 gives 300 each.
     */
    public void bounceScale(View view, float startX, float endX, float startY, float endY, int duration, int startOffset) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);

        ScaleAnimation growAnimation = new ScaleAnimation(0.1f, 1.2f, 0.1f, 1.2f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        growAnimation.setDuration(duration/2);

        ScaleAnimation settleAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        settleAnimation.setStartOffset(duration/2);
        settleAnimation.setDuration(duration/2);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(growAnimation);
        animationSet.addAnimation(settleAnimation);
        animationSet.addAnimation(translateAnimation);
        view.startAnimation(animationSet);
    }

    /**
     * Rotation runs from 200 to 360 degrees about the centre, a 160 degree sweep that ends
     * upright, alongside the scale and a decelerating move.
     */
    public void spinScaleTranslate(View view, float startX, float endX, float startY, float endY, float startScaleX, float endScaleX, float startScaleY, float endScaleY, int duration, int startOffset) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, startY, endY);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        ScaleAnimation scaleAnimation = new ScaleAnimation(startScaleX, endScaleX, startScaleY, endScaleY,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);

        RotateAnimation rotateAnimation = new RotateAnimation(200f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setStartOffset(startOffset);
        view.startAnimation(animationSet);
    }

    /**
     * Turns the view about a vertical axis through (centerX, centerY) by up to 180 degrees; direct
     * holds +1 or -1 to set the turn's sign.
     */
    public class FlipAnimation extends Animation {
        public float centerX;
        public float centerY;
        //旋转方向
        public int direct;

        /**
         * 构造函数
         *
         * @param centerX 旋转中心X
         * @param centerY 旋转中心Y
         * @param direct  翻转反向  0：正向  1：反向
         */
        public FlipAnimation(float centerX, float centerY, int direct) {
            this.centerX = centerX;
            this.centerY = centerY;
            // Input 0 maps to +1, input 1 to -1, and every other input to +1.
            if (direct == 0)
                this.direct = 1;
            else if (direct == 1)
                this.direct = -1;
            else
                this.direct = 1;
        }

        /**
         * A new Camera builds the Y-axis rotation into the transformation's own matrix each frame;
         * pre- and post-translating by the centre moves the pivot there, e.g. with direct -1 at
         * interpolatedTime 0.5 the angle is -90 degrees and the view is edge-on.
         */
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            Camera camera = new Camera();
            camera.save();
            //以Y轴为旋转轴旋转
            camera.rotateY(direct * 180 * interpolatedTime);
            camera.getMatrix(matrix);
            camera.restore();

            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }

    /**
     * Tracks one drag at a time: touch-down picks a view and snapshots it, moves slide the
     * snapshot with a matrix in imageView, and touch-up or cancel removes it and shows the
     * original again.
     */
    public class DragTouchListener implements View.OnTouchListener {
    	public ImageView imageView;
        /**
         * True from a touch-down that hits a view until the matching up or cancel.
         */
        public boolean dragging = false;
        /**
         * Local coordinates of the touch-down, used for the 5 px tap threshold.
         */
        public float downX, downY;
        public List<ImageView> views;
        /**
         * Last local touch point, so each move adds only the distance since the previous event.
         */
        public PointF lastPoint = new PointF();
        /**
         * Position of the snapshot inside imageView, applied with setImageMatrix after each event
         * while dragging.
         */
        public Matrix matrix = new Matrix();
        public int width, height;
        public int dragIndex = 0;
        /**
         * Returned from onTouch, so events are consumed only while a drag is active.
         */
        public boolean touching = false;
        public Bitmap dragBitmap;

        public DragTouchListener(ImageView imageView, List<ImageView> views, int width, int height) {
            this.imageView = imageView;
            this.views = views;
            this.width = width;
            this.height = height;
        }
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Masking drops the pointer index bits so multi-touch variants compare against the
            // base actions.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    int index = 0;
                    // The first view whose on-screen rectangle contains the touch wins, and the
                    // loop breaks there; views that map past the list's end are passed over.
                    for (index = 0; index < views.size(); index++) {
                        int mappedIndex = index;
                        if (getSkipIndex() != -1) {
                            // Index shift that skips the hidden view; it only applies below 5. An
                            // index that maps past the end of views is passed over.
                            if (index >= getSkipIndex() && index < 5) {
                                mappedIndex = index + 1;
                            }
                        }
                        if (mappedIndex >= views.size()) {
                            continue;
                        }
                        // Raw coordinates are screen pixels, matching getScreenLocation; the edges
                        // are exclusive, as in isPointInArea.
                        if ((event.getRawX()) > getScreenLocation(views.get(mappedIndex))[0]
                                && (event.getRawX()) < getScreenLocation(views.get(mappedIndex))[0] + views.get(mappedIndex).getWidth()
                                && (event.getRawY()) > getScreenLocation(views.get(mappedIndex))[1]
                                && event.getRawY() < getScreenLocation(views.get(mappedIndex))[1] + views.get(mappedIndex).getHeight()) {
                            // getX and getY are local to imageView, the view this listener is
                            // attached to, so the snapshot is placed in that view's coordinates.
                            lastPoint.set(event.getX(), event.getY());
                            matrix.setTranslate(0, 0);

                            // The drawing cache is switched on only long enough to copy the view
                            // and scale that copy to width by height.
                            views.get(mappedIndex).setDrawingCacheEnabled(true);
                            dragBitmap = scaleBitmap(views.get(mappedIndex).getDrawingCache(), width, height);
                            views.get(mappedIndex).setDrawingCacheEnabled(false);

                            int bitmapWidth = dragBitmap.getWidth();
                            int bitmapHeight = dragBitmap.getHeight();
                            // Centres the snapshot under the finger, e.g. a touch at (200, 300)
                            // with a 100 x 80 bitmap moves its top-left to (150, 260).
                            matrix.postTranslate(lastPoint.x - bitmapWidth / 2, lastPoint.y - bitmapHeight / 2);

                            downX = event.getX();
                            downY = event.getY();

                            dragging = true;
                            this.dragIndex = mappedIndex;
                            touching = true;
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Clears the snapshot from imageView before recycling it, then shows the
                    // original view that moving had hidden.
                    if (dragging) {
                        imageView.setImageBitmap(null);
                        dragBitmap.recycle();
                        views.get(dragIndex).setVisibility(View.VISIBLE);
                        dragging = false;

                        //移动不超过5像素时视为点击
                        if (event.getX() < downX + 5f
                                && event.getX() > downX - 5f
                                && event.getY() < downY + 5f
                                && event.getY() > downY - 5f) {
                            // With a down at (100, 100), an up at (104, 96) is a tap, while an up
                            // at (105, 100) is a drop.
                            listener.onTapped(this.dragIndex);
                        } else {
                            // Drop coordinates are raw screen pixels, truncated to int.
                            listener.onDropped(this.dragIndex, (int)event.getRawX(), (int)event.getRawY());
                        }
                        touching = false;
                    }
                    break;
                // Cancel runs the same cleanup as touch-up but reports neither a tap nor a drop.
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        imageView.setImageBitmap(null);
                        dragBitmap.recycle();
                        views.get(dragIndex).setVisibility(View.VISIBLE);
                        dragging = false;
                        touching = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        // The snapshot appears, and the original is hidden, only once the finger
                        // is 5 px or more from the touch-down on either axis, so a tap never hides
                        // the view; the recycled check skips drawing a bitmap already released.
                        if (event.getX() >= downX + 5f
                                || event.getX() <= downX - 5f
                                || event.getY() >= downY + 5f
                                || event.getY() <= downY - 5f) {
                            if (!dragBitmap.isRecycled()) {
                                imageView.setImageBitmap(dragBitmap);
                                views.get(dragIndex).setVisibility(View.INVISIBLE);
                            }
                        }

                        // The delta from the previous event is added to the matrix, so the
                        // snapshot follows the finger from wherever it was centred on touch-down.
                        float dx = event.getX() - lastPoint.x;
                        float dy = event.getY() - lastPoint.y;
                        matrix.postTranslate(dx, dy);
                        lastPoint.set(event.getX(), event.getY());
                    }
                default:
                    break;
            }
            // Applied after every event while dragging, including the touch-down that started the
            // drag.
            if (dragging) {
                imageView.setImageMatrix(matrix);
            }
            // Returning false for a touch-down that hits nothing means the rest of that gesture is
            // not delivered to this listener.
            return touching;
        }
    }

    /**
     * Scales src to exactly width by height with filtering, e.g. a 200 x 100 source to 100 x 100
     * uses factors 0.5 and 1.0; if creating the new bitmap runs out of memory, the source itself
     * is returned.
     */
    public Bitmap scaleBitmap(Bitmap src, int width, int height) {
        int oWidth = src.getWidth();
        int oHeight = src.getHeight();
        float scaleWidth = ((float)width) / oWidth;
        float scaleHeight = ((float)height) / oHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(src, 0, 0, oWidth, oHeight, matrix, true);
        } catch(OutOfMemoryError error) {
            error.printStackTrace();
            return src;
        }
        return bitmap;
    }
}
