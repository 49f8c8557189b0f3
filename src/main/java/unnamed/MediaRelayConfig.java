/*
 * One source plus a live target map that is never replaced; callers add or remove targets directly
 * through getDestInfos.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 跨频道转发（PK）配置：源频道，及按频道名存放的目标频道
 */
public class MediaRelayConfig {

    private ChannelInfo srcInfo;
    private final Map<String, ChannelInfo> destInfos = new HashMap<>();

    public ChannelInfo getSrcInfo() {
        return srcInfo;
    }

    public void setSrcInfo(ChannelInfo srcInfo) {
        this.srcInfo = srcInfo;
    }

    public Map<String, ChannelInfo> getDestInfos() {
        return destInfos;
    }

    @Override
    public String toString() {
        // Lists only the target names, not their ChannelInfo.
        return "MediaRelayConfig{src=" + srcInfo + ", dest=" + destInfos.keySet() + '}';
    }
}
