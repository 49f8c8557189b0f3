// Stand-in for the Heytap (OPPO) push SDK's decoding of an intent's "type" extra (com.heytap.mcssdk, not served):
// the SDK's cipher is its own, so the value is taken as sent.
package unnamed;

public final class TypeParser {

    public static String normalize(String value) {
        return value;
    }
}
