package unnamed;

import android.content.Context;

import com.zalvotec.push.bean.PushConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the vendor channel the server config names (initProvider). The vendor channels are
 * separate push SDK modules, each with a (Context, PushConfig, ShareParams3) constructor; a
 * channel whose module is not bundled gives null, and only the IM channel runs.
 */
public class PushChannelFactory {
    public static final Map<String, String> CHANNEL_CLASSES = new HashMap<>();

    static {
        CHANNEL_CLASSES.put("fcm", "com.zalvotec.push.fcm.FCMChannel");
        CHANNEL_CLASSES.put("xiaomi", "com.zalvotec.push.xiaomi.XiaomiChannel");
        CHANNEL_CLASSES.put("huawei", "com.zalvotec.push.hw.HuaweiChannel");
        CHANNEL_CLASSES.put("honor", "com.zalvotec.push.honor.HonorChannel");
        CHANNEL_CLASSES.put("oppo", "com.zalvotec.push.oppo.OppoChannel");
        CHANNEL_CLASSES.put("vivo", "com.zalvotec.push.vivo.VivoChannel");
        CHANNEL_CLASSES.put("meizu", "com.zalvotec.push.meizu.MeizuChannel");
    }

    public final Context context;

    public PushChannelFactory(Context context) {
        this.context = context;
    }

    public static PushChannelFactory create(Context context) {
        return new PushChannelFactory(context);
    }

    public BaseChannel createChannel(PushConfig config, ShareParams3 params) {
        String className = config == null ? null : CHANNEL_CLASSES.get(config.initProvider);
        if (className == null) {
            return null;
        }
        try {
            BaseChannel channel = (BaseChannel) Class.forName(className)
                    .getConstructor(Context.class, PushConfig.class, ShareParams3.class)
                    .newInstance(context, config, params);
            PushChannelConfig.getInstance().setConfig(channel);
            return channel;
        } catch (Exception e) {
            PushLog.info("创建channel失败: " + className + " " + e);
            return null;
        }
    }
}
