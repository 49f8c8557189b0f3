// Stand-in for master.flame.danmaku.danmaku.model.GlobalFlagValues (DanmakuFlameMaster, not served
// here): flags that tell items their cached state is stale. Only the first-shown flag is kept.
package master.flame.danmaku.danmaku.model;

public class GlobalFlagValues {

    /** Changes whenever items should report being shown again. */
    public int FIRST_SHOWN_RESET_FLAG = 0;

    public void updateFirstShownFlag() {
        FIRST_SHOWN_RESET_FLAG++;
    }

    public void updateVisibleFlag() {
    }

    public void updateSyncOffsetTimeFlag() {
    }

    public void updatePrepareFlag() {
    }

    public void resetAll() {
        FIRST_SHOWN_RESET_FLAG = 0;
    }
}
