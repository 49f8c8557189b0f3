// Stand-in for xcrash.ICrashCallback (xCrash's crash callback); the stand-in XCrash never calls it.
package xcrash;

public interface ICrashCallback {
    void onCrash(String logPath, String emergency) throws Exception;
}
