/*
 * Coordinates push registration: it loads or fetches a push config, picks a vendor channel, and
 * keeps the server told which rid and uid belong together. fetchServerConfig requests the config
 * and applyServerConfig caches it in SharedPreferences. loadLocalConfig reads it back to build the
 * vendor channel and the IM connection. The rid comes from the vendor callback installed in the
 * constructor, and the uid and ticket come from setUserInfo. Because these arrive in no fixed
 * order, bindRidUid and initImChannel are called from each arrival point and act only once all
 * their inputs are present.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.push.base.bean.ChannelPushContent;
import com.zalvotec.push.bean.PushConfig;
import com.zalvotec.push.bean.PushStatisticsType;
import com.zalvotec.passport.Callback;

/**
 * 推送管理类
 */
public class PushChannelManager {
    public final Gson gson = new Gson();
    public static final String PREFS_NAME = "sp_push";
    /**
     * Preference key that holds the raw server config JSON exactly as applyServerConfig received
     * it.
     */
    public static final String KEY_CONFIG = "key_config";
    public final Context context;
    public final SharedPreferences prefs;
    public final PushChannelFactory channelFactory;
    /**
     * Set as soon as any server config response arrives, even an empty one; initImChannel waits
     * for it.
     */
    public boolean configLoaded = false;
    /**
     * Guards ImClient.init so it runs at most once per manager, while connect may run on each
     * qualifying initImChannel call.
     */
    public boolean imInitialized = false;
    /**
     * Taken from the s2c flag of setUserInfo; the IM channel starts only while it is true.
     */
    public boolean imEnabled = false;
    /**
     * The latest rid from the vendor token callback; it is null until then, and the rid-based
     * calls return early while it is empty.
     */
    public String rid;
    public String uid;
    public String ticket;
    /**
     * volatile so that double-checked init publishes a fully built manager to other threads;
     * getInstance returns null until init runs.
     */
    public static volatile PushChannelManager instance;

