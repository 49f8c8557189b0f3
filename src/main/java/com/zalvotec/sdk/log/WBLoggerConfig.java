/*
 * Holds the logger's settings in three parts, for logcat, local files and remote upload to SLS,
 * plus the Application, a debuggable flag and a localLegacy flag. Each part is filled through its
 * own nested Builder, and the outer Builder gathers the parts. Every builder writes straight into
 * one instance created with it, and build() hands back that same instance. Setters called after
 * build() therefore still change the returned object, and any setting never made stays false, 0 or
 * null. Remote settings are kept per integer id, each entry being a plain-key or STS-token variant
 * of RemoteLogConfig.
 */
package com.zalvotec.sdk.log;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;

import java.io.File;
import java.util.Map;

@Keep
public class WBLoggerConfig {

    /**
     * localLegacy and debuggable default to false until the Builder sets them.
     */
    private boolean localLegacy;
    private boolean debuggable;
    private Application application;

    /**
     * Each of the three sub-configs stays null unless its setter on Builder is called, so their
     * getters can return null.
     */
    private LogcatConfig logcatConfig;
    private LocalConfig localConfig;
    private RemoteConfig remoteConfig;


    /**
     * The private constructor leaves Builder as the only way to create a config.
     */
    private WBLoggerConfig() {
    }

    public Application getApplication() {
        return application;
    }

    public LocalConfig getLocalConfig() {
        return localConfig;
    }

