/*
 * Holds one public mutable string, value, which starts as null.
 */
package unnamed;

public class CocosUniversalSettingEvent {
    public String value;
}
