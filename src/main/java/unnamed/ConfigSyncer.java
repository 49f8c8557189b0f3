/*
 * Copies the fields of an HttpConfigOptions into the options held by WbHttpManager, through a
 * lazily created shared ConfigSyncer; syncConfig fetches those options from WbHttpManager again
 * for each field it writes.
 */
package unnamed;

import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.log.WBLogger;

/**
 * 配置同步器
 */
public class ConfigSyncer {

    /**
     * Volatile so that a thread reading a non-null value at the unlocked first check in
     * getInstance sees a fully built object.
     */
    public static volatile ConfigSyncer instance;

    public static ConfigSyncer getInstance() {
        if (instance == null) {
            synchronized (ConfigSyncer.class) {
                // Second check under the lock: two threads can both pass the first check, and only
                // the first to take the lock creates the object.
                if (instance == null) {
                    instance = new ConfigSyncer();
                }
            }
        }
        return instance;
    }

    public void syncConfig(HttpConfigOptions configOptions) {
        // A null argument changes nothing; otherwise each value below goes to its setter as given,
        // with no checks here.
        if (null != configOptions) {
            // 同步时间戳
            WbHttpManager.getInstance().getOptions().setTimestamp(configOptions.getTimestamp());

            // 同步票据
            String ticket = configOptions.getTicket();
            WbHttpManager.getInstance().getOptions().setTicket(ticket);

            // 远程日志上报
            WBLogger.Remote.logCustom(2, "passport",
                    "unity_GameProcessSyncDataUtil", ticket);

            // 同步补丁版本
            WbHttpManager.getInstance().getOptions().setPatchVersion(configOptions.getPatchVersion());

            // 同步皮肤 ID
            WbHttpManager.getInstance().getOptions().setSkinId(configOptions.getSkinId());

            // 同步版本
            WbHttpManager.getInstance().getOptions().setVersion(configOptions.getVersion());

            // 同步 API 域名
            WbHttpManager.getInstance().getOptions().setApiDomain(configOptions.getApiDomain());

            // 同步 HTTPS 配置
            WbHttpManager.getInstance().getOptions().setApiUseHttps(configOptions.getApiUseHttps());

            // 同步青少年模式
            WbHttpManager.getInstance().getOptions().setTeenagerMode(configOptions.getTeenagerMode());
        }
    }
}