    public LogcatConfig getLogcatConfig() {
        return logcatConfig;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public boolean isLocalLegacy() {
        return localLegacy;
    }

    @Keep
    public static class Builder {
        /**
         * One instance per Builder: repeated build() calls return the same object, not copies.
         */
        private final WBLoggerConfig config = new WBLoggerConfig();

        public Builder setLocalLegacy(boolean localLegacy) {
            this.config.localLegacy = localLegacy;
            return this;
        }

        /**
         * application is stored as given; nothing here checks for null.
         */
        public Builder setApplication(Application application) {
            this.config.application = application;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.config.debuggable = debuggable;
            return this;
        }

        public Builder setLogcatConfig(LogcatConfig logcatConfig) {
            this.config.logcatConfig = logcatConfig;
            return this;
        }

        public Builder setLocalConfig(LocalConfig logcatConfig) {
            this.config.localConfig = logcatConfig;
            return this;
        }

        public Builder setRemoteConfig(RemoteConfig remoteConfig) {
            this.config.remoteConfig = remoteConfig;
            return this;
        }

        public WBLoggerConfig build() {
            return config;
        }

    }

    /**
     * Logcat 输出配置
     */
    @Keep
    public static class LogcatConfig {
        private boolean prettyLogFormat;

        /**
         * Reachable only through LogcatConfig.Builder; prettyLogFormat stays false unless set.
         */
        private LogcatConfig() {
        }

        public boolean isPrettyLogFormat() {
            return prettyLogFormat;
        }

        @Keep
        public static class Builder {
            private final LogcatConfig logcatConfig = new LogcatConfig();

            public Builder setPrettyLogFormat(boolean prettyLogFormat) {
                this.logcatConfig.prettyLogFormat = prettyLogFormat;
                return this;
            }

            /**
             * Hands back the builder's own instance; a later setPrettyLogFormat call on this
             * builder still changes it.
             */
            public LogcatConfig build() {
                return logcatConfig;
            }

        }

    }

    /**
     * 本地日志配置
     */
    @Keep
    public static class LocalConfig {
        /**
         * path and cachePath are filled by setDir and setCacheDir, whose names differ from these
         * fields and their getters.
         */
        private File path;
        private File cachePath;
        private String processName;
        /**
         * day, minSdcard and maxFile stay 0 when their setters are not called; nothing here checks
         * their range.
         */
        private int day;
        private int minSdcard;
        private int maxFile;
        /**
         * encryptKey and encryptIv are kept as given, null when unset, and are read back only
         * through their getters.
         */
        private String encryptKey;
        private String encryptIv;

        private LocalConfig() {
        }

        public String getEncryptIv() {
            return encryptIv;
        }

        public String getEncryptKey() {
            return encryptKey;
        }

        public int getMaxFile() {
            return maxFile;
        }

        public int getMinSdcard() {
            return minSdcard;
        }

        public File getCachePath() {
            return cachePath;
        }

        public int getDay() {
            return day;
        }

        public File getPath() {
            return path;
        }

        public String getProcessName() {
            return processName;
        }

        @Keep
        public static class Builder {
            /**
             * Setters write onto the one LocalConfig that build() returns, so calling the same
             * setter twice keeps the last value.
             */
            private final LocalConfig localConfig = new LocalConfig();

            public Builder setDir(File path) {
                this.localConfig.path = path;
                return this;
            }

            public Builder setEncryptIv(String encryptIv) {
                this.localConfig.encryptIv = encryptIv;
                return this;
            }

            public Builder setEncryptKey(String encryptKey) {
                this.localConfig.encryptKey = encryptKey;
                return this;
            }

            public Builder setMaxFile(int maxFile) {
                this.localConfig.maxFile = maxFile;
                return this;
            }

            public Builder setMinSdcard(int minSdcard) {
                this.localConfig.minSdcard = minSdcard;
                return this;
            }

            public Builder setCacheDir(File cacheDir) {
                this.localConfig.cachePath = cacheDir;
                return this;
            }

            public Builder setDay(int day) {
                this.localConfig.day = day;
                return this;
            }

            public Builder setProcessName(String processName) {
                this.localConfig.processName = processName;
                return this;
            }

            public LocalConfig build() {
                return localConfig;
            }

        }

    }

    /**
     * 远程日志配置
     */
    @Keep
    public static class RemoteConfig {

        /**
         * Id used by the single-argument addLogConfig overloads.
         */
        public static final int DEFAULT_CONFIG_IDENTITY = 0;
        /**
         * Keyed by a caller-chosen int id; put replaces any config already stored under the same
         * id.
         */
        private final SparseArray<RemoteLogConfig> configMap = new SparseArray<>();

        private RemoteConfig() {
        }

        /**
         * Returns the live SparseArray rather than a copy, so changes made through it alter this
         * config.
         */
        public SparseArray<RemoteLogConfig> getConfigMap() {
            return configMap;
        }

        @Keep
        public static class Builder {
            private final RemoteConfig remoteConfig = new RemoteConfig();

            /**
             * 使用 {@link #DEFAULT_CONFIG_IDENTITY}
             */
            public Builder addLogConfig(RemoteLogPlainTextConfig logConfig) {
                // Example: addLogConfig(a) then addLogConfig(b) both use id 0, so getConfigMap
                // then holds b alone.
                return addLogConfig(DEFAULT_CONFIG_IDENTITY, logConfig);
            }

            /**
             * The overloads accept only the two concrete variants, so the builder cannot add any
             * other RemoteLogConfig subclass.
             */
            public Builder addLogConfig(int id, RemoteLogPlainTextConfig logConfig) {
                this.remoteConfig.configMap.put(id, logConfig);
                return this;
            }


            /**
             * 使用 {@link #DEFAULT_CONFIG_IDENTITY}
             */
            public Builder addLogConfig(RemoteLogStsTokenConfig logStsTokenConfig) {
                return addLogConfig(DEFAULT_CONFIG_IDENTITY, logStsTokenConfig);
            }

            /**
             * Both variants share one map, so a plain-key and an STS-token config under the same
             * id replace each other.
             */
            public Builder addLogConfig(int id, RemoteLogStsTokenConfig logStsTokenConfig) {
                this.remoteConfig.configMap.put(id, logStsTokenConfig);
                return this;
            }

            /**
             * Returns the builder's instance, whose map keeps growing if addLogConfig is called
             * afterwards.
             */
            public RemoteConfig build() {
                return remoteConfig;
            }

        }

        @Keep
        public static abstract class RemoteLogConfig {
            private final String endpoint;
            private final String project;
            private final String logStore;

            private final int timeOut;
            private final Map<String, String> customParameters;

            public RemoteLogConfig(String endpoint,
                                   String project,
                                   String logStore) {
                // Shorter constructors chain down to the five-argument one, filling timeOut with 0
                // and customParameters with null.
                this(endpoint, project, logStore, 0);
            }

            public RemoteLogConfig(String endpoint,
                                   String project,
                                   String logStore,
                                   Map<String, String> customParameters) {
                this(endpoint, project, logStore, 0, customParameters);
            }

            public RemoteLogConfig(String endpoint,
                                   String project,
                                   String logStore,
                                   int timeOut) {
                this(endpoint, project, logStore, timeOut, null);
            }

            /**
             * All values are stored without checks, so null strings and a negative timeOut are
             * accepted as given.
             */
            public RemoteLogConfig(String endpoint,
                                   String project,
                                   String logStore,
                                   int timeOut,
                                   Map<String, String> customParameters) {
                this.endpoint = endpoint;
                this.project = project;
                this.logStore = logStore;
                this.timeOut = timeOut;
                // customParameters keeps the caller's Map reference, so later changes to that map
                // show through getCustomParameters.
                this.customParameters = customParameters;
            }

            @Override
            public boolean equals(Object o) {
                // instanceof also rejects null, so equals(null) is false.
                if (!(o instanceof RemoteLogConfig)) {
                    return false;
                }

                RemoteLogConfig other = (RemoteLogConfig) o;

                // Identity is only the destination: timeOut, customParameters and credentials are
                // ignored, so a plain-key and an STS-token config naming the same endpoint,
                // project and logStore compare equal. TextUtils.equals treats two nulls as equal.
                return TextUtils.equals(endpoint, other.endpoint) &&
                        TextUtils.equals(project, other.project) &&
                        TextUtils.equals(logStore, other.logStore);
            }

            @Override
            public int hashCode() {
                // Uses the same three strings as equals, so equal configs hash the same.
                int result = endpoint != null ? endpoint.hashCode() : 0;
                result = 31 * result + (project != null ? project.hashCode() : 0);
                result = 31 * result + (logStore != null ? logStore.hashCode() : 0);
                return result;
            }

            @NonNull
            @Override
            public String toString() {
                // Prints only the three destination strings; timeOut, custom parameters and
                // credentials are left out.
                return "RemoteLogConfig{" +
                        "endpoint='" + endpoint + '\'' +
                        ", project='" + project + '\'' +
                        ", logStore='" + logStore + '\'' +
                        '}';
            }

            public String getEndpoint() {
                return endpoint;
            }

            public String getProject() {
                return project;
            }

            public String getLogStore() {
                return logStore;
            }

            public int getTimeOut() {
                return timeOut;
            }

            public Map<String, String> getCustomParameters() {
                return customParameters;
            }
        }

        /**
         * 阿里SLS 远程日志配置
         */
        @Keep
        public static class RemoteLogStsTokenConfig extends RemoteLogConfig {
            /**
             * Credentials come from a caller-supplied StsTokenProvider instead of fixed keys; each
             * constructor mirrors one base constructor and adds the provider.
             */
            private final StsTokenProvider stsTokenCredentialProvider;

            public RemoteLogStsTokenConfig(String endpoint,
                                           String project,
                                           String logStore,
                                           StsTokenProvider stsTokenCredentialProvider) {
                // Passes the destination and options to RemoteLogConfig; the provider reference is
                // kept as given, including null.
                super(endpoint, project, logStore);
                this.stsTokenCredentialProvider = stsTokenCredentialProvider;
            }

            public RemoteLogStsTokenConfig(String endpoint,
                                           String project,
                                           String logStore,
                                           Map<String, String> customParameters,
                                           StsTokenProvider stsTokenCredentialProvider) {
                super(endpoint, project, logStore, customParameters);
                this.stsTokenCredentialProvider = stsTokenCredentialProvider;
            }

            public RemoteLogStsTokenConfig(String endpoint,
                                           String project,
                                           String logStore,
                                           int timeOut,
                                           StsTokenProvider stsTokenCredentialProvider) {
                super(endpoint, project, logStore, timeOut);
                this.stsTokenCredentialProvider = stsTokenCredentialProvider;
            }

            public RemoteLogStsTokenConfig(String endpoint,
                                           String project,
                                           String logStore,
                                           int timeOut,
                                           Map<String, String> customParameters,
                                           StsTokenProvider stsTokenCredentialProvider) {
                super(endpoint, project, logStore, timeOut, customParameters);
                this.stsTokenCredentialProvider = stsTokenCredentialProvider;
            }

            public StsTokenProvider getStsTokenCredentialProvider() {
                return stsTokenCredentialProvider;
            }

            /**
             * Subclasses supply the token fetching and caching; the two timing getters have
             * defaults but are not final, so subclasses may override them.
             */
            @Keep
            public static abstract class StsTokenProvider {
                /**
                 * 获取 token 有效期提前间隔(1分钟)
                 */
                public long getStsTokenInterval() {
                    // 60 * 1000 * 1 = 60000, which matches the documented one minute when counted
                    // in milliseconds.
                    return GET_STS_TOKEN_FORWARD_TIME;
                }

                /**
                 * 当系统时间错误时的缓存时间(15分钟)
                 */
                public long getStsTokenExpiredIntervalIfSystemTimeError() {
                    // 60 * 1000 * 15 = 900000, the documented 15 minutes in milliseconds.
                    return GET_STS_TOKEN_EXPIRED_TIME;
                }

                /**
                 * Both constants are int; the getters widen them to long.
                 */
                private static final int GET_STS_TOKEN_EXPIRED_TIME = 60 * 1000 * 15;
                private static final int GET_STS_TOKEN_FORWARD_TIME = 60 * 1000 * 1;

                /**
                 * 根据实际有效期时长，缓存token
                 *
                 * @param expiredTime     过期时间
                 * @param stsLogTokenBean sts token
                 */
                public abstract void stsTokenExpiredTime(long expiredTime, StsTokenResolver.StsLogTokenBean stsLogTokenBean);

                /**
                 * 触发获取临时token
                 */
                public abstract void getStsTokenCredential(@NonNull StsTokenResolver stsTokenResolver);
            }

            /**
             * Callback pair handed to StsTokenProvider.getStsTokenCredential, through which the
             * provider reports either a token bean or a failure message that may be null.
             */
            @Keep
            public interface StsTokenResolver {
                void onStsTokenReceived(@NonNull StsLogTokenBean stsLogTokenBean);

                void onStsTokenFailed(@Nullable String msg);

                @Keep
                class StsLogTokenBean {
                    public String AccessKeyId;
                    public String AccessKeySecret;
                    public String ErrorCode;
                    public String Expiration;
                    public String SecurityToken;
                    public String ErrorMessage;
                    public int StatusCode;
                }
            }

        }

        /**
         * 阿里SLS 远程日志配置
         */
        @Keep
        public static class RemoteLogPlainTextConfig extends RemoteLogConfig {
            /**
             * Both keys are wrapped at construction into the SLS library's
             * PlainTextAKSKCredentialProvider, the only form in which this class keeps them.
             */
            private final PlainTextAKSKCredentialProvider plainTextAKSKCredentialProvider;

            /**
             * accessKeyId and accessKeySecret go only to the provider constructor; the four
             * constructors differ solely in which base constructor they call.
             */
            public RemoteLogPlainTextConfig(String endpoint,
                                            String project,
                                            String logStore,
                                            String accessKeyId,
                                            String accessKeySecret) {
                super(endpoint, project, logStore);
                this.plainTextAKSKCredentialProvider = new PlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
            }


            public RemoteLogPlainTextConfig(String endpoint,
                                            String project,
                                            String logStore,
                                            Map<String, String> customParameters,
                                            String accessKeyId,
                                            String accessKeySecret) {
                super(endpoint, project, logStore, customParameters);
                this.plainTextAKSKCredentialProvider = new PlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
            }


            public RemoteLogPlainTextConfig(String endpoint,
                                            String project,
                                            String logStore,
                                            int timeOut,
                                            String accessKeyId,
                                            String accessKeySecret) {
                super(endpoint, project, logStore, timeOut);
                this.plainTextAKSKCredentialProvider = new PlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
            }


            public RemoteLogPlainTextConfig(String endpoint,
                                            String project,
                                            String logStore,
                                            int timeOut,
                                            Map<String, String> customParameters,
                                            String accessKeyId,
                                            String accessKeySecret) {
                super(endpoint, project, logStore, timeOut, customParameters);
                this.plainTextAKSKCredentialProvider = new PlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
            }


            /**
             * Returns the provider built in the constructor; no getter here returns the raw key
             * strings.
             */
            public PlainTextAKSKCredentialProvider getPlainTextAKSKCredentialProvider() {
                return plainTextAKSKCredentialProvider;
            }
        }

    }

}
