/*
 * Five lowercase string constants naming runtime kinds; the class has no state or logic.
 */
package unnamed;

public class RuntimeType {
    public static final String TYPE_MAIN = "main";
    public static final String TYPE_BRANCH = "branch";
    public static final String TYPE_COCOS = "cocos";
    public static final String TYPE_UNITY = "unity";
    public static final String TYPE_WEB = "web";
}
