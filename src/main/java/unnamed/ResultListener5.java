package unnamed;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface ResultListener5 {
  void onResult(BaseDanmaku danmaku);
}
