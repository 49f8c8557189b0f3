/*
 * Keeps one pending jump target in static fields, with a lock that stops storeJumper from
 * replacing it. takePendingJumper and clearJumper both reset the target to an empty string and
 * release the lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * jump跳转管理器
 */
public final class JumpManager {

    @NonNull
    public static final JumpManager instance = new JumpManager();

    // 待跳转
    @Nullable
    public static String pendingJumper;
    // 是否上锁
    public static boolean jumpLocked = false;

    @Nullable
    public final String takePendingJumper() {
        String jumper = pendingJumper;
        pendingJumper = "";
        jumpLocked = false;
        return jumper;
    }


    public final void lockJumper() {
        jumpLocked = true;
    }


    public final boolean storeJumper(@NonNull String jumper) {
        if (!jumpLocked) {
            pendingJumper = jumper;
        }
        // Returns true when locked, which means the jumper passed in was dropped and the stored
        // one kept.
        return jumpLocked;
    }

    public final void clearJumper() {
        jumpLocked = false;
        pendingJumper = "";
    }

}
