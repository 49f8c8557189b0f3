package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.zalvotec.core.hybrid.CoreHybridConfigOptions;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.Map;

public class HybridConfigManager {

    /**
     * Volatile so double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile HybridConfigManager instance;
    public CoreHybridConfigOptions hybridConfig;
    public Application application;

    public static HybridConfigManager getInstance() {
        if (instance == null) {
            synchronized (HybridConfigManager.class) {
                if (instance == null) {
                    instance = new HybridConfigManager();
                }
            }
        }
        return instance;
    }

    public CoreHybridConfigOptions getHybridConfig() {
        return hybridConfig;
    }

    public Context getContext() {
        return application;
    }

    /**
     * Must be called before getHybridConfig or getContext, which return null until then.
     */
    public void init(@NonNull Application application, @NonNull CoreHybridConfigOptions hybridConfig) {
        this.application = application;
        this.hybridConfig = hybridConfig;
    }

    public void initX5(@NonNull Application application) {
        Map<String, Object> map = new HashMap<>();
        Boolean enabled = Boolean.TRUE;
        map.put("use_speedy_classloader", enabled);
        map.put("use_dexloader_service", enabled);
        // These TBS settings are passed in before any other QbSdk call in this method.
        QbSdk.initTbsSettings(map);

        QbSdk.setTbsLogClient(new HybridTbsLogClient(application));

        //非wifi情况下，不主动下载X5内核
        QbSdk.setDownloadWithoutWifi(false);

        QbSdk.setTbsListener(new TbsListener() {

            /**
             * 内核下载完成回调
             */
            @Override
            public void onDownloadFinish(int i) {
                WBLogger.Remote.logError("WBCoreHybrid", "X5 QbSdk onDownloadFinish " + i);
            }

            /**
             * 内核下载进度回调
             */
            @Override
            public void onDownloadProgress(int i) {
                WBLogger.Local.tag("WBCoreHybrid").d("X5 QbSdk onDownloadProgress " + i);
            }

            /**
             * 内核安装完成回调
             */
            @Override
            public void onInstallFinish(int i) {
                WBLogger.Remote.logError("WBCoreHybrid", "X5 QbSdk onInstallFinish " + i);
            }
        });

        //预加载x5内核
        if (!QbSdk.isTbsCoreInited()) {
            WBLogger.Local.tag("WBCoreHybrid").d("QbSdk initX5Environment start!");
            // Core init is postponed until the current thread's queue is idle, keeping it off the
            // busy startup path; Looper.myQueue needs a looper on the calling thread.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
                        @Override
                        public void onCoreInitFinished() {
                            WBLogger.Local.tag("WBCoreHybrid").d("QbSdk onCoreInitFinished!");
                        }

                        /**
                         * 预初始化结束
                         *
                         * @param isX5 是否使用X5内核
                         */
                        @Override
                        public void onViewInitFinished(boolean isX5) {
                            WBLogger.Remote.logError("WBCoreHybrid", "X5 QbSdk onViewInitFinished is " + isX5 + ", QbSdk version: " + QbSdk.getTbsVersion(application));
                        }
                    });

                    // Returning false removes the handler, so initialisation runs once.
                    return false;
                }
            });
        }
    }
}
