/*
 * Callback that receives one BaseDanmaku item through onResult.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface DanmakuShownListener {
  void onResult(BaseDanmaku danmaku);
}
