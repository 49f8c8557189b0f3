// Stand-in for master.flame.danmaku.danmaku.model.DanmakuTimer (DanmakuFlameMaster, not served here).
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
