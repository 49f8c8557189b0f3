// Stand-in for master.flame.danmaku.controller.DanmakuFilters (DanmakuFlameMaster, not served here):
// the filters that hide danmaku items. Here no filter is kept, so nothing is hidden.
package master.flame.danmaku.controller;

public class DanmakuFilters {

    /** Turns on the filter with the given tag. */
    public void registerFilter(String tag) {
    }

    /** Turns off the filter with the given tag. */
    public void unregisterFilter(String tag) {
    }

    /** Clears the filters' state. */
    public void clear() {
    }
}
