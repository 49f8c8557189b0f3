/*
 * Holds a mutable static key string that starts as "passport".
 */
package unnamed;

public class PassportConfig {

    public static String passportKey = "passport";

}
