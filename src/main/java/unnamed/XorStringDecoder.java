/*
 * Decodes a byte array into a String by XOR-ing each byte with every key byte in turn. The result
 * equals XOR with the combined key. Any failure, such as null input, returns an empty string.
 */
package unnamed;

public class XorStringDecoder {

    // placeholder key
    public static byte[] key = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    public static String decode(byte[] longText) {
        try {
            byte[] output = new byte[longText.length];
            for (int i = 0; i < longText.length; i++) {
                output[i] = longText[i];
                for (byte keyByte : key) {
                    output[i] = (byte) (keyByte ^ output[i]);
                }
            }
            // Bytes become text using the platform default charset.
            return new String(output);
        } catch (Throwable e) {
            //ignore
        }

        return "";
    }
}
