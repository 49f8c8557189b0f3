// Stand-in for master.flame.danmaku.danmaku.model.android.DanmakuContext (DanmakuFlameMaster, not
// served here): danmaku settings. Setters keep nothing and return this; the factory makes bare items.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

import master.flame.danmaku.controller.DanmakuFilters;
import master.flame.danmaku.danmaku.model.GlobalFlagValues;

public class DanmakuContext {

    public enum DanmakuConfigTag {
        SCALE_TEXTSIZE, SCROLL_SPEED_FACTOR, DANMAKU_MARGIN, MAXIMUM_NUMS_IN_SCREEN, MAXIMUN_LINES,
        OVERLAPPING_ENABLE, DUPLICATE_MERGING_ENABLED, ALIGN_BOTTOM
    }

    /** Told of a changed setting; settings never change here. */
    public interface ConfigChangedCallback {
        boolean onDanmakuConfigChanged(DanmakuContext config, DanmakuConfigTag tag, Object... value);
    }

    public float scrollSpeedFactor = 1.0f;

    /** The item factory. */
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();

    public final DanmakuFilters mDanmakuFilters = new DanmakuFilters();

    /** A new context. */
    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Sets the style. */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        return this;
    }

    /** Sets the cache stuffer. */
    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        return this;
    }

    /** Sets the scroll speed factor. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        return this;
    }

    /** Sets, per item type, whether items may not overlap. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        return this;
    }

    /** Enables duplicate merging. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    /** Sets the text scale. */
    public DanmakuContext setScaleTextSize(float scale) {
        return this;
    }

    /** Whether duplicate merging is on. */
    public boolean isDuplicateMergingEnabled() {
        return false;
    }

    /** Whether lines are limited. */
    public boolean isMaxLinesLimited() {
        return false;
    }

    /** Whether items keep to the bottom. */
    public boolean isAlignBottom() {
        return false;
    }

    /** Whether overlapping is prevented. */
    public boolean isPreventOverlappingEnabled() {
        return false;
    }

    /** Registers a config listener. */
    public void registerConfigChangedCallback(ConfigChangedCallback listener) {
    }

    /** Unregisters all config listeners. */
    public void unregisterAllConfigChangedCallbacks() {
    }
}
