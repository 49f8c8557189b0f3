package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * Lets a page be closed by swiping right from its left edge.
 */
public class SwipeBackManager {
    public static final SwipeBackManager INSTANCE = new SwipeBackManager();
    /**
     * Touches starting within this many dp of the left edge can swipe back.
     */
    public static final int EDGE_DP = 24;

    public final WeakHashMap<Activity, Boolean> attached = new WeakHashMap<>();

    public static SwipeBackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Attaching the same activity twice does nothing. The page follows the finger and finishes
     * when let go past a third of the width; otherwise it slides back.
     */
    public void attach(final Activity activity) {
        if (activity == null || attached.containsKey(activity)) {
            return;
        }
        attached.put(activity, Boolean.TRUE);
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final float edge = EDGE_DP * activity.getResources().getDisplayMetrics().density;
        decor.setOnTouchListener(new View.OnTouchListener() {
            public float downX;
            public boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View content = decor.getChildAt(0);
                if (content == null) {
                    return false;
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        dragging = downX <= edge;
                        return dragging;
                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            content.setTranslationX(Math.max(0, event.getRawX() - downX));
                        }
                        return dragging;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!dragging) {
                            return false;
                        }
                        dragging = false;
                        if (content.getTranslationX() > decor.getWidth() / 3f) {
                            activity.finish();
                        } else {
                            content.animate().translationX(0).setDuration(150).start();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }
}
