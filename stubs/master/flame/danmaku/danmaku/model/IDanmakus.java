// Stand-in for master.flame.danmaku.danmaku.model.IDanmakus (DanmakuFlameMaster, not served here): a
// collection of danmaku items.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {

    /** The last item of the collection, null when empty */
    BaseDanmaku last();
}
