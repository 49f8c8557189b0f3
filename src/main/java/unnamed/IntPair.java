/*
 * Immutable pair of ints with value equality; hashCode XORs the fields and toString prints first
 * then second in parentheses, so 3 and 5 give "3(5)".
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) other;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // XOR makes (3,5) and (5,3) collide, and every pair with equal fields hashes to 0.
        return this.first ^ this.second;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.first + "(" + this.second + ")";
    }
}
