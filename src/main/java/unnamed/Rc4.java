/*
 * Implements the RC4 stream cipher over byte arrays. initState runs the key schedule into a fresh
 * Rc4State. applyKeystream XORs the data in place with the keystream and carries the permuted
 * table and both indexes forward in that state, so consecutive calls on one state continue a
 * single stream. processWithDefaultKey builds a new state from the built-in key on every call, so
 * applying it twice to the same bytes gives back the input.
 */
package unnamed;

public class Rc4 {
    private static final String FIXED_KEY =
            "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";

    public static class Rc4State {
        public int[] sbox = new int[256];
        public int indexI;
        public int indexJ;
    }

    public static Rc4State initState(String key) {
        if (key == null) {
            return null;
        }
        Rc4State rc4State = new Rc4State();
        for (int i = 0; i < 256; i++) {
            rc4State.sbox[i] = i;
        }
        rc4State.indexI = 0;
        rc4State.indexJ = 0;


        // With an empty key, i % key.length() divides by zero; the caught ArithmeticException
        // turns into a null state, just as a null key does.
        try {
            int j = 0;
            for (int i = 0; i < 256; i++) {
                j = (key.charAt(i % key.length()) + rc4State.sbox[i] + j) % 256;
                int temp = rc4State.sbox[i];
                rc4State.sbox[i] = rc4State.sbox[j];
                rc4State.sbox[j] = temp;

            }
        } catch (Exception exception) {
            return null;
        }
        return rc4State;
    }

    public static byte[] processWithDefaultKey(byte[] data) {
        if (data != null) {
            Rc4State rc4State = initState(FIXED_KEY);
            if (rc4State != null) {
                return applyKeystream(data, rc4State);
            }
        }
        return null;
    }

    /**
     * Mutates both the data array and the state, and returns the same array it was given.
     */
    public static byte[] applyKeystream(byte[] data, Rc4State rc4State) {
        if (data == null || rc4State == null) {
            return null;
        }

        int i = rc4State.indexI;
        int j = rc4State.indexJ;

        for (int k = 0; k < data.length; k++) {
            i = (i + 1) % 256;
            j = (j + rc4State.sbox[i]) % 256;
            int temp = rc4State.sbox[i];
            rc4State.sbox[i] = rc4State.sbox[j];
            rc4State.sbox[j] = temp;


            int keyIndex = (rc4State.sbox[i] + rc4State.sbox[j]) % 256;
            int keyStreamByte = rc4State.sbox[keyIndex];


            byte encryptedByte = data[k];
            byte processedByte = (byte) (encryptedByte ^ keyStreamByte);
            data[k] = processedByte;
        }
        rc4State.indexI = i;
        rc4State.indexJ = j;
        return data;
    }
}
