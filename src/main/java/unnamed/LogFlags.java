/*
 * Process-wide static switches for info, warn and verbose logging. The setters write one, two or
 * all three flags, and the queries read them back singly or as or/and combinations. Every flag
 * stays false until a setter runs.
 */
package unnamed;

/*
 * Deprecated global switches for the levels of log output.
 */
@Deprecated
public class LogFlags {

    @Deprecated
    public static boolean configSetByUser;

    @Deprecated
    public static boolean verboseEnabled;

    @Deprecated
    public static boolean infoEnabled;

    @Deprecated
    public static boolean warnEnabled;

    @Deprecated
    public static boolean infoWarnEnabled;

    /**
     * Leaves verboseEnabled unchanged; setInfoWarnVerbose switches all three.
     */
    @Deprecated
    public static void setInfoWarn(boolean enabled) {
        infoEnabled = enabled;
        warnEnabled = enabled;
    }

    @Deprecated
    public static void setInfoWarnVerbose(boolean enabled) {
        infoEnabled = enabled;
        warnEnabled = enabled;
        verboseEnabled = enabled;
    }

    @Deprecated
    public static void setInfo(boolean enabled) {
        infoEnabled = enabled;
    }

    @Deprecated
    public static void setWarn(boolean enabled) {
        warnEnabled = enabled;
    }

    @Deprecated
    public static void setVerbose(boolean enabled) {
        verboseEnabled = enabled;
    }

    @Deprecated
    public static boolean isInfoOrWarn() {
        // Always the exact negation of isQuiet.
        return infoEnabled || warnEnabled;
    }

    /**
     * Ignores verboseEnabled, so with only verbose on this returns true while isAnyEnabled also
     * returns true.
     */
    @Deprecated
    public static boolean isQuiet() {
        return !infoEnabled && !warnEnabled;
    }

    @Deprecated
    public static boolean isInfo() {
        return infoEnabled;
    }

    @Deprecated
    public static boolean isWarn() {
        return warnEnabled;
    }

    @Deprecated
    public static boolean isVerbose() {
        return verboseEnabled;
    }

    @Deprecated
    public static boolean isAnyEnabled() { return infoEnabled || warnEnabled || verboseEnabled; }

}
