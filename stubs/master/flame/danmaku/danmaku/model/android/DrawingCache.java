// Stand-in for master.flame.danmaku.danmaku.model.android.DrawingCache (DanmakuFlameMaster, not served
// here; obfuscated as model.android.b): an item's drawing cache. Holds nothing.
package master.flame.danmaku.danmaku.model.android;

public class DrawingCache {
}
