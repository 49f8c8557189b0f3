// Stand-in for the config builder of the FloatingX floating-window library (not served here; name lost):
// collects the options of one floating window; build() gives the Config that FloatingX.install takes.
// Options the stand-in does not act on (dragging, edge adsorption, dismissing, animations, logging) are kept only.
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxGravity;

public class FloatingBuilder {

    /** One floating window's options. */
    public static class Config {
        public View view;
        public String tag = "";
        public FxGravity gravity;
        public FrameLayout.LayoutParams layoutParams;
        public FloatingTouchListener touchListener;
        public BaseTransition transition;
        public boolean enabled = true;
        public boolean dismissible = true;
        public boolean draggable = true;
        public boolean adsorb = true;
        public boolean enableLog;
        public String logTag;
        public int offsetTop;
        public int offsetBottom;
        public int offsetLeft;
        public int offsetRight;
    }

    private final Config config = new Config();

    public static FloatingBuilder builder() {
        return new FloatingBuilder();
    }

    public static FloatingBuilder create() {
        return new FloatingBuilder();
    }

    public FloatingBuilder setLayoutView(View view) {
        config.view = view;
        return this;
    }

    public FloatingBuilder setView(View view) {
        return setLayoutView(view);
    }

    public FloatingBuilder setTag(String tag) {
        config.tag = tag;
        return this;
    }

    public FloatingBuilder setEnableLog(boolean enableLog, String logTag) {
        config.enableLog = enableLog;
        config.logTag = logTag;
        return this;
    }

    public FloatingBuilder setAnimationTag(boolean enableLog, String logTag) {
        return setEnableLog(enableLog, logTag);
    }

    public FloatingBuilder setGravity(FxGravity gravity) {
        config.gravity = gravity;
        return this;
    }

    /** No extra margin from the screen edges. */
    public FloatingBuilder setBorderMargin() {
        return setOffset(0, 0f, 0, 0);
    }

    public FloatingBuilder setOffset(int top, float bottom, int left, int right) {
        config.offsetTop = top;
        config.offsetBottom = (int) bottom;
        config.offsetLeft = left;
        config.offsetRight = right;
        return this;
    }

    public FloatingBuilder setEnabled(boolean enabled) {
        config.enabled = enabled;
        return this;
    }

    public FloatingBuilder setDismissible(boolean dismissible) {
        config.dismissible = dismissible;
        return this;
    }

    public FloatingBuilder setDraggable(boolean draggable) {
        config.draggable = draggable;
        return this;
    }

    public FloatingBuilder setAdsorb(boolean adsorb) {
        config.adsorb = adsorb;
        return this;
    }

    public FloatingBuilder setTouchListener(FloatingTouchListener listener) {
        config.touchListener = listener;
        return this;
    }

    public FloatingBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        config.layoutParams = layoutParams;
        return this;
    }

    public FloatingBuilder setTransition(BaseTransition transition) {
        config.transition = transition;
        return this;
    }

    public FloatingBuilder buildConfig() {
        return this;
    }

    public Config build() {
        return config;
    }
}
