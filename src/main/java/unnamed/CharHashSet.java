/*
 * Holds a fixed set of chars as an open-addressed hash table with linear probing, built once by
 * fromBitSet and then queried through matches. Char 0 marks an empty slot, so whether zero is a
 * member is kept in a separate flag. A 64-bit filter lets many non-members be rejected before any
 * probing. For a non-empty set the table length is a power of two, so a smeared hash can be masked
 * straight into an index.
 */
package unnamed;

import java.util.BitSet;

@NonNullByDefault2
@TypeMarker
public final class CharHashSet extends CharFilter.Named {

    public static final int INDEX_MASK = 1023;

    public static final double MAX_LOAD_FACTOR = 0.5;

    /** Allocate this many slots to hold {@code size} elements. */
    @ServiceMarker
    public static int tableSize(int size) {
        if (size == 1) {
            return 2;
        }
        // Doubles the highest power of two below size, then keeps doubling until the table is at
        // least twice size, so insertion probing always finds a free slot. For example, size 3
        // gives highestOneBit(2) << 1 = 4, and since 4 * 0.5 < 3 the loop doubles it to 8. Size 0
        // yields 0.
        int allocateSize = Integer.highestOneBit(size - 1) << 1;
        while (allocateSize * MAX_LOAD_FACTOR < size) {
            allocateSize <<= 1;
        }
        return allocateSize;
    }

    /**
     * Creates a set from {@code bitSet}. Infers the set size from the bit set's cardinality.
     *
     * @param bitSet bit set
     * @return new set
     */
    public static CharFilter fromBitSet(BitSet bitSet, String description) {
        int charCount = bitSet.cardinality();
        boolean containsZero = bitSet.get(0);
        char[] hashTable = new char[tableSize(charCount)];
        int mask = hashTable.length - 1;
        int c = bitSet.nextSetBit(0);
        long filter = 0;
        for (; c != -1; c = bitSet.nextSetBit(c + 1)) {
            // Java long shifts use only the low six bits of c, so each member sets bit c mod 64;
            // for example 'A' (65) sets bit 1.
            filter |= 1L << c;
            int index = smearHash(c) & mask;
            while (true) {
                if (hashTable[index] == 0) {
                    hashTable[index] = (char) c;
                    break;
                }
                index++;
                index &= mask;
            }
        }
        return new CharHashSet(hashTable, filter, containsZero, description);
    }

    public static final int HASH_C1 = 0xcc9e2d51;
    public static final int HASH_C2 = 0x1b873593;

    // Mixes the bits of a hash code before masking it to a table index.
    public static int smearHash(int hashCode) {
        return HASH_C2 * Integer.rotateLeft(hashCode * HASH_C1, 15);
    }

    public final char[] table;

    /** Bit mask of the members below 64, checked before probing the table. */
    public final long filter;

    public final boolean containsZero;

    public CharHashSet(char[] table, long filter, boolean containsZero, String description) {
        super(description);
        this.table = table;
        this.filter = filter;
        this.containsZero = containsZero;
    }

    @Override
    public void setBits(BitSet bitSet) {
        if (containsZero) {
            bitSet.set(0);
        }
        for (char c : table) {
            if (c != 0) {
                bitSet.set(c);
            }
        }
    }

    /**
     * Tests the same bit c mod 64 that fromBitSet set. A clear bit proves c is absent, while a set
     * bit only means the table must be probed.
     */
    public final boolean containsBit(int c) {
        return 1L == ((filter >> c) & 1L);
    }

    @Override
    public boolean matches(char c) {
        if (c == 0) {
            return containsZero;
        }
        if (!containsBit(c)) {
            return false;
        }
        int mask = table.length - 1;
        int startingIndex = smearHash(c) & mask;
        int index = startingIndex;
        do {
            char entry = table[index];
            if (entry == 0) {
                return false;
            } else if (entry == c) {
                return true;
            }
            index = (index + 1) & mask;
        } while (index != startingIndex);
        return false;
    }
}
