// Stand-in for xCrash's (com.iqiyi.xcrash) crash callback interface, which is not served: only the
// member TaskBugly implements.
package xcrash;

public interface ICrashCallback {
    void onCrash(String logPath, String emergency) throws Exception;
}
