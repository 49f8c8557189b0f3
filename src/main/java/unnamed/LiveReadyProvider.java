package unnamed;

import com.zalvotec.who.voiceroom.bean.LiveReadyInfoBean;

/**
 * 直播准备信息提供者接口
 */
public interface LiveReadyProvider {
  /**
   * 获取准备信息
   */
  LiveReadyInfoBean getLiveReadyInfo();

}