    public static PushChannelManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Double-checked locking: only the first call creates the manager, and later calls, even
        // with another context, are ignored.
        if (instance == null) {
            synchronized (PushCore.class) {
                if (instance == null) {
                    instance = new PushChannelManager(context);
                }
            }
        }

    }

    public PushChannelManager(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        channelFactory = PushChannelFactory.create(context);

        // Installs the vendor callback in a static slot, so the most recently constructed manager
        // receives every vendor event.
        PushChannelConfig.callback = new DialogCallback() {
            @Override
            public void onPushReceived(ChannelPushContent channelPushContent) {
                PushLog.debug("厂商push到达： " + channelPushContent);
                // The platform code comes from the current channel config; any failure here, such
                // as a missing config, is logged and that arrival goes unreported.
                try {
                    reportStatistics(PushStatisticsType.ARRIVE, channelPushContent.getPushId(), PushChannelConfig.getInstance().getConfig().getPlatformCode(), rid, channelPushContent.getExtra());
                } catch (Exception e) {
                    PushLog.info("厂商push到达，但上报给服务端发生异常: e:" + e);
                }
            }

            @Override
            public void onTokenReceived(String rid) {
                PushLog.debug("WBPush 收到厂商的rid: " + rid);
                PushChannelManager.this.onRidReceived(rid);
            }

            @Override
            public void onPushClick(ChannelPushContent content) {
                PushLog.debug("厂商push被点击了： " + content);
                // A failed click report is swallowed so that the click listener below still
                // receives the content.
                try {
                    reportStatistics(PushStatisticsType.CLICK, content.getPushId(), PushChannelConfig.getInstance().getConfig().getPlatformCode(), rid, content.getExtra());
                } catch (Exception e) {
                    PushLog.debug("用户点击 push, 但上报给服务端发生异常: e:" + e);
                }
                PushClickListener pushClickListener = PushCore.getInstance().getClickListener();
                if (pushClickListener != null) pushClickListener.onPushClick(content);
            }
        };
    }

    public static String getRid(PushChannelManager manager) {
        return manager.rid;
    }

    /**
     * Static bridge that the result callback in uploadImRid uses to start the IM bind.
     */
    public static void runBindImRidUid(PushChannelManager manager) {
        manager.bindImRidUid();
    }

    /**
     * 为IM通道绑定uid
     */
    public final void bindImRidUid() {
        PushLog.debug("bindImRidUid: uid: " + uid);
        // The IM channel has no vendor token, so the uid itself is bound as both rid and uid under
        // the im platform code; an empty uid sends nothing.
        if (!TextUtils.isEmpty(uid)) {
            PushRidApi.bindRid(uid, uid, "im", new Callback<String>() {
                @Override
                public void onResult(int i, @Nullable String s, @Nullable String s1) {
                    PushLog.debug("bindImRidUid result: "
                            + "code: " + i
                            + ", data:" + s
                            + ", message:" + s1);
                }
            });
        }
    }

    public final void bindRidUid() {
        BaseChannel config = PushChannelConfig.getInstance().getConfig();
        PushLog.debug(String.format("bindRidUid: rid: %s , uid: %s , channel: %s", rid, uid, config));
        // Binding needs a rid, a uid and a channel config. setUserInfo and onRidReceived both call
        // this, so whichever supplies the last piece performs the bind.
        if (TextUtils.isEmpty(rid) || TextUtils.isEmpty(uid) || config == null) return;
        // The ticket is read from TicketStore, not from this manager's ticket field, so setting
        // the ticket through setUserInfo does not by itself pass this check.
        if (TextUtils.isEmpty(TicketStore.getTicket())) {
            PushLog.debug(String.format("bindRidUid: ticket is unset. rid: %s , uid: %s , channel: %s, ", rid, uid, config));
            return;
        }

        // The result is only logged; a failed bind is not retried here.
        PushRidApi.bindRid(rid, uid, config.getPlatformCode(), new Callback<String>() {
            @Override
            public void onResult(int i, @Nullable String s, @Nullable String s1) {
                PushLog.debug("bindRidUid result: "
                        + "code: " + i
                        + ", data:" + s
                        + ", message:" + s1);
            }
        });
    }


    /**
     * 注销rid
     */
    public void deleteRid() {
        // Without a rid nothing is registered, so no delete request is sent.
        if (TextUtils.isEmpty(rid)) return;
        PushRidApi.deleteRid(rid, new Callback<String>() {
            @Override
            public void onResult(int i, @Nullable String s, @Nullable String s1) {
                PushLog.info("删除rid：" + " code: " + i + " data: " + s + " , msg: " + s1);
            }
        });
    }

    public PushConfig loadLocalConfig() {
        PushConfig config = null;
        try {
            // A missing key gives an empty string, which Gson parses to null, so the first run
            // takes the else branch below.
            String localJson = prefs.getString(KEY_CONFIG, "");
            config = gson.fromJson(localJson, PushConfig.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            PushLog.debug("解析本地缓存的数据出现异常, " + e);
        }
        PushLog.info("获取到缓存配置： " + config);
        if (config != null) {
            // A cached config may lack the IM connection block or the provider. Each missing part
            // is filled on its own, so the server values that are present are kept.
            if (config.imConnConf == null) {
                String defaultJson = getDefaultConfigJson();
                config.imConnConf = gson.fromJson(defaultJson, PushConfig.ImConnConf.class);
                PushLog.debug("获取到默认配置1： " + config);
            }
            if (TextUtils.isEmpty(config.initProvider)) {
                config.initProvider = getChannelName();
            }
        } else {
            // With no usable cache, a config is built from scratch with the detected provider and
            // the built-in IM defaults. Each call re-reads the preferences and returns a new
            // object.
            config = new PushConfig();
            config.initProvider = getChannelName();
            String defaultJson = getDefaultConfigJson();
            config.imConnConf = gson.fromJson(defaultJson, PushConfig.ImConnConf.class);
            PushLog.debug("获取到默认配置2： " + config);
        }
        return config;
    }

    /**
     * The FCM class wins whenever it is bundled. Otherwise the vendor whose ROM check and class
     * both match is chosen, then the first vendor class found in a fixed fallback order, and an
     * empty string when none is found.
     */
    public final String getChannelName() {
        if (isChannelAvailable("com.zalvotec.push.fcm.FCMChannel")) return "fcm";
        if (RomChecker.isXiaomi() && isChannelAvailable("com.zalvotec.push.xiaomi.XiaomiChannel")) return "xiaomi";
        if (RomChecker.isHuawei() && isChannelAvailable("com.zalvotec.push.hw.HuaweiChannel")) return "huawei";
        if (RomChecker.isHonor() && isChannelAvailable("com.zalvotec.push.honor.HonorChannel")) return "honor";
        if (RomChecker.isOppo() && isChannelAvailable("com.zalvotec.push.oppo.OppoChannel")) return "oppo";
        if (RomChecker.isVivo() && isChannelAvailable("com.zalvotec.push.vivo.VivoChannel")) return "vivo";
        if (RomChecker.isMeizu() && isChannelAvailable("com.zalvotec.push.meizu.MeizuChannel")) return "meizu";
        // The fallback order differs from the ROM order above. For example, if only the second and
        // fourth classes of this list are bundled and no ROM check matched, the second one is
        // returned.
        if (isChannelAvailable("com.zalvotec.push.xiaomi.XiaomiChannel")) return "xiaomi";
        if (isChannelAvailable("com.zalvotec.push.vivo.VivoChannel")) return "vivo";
        if (isChannelAvailable("com.zalvotec.push.oppo.OppoChannel")) return "oppo";
        if (isChannelAvailable("com.zalvotec.push.hw.HuaweiChannel")) return "huawei";
        if (isChannelAvailable("com.zalvotec.push.honor.HonorChannel")) return "honor";
        if (isChannelAvailable("com.zalvotec.push.meizu.MeizuChannel")) return "meizu";
        return "";
    }


    @NonNull
    public final String getDefaultConfigJson() {
        String configJson;
        // The PushCore config's test flag chooses between the test and production IM endpoints,
        // and without a PushCore config the production JSON is used. Both share topic, keep-alive,
        // biztype and MQTT version and differ only in host and port.
        if (PushCore.getInstance().getConfig() != null && PushCore.getInstance().getConfig().isTestEnv()) {
            configJson = "{\"topic\":\"notify\",\"host\":\"test.push-host.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":1,\"extend\":{\"mqttVersion\":1}}";
        } else {
            configJson = "{\"topic\":\"notify\",\"host\":\"chat.push-host.example\",\"port\":32244,\"keepAlive\":60,\"biztype\":1,\"extend\":{\"mqttVersion\":1}}";
        }
        return configJson;
    }

    public void fetchServerConfig() {
        // Unlike getChannelName, this starts from RomChecker's default channel without checking
        // that its class is bundled, and it switches to fcm only when the FCM class loads.
        String channelName = RomChecker.getDefaultChannel();
        try {
            Class.forName("com.zalvotec.push.fcm.FCMChannel");
            channelName = "fcm";
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        PushLog.debug("开始获取服务端配置(" + channelName + ")....");
        // The callback applies the response data whatever the result code, so a failed request
        // still marks the config loaded and carries on with the cached or default config.
        PushRidApi.initConf(channelName, new Callback<String>() {
            @Override
            public void onResult(int i, @Nullable String s, @Nullable String s1) {
                PushLog.debug("获取到配置信息："
                        + " data:" + s
                        + ", msg: " + s1
                        + ",code: " + i);
                runApplyServerConfig(PushChannelManager.this, s);
            }
        });
    }


    public String getTicket() {
        return ticket;
    }

    public String getUid() {
        return uid;
    }

    public static void runApplyServerConfig(final PushChannelManager manager, String config) {
        manager.applyServerConfig(config);
    }

    public final void applyServerConfig(String config) {
        // Set before initImChannel below, which requires it.
        configLoaded = true;
        // Empty data leaves the earlier cached config as it is; non-empty data replaces it even if
        // it later fails to parse.
        if (!TextUtils.isEmpty(config)) {
            try {
                PushLog.info("将服务端配置持久化，config: " + config);
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so loadLocalConfig below already sees this value.
                prefs.edit().putString(KEY_CONFIG, config).apply();
            } catch (Exception e) {
                e.printStackTrace();
                PushLog.info("将服务端配置持久化时出现异常： " + e);
            }
        }
        initImChannel();
        PushLog.info("收到服务端配置信息，开始初始化厂商....");
        // The channel is built from the merged local config plus PushCore's config; a null result
        // means no vendor channel is initialised.
        BaseChannel channel = channelFactory.createChannel(loadLocalConfig(), PushCore.getInstance().getConfig());
        PushLog.debug("生成channel 成功， success:  " + channel);
        if (channel == null) return;
        initChannel(channel);
    }

    public final void initChannel(BaseChannel channel) {
        channel.init();
    }

    public final void initImChannel() {
        PushLog.debug("初始化IM通道....");
        // IM starts only when the uid, the loaded config and the s2c flag are all present.
        // setUserInfo and applyServerConfig both call this, so it proceeds after whichever comes
        // last.
        if (!TextUtils.isEmpty(uid) && configLoaded && imEnabled) {
            if (!imInitialized) {
                ImClient.getInstance().init(context, loadLocalConfig());
                imInitialized = true;
            }
            // connect runs on every qualifying call, not only on the first.
            ImClient.getInstance().connect();
        }
    }

    /**
     * 通过反射检查对应通道的类是否存在
     */
    public final boolean isChannelAvailable(String channelName) {
        try {
            // Class.forName also initialises the class when it is found. A missing class is logged
            // with its stack trace, so one getChannelName call may log several misses.
            Class.forName(channelName);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            PushLog.info("没有添加相应的依赖: channelName:  " + channelName);
            return false;
        }
    }

    /**
     * 设置用户身份信息
     */
    public void setUserInfo(String uid, String ticket, boolean s2c) {
        // Order matters: bindRidUid uses the new uid at once, and imEnabled must be updated before
        // initImChannel reads it.
        this.uid = uid;
        this.ticket = ticket;
        bindRidUid();
        this.imEnabled = s2c;
        initImChannel();

    }

    /**
     * 解除绑定rid
     */
    public void unbindRid() {
        // Without a rid there is nothing to unbind, so no request is sent; the result is only
        // logged.
        if (TextUtils.isEmpty(rid)) return;
        PushRidApi.unsetRid(rid, new Callback<String>() {
            @Override
            public void onResult(int i, @Nullable String s, @Nullable String s1) {
                PushLog.info("解除绑定：" + " code: " + i + " data: " + s + " , msg: " + s1);
            }
        });
    }

    public void onRidReceived(String s) {
        // The rid is stored first because both uploadRid and bindRidUid read the field. Each of
        // them checks its own preconditions.
        rid = s;
        uploadRid();
        bindRidUid();
    }

    /**
     * 上报统计数据
     *
     * @param pushStatisticsType 上报类型
     * @param pushId             消息唯一标识
     * @param platFormCode       通道的平台码
     * @param rid                rid
     * @param userData           自定义数据
     */
    public void reportStatistics(PushStatisticsType pushStatisticsType, String pushId, String platFormCode, String rid, String userData) {
        // Only the type's value field is sent, with the other arguments passed through unchanged;
        // no result callback is given.
        PushRidApi.reportEvent(pushId, pushStatisticsType.value, platFormCode, rid, userData);

    }

    /**
     * 上报im的rid
     */
    public void uploadImRid() {
        PushLog.debug("uploadImRid: " + uid);
        if (!TextUtils.isEmpty(uid)) {
            // Registers the uid as the im rid, and the bind request is sent only once this upload
            // answers, whatever its code.
            PushRidApi.setRid(uid, "im", new Callback<String>() {
                @Override
                public void onResult(int i, @Nullable String s, @Nullable String s1) {
                    PushLog.debug("uploadRid result: "
                            + "code: " + i
                            + ", data:" + s
                            + ", message:" + s1);
                    PushChannelManager.runBindImRidUid(PushChannelManager.this);
                }
            });
        }
    }

    public final void uploadRid() {
        BaseChannel config = PushChannelConfig.getInstance().getConfig();
        PushLog.debug(String.format("uploadRid: rid: %s, channel: %s", rid, config));
        // Needs both a rid and a channel config, since the platform code comes from the channel.
        if (TextUtils.isEmpty(rid) || config == null) return;
        PushRidApi.setRid(rid, config.getPlatformCode(), new Callback<String>() {
            @Override
            public void onResult(int i, @Nullable String s, @Nullable String s1) {
                PushLog.debug("uploadRid result: "
                        + "code: " + i
                        + ", data:" + s
                        + ", message:" + s1);
            }
        });
    }

}
