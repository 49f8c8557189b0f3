/*
 * Fans image-view lifecycle, drawing and touch calls out to up to nine function objects: two built
 * in the constructor from the view and seven optional layers that callers assign to the public
 * fields. Each dispatcher skips null fields, so layers can be added or removed between calls.
 * Boolean dispatchers call every present layer with |= and return true if any returned true,
 * except onTouch, which stops at the first layer that consumes the event. The call order is fixed
 * per method and differs between them, so a new layer needs a chosen place in each one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.CancelCause;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ErrorCause;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionCallbackView;

public class ViewFunctionGroup {
    /**
     * Optional layers start null and are assigned by callers; every dispatcher checks each one for
     * null before calling it.
     */
    @Nullable
    public RecyclerFunctionOne layerOne;
    @Nullable
    public RecyclerFunctionTwo layerTwo;
    @Nullable
    public RecyclerFunctionThree layerThree;
    @Nullable
    public RecyclerFunctionFour layerFour;
    @Nullable
    public RecyclerFunctionFive layerFive;
    /**
     * Unlike the other layers this is an adapter type; it is drawn first and asked last in
     * onTouch().
     */
    @Nullable
    public FunctionViewAdapter layerSix;
    @Nullable
    public RecyclerFunctionSeven layerSeven;
    /**
     * Created in the constructor and marked non-null, yet public and reassignable, so the
     * dispatchers null-check it too; the same holds for secondaryView.
     */
    @NonNull
    public PrimaryViewFunction primaryView;
    @NonNull
    public RecyclerRestoreFunction secondaryView;

    /**
     * Both built-in functions wrap the same view.
     */
    public ViewFunctionGroup(FunctionCallbackView view) {
        this.primaryView = new PrimaryViewFunction(view);
        this.secondaryView = new RecyclerRestoreFunction(view);
    }

    /**
     * Releases in the order primary, secondary, three, two, four, one, five, six, seven; the
     * fields keep their references afterwards, so nothing is detached from the group.
     */
    public void release() {
        RecyclerFunction function;
        if (this.primaryView != null) {
            function = this.primaryView;
            // primaryView, layerThree and layerFour are released through the RecyclerFunction
            // type, the others through their own types.
            function.release();
        }

        if (this.secondaryView != null) {
            RecyclerRestoreFunction restoreFunction = this.secondaryView;
            restoreFunction.release();
        }

        if (this.layerThree != null) {
            function = this.layerThree;
            function.release();
        }

        if (this.layerTwo != null) {
            RecyclerFunctionTwo functionTwo = this.layerTwo;
            functionTwo.release();
        }

        if (this.layerFour != null) {
            function = this.layerFour;
            function.release();
        }

        if (this.layerOne != null) {
            RecyclerFunctionOne functionOne = this.layerOne;
            functionOne.release();
        }

        if (this.layerFive != null) {
            RecyclerFunctionFive functionFive = this.layerFive;
            functionFive.release();
        }

        if (this.layerSix != null) {
            FunctionViewAdapter adapter = this.layerSix;
            adapter.release();
        }

        if (this.layerSeven != null) {
            RecyclerFunctionSeven functionSeven = this.layerSeven;
            functionSeven.release();
        }

    }

    /**
     * Order matches release(). Because |= does not short-circuit, every present layer is refreshed
     * even after one returns true; e.g. primary false and layerTwo true gives true, with all
     * others still run.
     */
    public boolean refresh() {
        boolean result = false;
        if (this.primaryView != null) {
            // Plain assignment is enough since primary is asked first and result is still false.
            result = this.primaryView.refresh();
        }

        if (this.secondaryView != null) {
            // From here each answer is ORed in, so a false from a later layer cannot undo an
            // earlier true.
            result |= this.secondaryView.refresh();
        }

        if (this.layerThree != null) {
            result |= this.layerThree.refresh();
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.refresh();
        }

        if (this.layerFour != null) {
            result |= this.layerFour.refresh();
        }

        if (this.layerOne != null) {
            result |= this.layerOne.refresh();
        }

        if (this.layerFive != null) {
            result |= this.layerFive.refresh();
        }

        if (this.layerSix != null) {
            result |= this.layerSix.refresh();
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.refresh();
        }

        return result;
    }

    /**
     * Order is one, two, four, three, five, primary, secondary, six, seven; applyDrawable(),
     * fail(), startAll() and layout() use the same order. result starts from layerOne's answer, or
     * false when it is absent.
     */
    public boolean cancel(@NonNull CancelCause cause) {
        boolean result = false;
        if (this.layerOne != null) {
            result = this.layerOne.cancel(cause);
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.cancel(cause);
        }

        if (this.layerFour != null) {
            result |= this.layerFour.cancel(cause);
        }

        if (this.layerThree != null) {
            result |= this.layerThree.cancel(cause);
        }

        if (this.layerFive != null) {
            result |= this.layerFive.cancel(cause);
        }

        if (this.primaryView != null) {
            result |= this.primaryView.cancel(cause);
        }

        if (this.secondaryView != null) {
            result |= this.secondaryView.cancel(cause);
        }

        if (this.layerSix != null) {
            result |= this.layerSix.cancel(cause);
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.cancel(cause);
        }

        return result;
    }

    /**
     * Each present layer receives the same drawable, source and range; true if any layer reports
     * true.
     */
    public boolean applyDrawable(@NonNull Drawable drawable, @NonNull ImageFrom from, @NonNull NamedRange range) {
        boolean result = false;
        if (this.layerOne != null) {
            result = this.layerOne.applyDrawable(drawable, from, range);
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.applyDrawable(drawable, from, range);
        }

        if (this.layerFour != null) {
            result |= this.layerFour.applyDrawable(drawable, from, range);
        }

        if (this.layerThree != null) {
            result |= this.layerThree.applyDrawable(drawable, from, range);
        }

        if (this.layerFive != null) {
            result |= this.layerFive.applyDrawable(drawable, from, range);
        }

        if (this.primaryView != null) {
            result |= this.primaryView.applyDrawable(drawable, from, range);
        }

        if (this.secondaryView != null) {
            result |= this.secondaryView.applyDrawable(drawable, from, range);
        }

        if (this.layerSix != null) {
            result |= this.layerSix.applyDrawable(drawable, from, range);
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.applyDrawable(drawable, from, range);
        }

        return result;
    }

    /**
     * Every present layer is told of the failure, even after one has returned true.
     */
    public boolean fail(@NonNull ErrorCause cause) {
        boolean result = false;
        if (this.layerOne != null) {
            result = this.layerOne.fail(cause);
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.fail(cause);
        }

        if (this.layerFour != null) {
            result |= this.layerFour.fail(cause);
        }

        if (this.layerThree != null) {
            result |= this.layerThree.fail(cause);
        }

        if (this.layerFive != null) {
            result |= this.layerFive.fail(cause);
        }

        if (this.primaryView != null) {
            result |= this.primaryView.fail(cause);
        }

        if (this.secondaryView != null) {
            result |= this.secondaryView.fail(cause);
        }

        if (this.layerSix != null) {
            result |= this.layerSix.fail(cause);
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.fail(cause);
        }

        return result;
    }

    /**
     * Same order and |= rule as cancel(); true if any layer reports true.
     */
    public boolean startAll() {
        boolean result = false;
        if (this.layerOne != null) {
            result = this.layerOne.startAll();
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.startAll();
        }

        if (this.layerFour != null) {
            result |= this.layerFour.startAll();
        }

        if (this.layerThree != null) {
            result |= this.layerThree.startAll();
        }

        if (this.layerFive != null) {
            result |= this.layerFive.startAll();
        }

        if (this.primaryView != null) {
            result |= this.primaryView.startAll();
        }

        if (this.secondaryView != null) {
            result |= this.secondaryView.startAll();
        }

        if (this.layerSix != null) {
            result |= this.layerSix.startAll();
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.startAll();
        }

        return result;
    }

    /**
     * Later draws paint over earlier ones, so layerSix is the bottom layer, layers three, two,
     * one, four and five follow, the two built-in functions sit above them, and layerSeven is
     * drawn on top.
     */
    public void draw(Canvas canvas) {
        if (this.layerSix != null) {
            this.layerSix.draw(canvas);
        }

        if (this.layerThree != null) {
            this.layerThree.draw(canvas);
        }

        if (this.layerTwo != null) {
            this.layerTwo.draw(canvas);
        }

        if (this.layerOne != null) {
            this.layerOne.draw(canvas);
        }

        if (this.layerFour != null) {
            this.layerFour.draw(canvas);
        }

        if (this.layerFive != null) {
            this.layerFive.draw(canvas);
        }

        if (this.primaryView != null) {
            this.primaryView.draw(canvas);
        }

        if (this.secondaryView != null) {
            this.secondaryView.draw(canvas);
        }

        if (this.layerSeven != null) {
            this.layerSeven.draw(canvas);
        }

    }

    /**
     * Order differs from every other dispatcher: primary, four, one, three, two, five, secondary,
     * six, seven; each layer receives the same key and both drawables.
     */
    public boolean applyTransition(String key, Drawable oldDrawable, Drawable newDrawable) {
        boolean result = false;
        if (this.primaryView != null) {
            result = this.primaryView.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.layerFour != null) {
            result |= this.layerFour.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.layerOne != null) {
            result |= this.layerOne.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.layerThree != null) {
            result |= this.layerThree.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.layerFive != null) {
            result |= this.layerFive.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.secondaryView != null) {
            result |= this.secondaryView.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.layerSix != null) {
            result |= this.layerSix.applyTransition(key, oldDrawable, newDrawable);
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.applyTransition(key, oldDrawable, newDrawable);
        }

        return result;
    }

    /**
     * All present layers get the same bounds and changed flag, in cancel()'s order.
     */
    public void layout(boolean changed, int left, int top, int right, int bottom) {
        if (this.layerOne != null) {
            this.layerOne.layout(changed, left, top, right, bottom);
        }

        if (this.layerTwo != null) {
            this.layerTwo.layout(changed, left, top, right, bottom);
        }

        if (this.layerFour != null) {
            this.layerFour.layout(changed, left, top, right, bottom);
        }

        if (this.layerThree != null) {
            this.layerThree.layout(changed, left, top, right, bottom);
        }

        if (this.layerFive != null) {
            this.layerFive.layout(changed, left, top, right, bottom);
        }

        if (this.primaryView != null) {
            this.primaryView.layout(changed, left, top, right, bottom);
        }

        if (this.secondaryView != null) {
            this.secondaryView.layout(changed, left, top, right, bottom);
        }

        if (this.layerSix != null) {
            this.layerSix.layout(changed, left, top, right, bottom);
        }

        if (this.layerSeven != null) {
            this.layerSeven.layout(changed, left, top, right, bottom);
        }

    }

    /**
     * Order matches refresh(); a null event is passed on as is, and every present layer sees it
     * even after one returns true.
     */
    public boolean handleEvent(@Nullable ViewEvent event) {
        boolean result = false;
        if (this.primaryView != null) {
            result = this.primaryView.handleEvent(event);
        }

        if (this.secondaryView != null) {
            result |= this.secondaryView.handleEvent(event);
        }

        if (this.layerThree != null) {
            result |= this.layerThree.handleEvent(event);
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.handleEvent(event);
        }

        if (this.layerFour != null) {
            result |= this.layerFour.handleEvent(event);
        }

        if (this.layerOne != null) {
            result |= this.layerOne.handleEvent(event);
        }

        if (this.layerFive != null) {
            result |= this.layerFive.handleEvent(event);
        }

        if (this.layerSix != null) {
            result |= this.layerSix.handleEvent(event);
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.handleEvent(event);
        }

        return result;
    }

    /**
     * Order matches refresh(); each present layer receives the new and old sizes unchanged.
     */
    public void resize(int width, int height, int oldWidth, int oldHeight) {
        if (this.primaryView != null) {
            this.primaryView.resize(width, height, oldWidth, oldHeight);
        }

        if (this.secondaryView != null) {
            this.secondaryView.resize(width, height, oldWidth, oldHeight);
        }

        if (this.layerThree != null) {
            this.layerThree.resize(width, height, oldWidth, oldHeight);
        }

        if (this.layerTwo != null) {
            this.layerTwo.resize(width, height, oldWidth, oldHeight);
        }

        if (this.layerFour != null) {
            this.layerFour.resize(width, height, oldWidth, oldHeight);
        }

        if (this.layerOne != null) {
            this.layerOne.resize(width, height, oldWidth, oldHeight);
        }

        if (this.layerFive != null) {
            this.layerFive.resize(width, height, oldWidth, oldHeight);
        }

        if (this.layerSix != null) {
            this.layerSix.resize(width, height, oldWidth, oldHeight);
        }

        if (this.layerSeven != null) {
            this.layerSeven.resize(width, height, oldWidth, oldHeight);
        }

    }

    /**
     * Unlike the other boolean dispatchers this stops at the first layer that returns true, and
     * later layers never see the event. Order: three, two, one, four, five, primary, secondary,
     * seven, then six; e.g. if layerTwo consumes a tap, layerOne and the rest are not called.
     */
    public boolean onTouch(MotionEvent event) {
        if (this.layerThree != null && this.layerThree.onTouch(event)) {
            return true;
        } else if (this.layerTwo != null && this.layerTwo.onTouch(event)) {
            return true;
        } else if (this.layerOne != null && this.layerOne.onTouch(event)) {
            return true;
        } else if (this.layerFour != null && this.layerFour.onTouch(event)) {
            return true;
        } else if (this.layerFive != null && this.layerFive.onTouch(event)) {
            return true;
        } else if (this.primaryView != null && this.primaryView.onTouch(event)) {
            return true;
        } else if (this.secondaryView != null && this.secondaryView.onTouch(event)) {
            return true;
        } else if (this.layerSeven != null && this.layerSeven.onTouch(event)) {
            return true;
        } else {
            // layerSix is the final fallback; when it is absent the event is reported as not
            // consumed.
            FunctionViewAdapter adapter = this.layerSix;
            return adapter != null && adapter.onTouch(event);
        }
    }

    /**
     * Asks layers one to five in numeric order, then primary, secondary, six and seven; all are
     * called with the same point and the result is true when any reports a hit.
     */
    public boolean hitTest(int x, int y) {
        boolean result = false;
        if (this.layerOne != null) {
            result = this.layerOne.hitTest(x, y);
        }

        if (this.layerTwo != null) {
            result |= this.layerTwo.hitTest(x, y);
        }

        if (this.layerThree != null) {
            result |= this.layerThree.hitTest(x, y);
        }

        if (this.layerFour != null) {
            result |= this.layerFour.hitTest(x, y);
        }

        if (this.layerFive != null) {
            result |= this.layerFive.hitTest(x, y);
        }

        if (this.primaryView != null) {
            result |= this.primaryView.hitTest(x, y);
        }

        if (this.secondaryView != null) {
            result |= this.secondaryView.hitTest(x, y);
        }

        if (this.layerSix != null) {
            result |= this.layerSix.hitTest(x, y);
        }

        if (this.layerSeven != null) {
            result |= this.layerSeven.hitTest(x, y);
        }

        return result;
    }
}
