package unnamed;

import java.security.SecureRandom;

public class CryptBase64Encoder
{


    public static final String ALPHABET = "./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    // Writes the three bytes as lengthToWrite characters of six bits each, lowest bits first
    public static void encodeChunk(byte b1, byte b2, byte b3, int lengthToWrite, StringBuilder sb)
    {
        // The masks drop the bits that sign extension of a negative byte would set, so b1 fills
        // bits 16 to 23, b2 bits 8 to 15 and b3 bits 0 to 7.
        int chunk = 0;
        chunk |= (b1 << 16) & 0x00ffffff;
        chunk |= (b2 << 8) & 0x0000ffff;
        chunk |= b3 & 0x000000ff;

        // A lengthToWrite of 4 consumes all 24 bits, and 2 writes only the low 12. Zero or a
        // negative count appends nothing.
        while (lengthToWrite-- > 0)
        {
            sb.append(ALPHABET.charAt(chunk & 0x0000003f));
            chunk = chunk >> 6;
        }
    }

    /**
     * Each character is drawn uniformly from the 64-character ALPHABET. A len of zero or less
     * returns an empty string.
     */
    public static String randomString(int len) {
        StringBuilder SB = new StringBuilder();
        for(int i=1;i<=len;i++){
            String randomChar = ALPHABET.charAt(new SecureRandom().nextInt(ALPHABET.length()))+"";
            SB.append(randomChar);
        }
        return SB.toString();
    }

}
