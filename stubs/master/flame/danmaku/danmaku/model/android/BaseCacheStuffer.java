// Stand-in for master.flame.danmaku.danmaku.model.android.BaseCacheStuffer (DanmakuFlameMaster, not
// served here): the base of the classes that measure and draw danmaku items.
package master.flame.danmaku.danmaku.model.android;

public abstract class BaseCacheStuffer {

    public static abstract class Proxy {
    }
}
