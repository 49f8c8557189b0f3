/*
 * Byte array helpers: a per-byte shift done in place, and a length-checked XOR into a new array.
 */
package unnamed;

/**
 ******************************************************************************************************************
 * byte处理相关的工具类
 ******************************************************************************************************************
 */
public class ByteArrayUtils {

    /**
     * 描述：位移字节数组.
     * 右移 &gt;&gt;&gt; ,不论正负，字节空出的位上面全部补0 。注意：这种写法不会出现负数，因为byte的大小只有8位。
     * 右移 &gt;&gt; ,正数字节，则高位补0，负数字节，则高位补1。左移 &lt;&lt; ,不论正负，字节空出的位上面全部补0。
     * @return byte[]
     */
    public static byte[] shiftBytes(byte[] b, int v) {
        if (b == null) {
            return b;
        }

        for (int i = 0; i < b.length; i++) {
            if(v<0){
                // A negative v shifts left by -v; the byte is widened to int, shifted and narrowed
                // back, so high bits are lost, e.g. 0x41 << 2 = 0x104 stores 0x04.
                b[i] <<= -v;
            }else{
                // This is a sign-extending shift, so negative bytes stay negative, e.g. -128 >> 1
                // = -64; the input array itself is modified and returned.
                b[i] >>= v;
            }
        }
        return b;
    }

    public static byte[] xorBytes(byte[] src, byte[] key) {
        // Mismatched lengths give null; a null key with a non-null src throws
        // NullPointerException.
        if (src == null || key.length != src.length) {
            return null;
        }

        byte[] result = new byte[src.length];
        for (int i = 0; i < src.length; i++) {
            result[i] = (byte) (src[i] ^ key[i]);
        }
        return result;
    }
}
