/*
 * Pairs an integer code with an enabled flag; both fields are public and mutable, and create is
 * only a shorthand for the constructor.
 */
package unnamed;

public class CodeFlagPair {
    public int code;
    public boolean enabled;

    public CodeFlagPair(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    public static CodeFlagPair create(int code, boolean enabled) {
        return new CodeFlagPair(code, enabled);
    }

    public int getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
