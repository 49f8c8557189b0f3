package unnamed;

import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.core.mqtt.protocol.bean.AvatarTabBean;

import java.util.List;
import java.util.Map;

/**
 * Avatar animation config loaded at home start: the raw config by animation number, the tabs and
 * each tab's animations. Null until loaded.
 */
public final class AvatarTabCache {
    public static volatile Map<Integer, AvatarAnimBean> rawConfig;
    public static volatile Map<Integer, AvatarTabBean> tabs;
    public static volatile Map<Integer, List<AvatarAnimBean>> animations;

    private AvatarTabCache() {
    }
}
