// Stand-in for master.flame.danmaku.danmaku.loader.IllegalDataException (DanmakuFlameMaster, not served
// here): danmaku data that can't be loaded.
package master.flame.danmaku.danmaku.loader;

public class IllegalDataException extends Exception {

    public IllegalDataException(Throwable cause) {
        super(cause);
    }
}
