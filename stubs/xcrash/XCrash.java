// Stand-in for xcrash.XCrash (xCrash crash capture; the served aar needs its native library, so it
// is replaced). init installs no handler: crashes go to the default handler and no tombstone is written.
package xcrash;

import android.content.Context;

public class XCrash {
    private XCrash() {
    }

    public static void init(Context context, InitParameters params) {
    }

    /** The settings are taken and not used. */
    public static class InitParameters {
        public InitParameters setAppVersion(String appVersion) {
            return this;
        }

        public InitParameters disableAnrCrashHandler() {
            return this;
        }

        public InitParameters setJavaRethrow(boolean rethrow) {
            return this;
        }

        public InitParameters setJavaCallback(ICrashCallback callback) {
            return this;
        }

        public InitParameters setJavaDumpAllThreads(boolean dump) {
            return this;
        }

        public InitParameters setNativeRethrow(boolean rethrow) {
            return this;
        }

        public InitParameters setNativeLogCountMax(int max) {
            return this;
        }

        public InitParameters setNativeCallback(ICrashCallback callback) {
            return this;
        }

        public InitParameters setNativeDumpAllThreads(boolean dump) {
            return this;
        }

        public InitParameters setNativeDumpMap(boolean dump) {
            return this;
        }

        public InitParameters setNativeDumpAllThreadsCountMax(int max) {
            return this;
        }

        public InitParameters setPlaceholderCountMax(int max) {
            return this;
        }

        public InitParameters setPlaceholderSizeKb(int sizeKb) {
            return this;
        }

        public InitParameters setLogFileMaintainDelayMs(int delayMs) {
            return this;
        }
    }
}
