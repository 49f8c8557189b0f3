// Stand-in for master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer (DanmakuFlameMaster, not
// served here): the stuffer for items with spanned text. Draws nothing.
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends SimpleTextCacheStuffer {
}
