/*
 * Holds two final values of any types and compares pairs by value: equals and hashCode both
 * combine the two components and treat null components as ordinary values.
 */
package unnamed;

public final class Pair4<A, B> {

    public final A first;
    public final B second;

    public Pair4(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair4<A, B> of(A a, B b) {
        return new Pair4<>(a, b);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    /**
     * Requires the exact same runtime class, then compares each component with null-safe equals,
     * so a pair with a null first component equals only pairs whose first is also null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        Pair4 other = (Pair4) obj;
        if (first == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!first.equals(other.first)) {
            return false;
        }
        if (second == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!second.equals(other.second)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier mix result = 31*(31*1 + h(first)) + h(second), with null hashing to
     * 0. For hashes 1 and 2 this gives 31*32+2 = 994, and two nulls give 961; overflow wraps in
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        int prime=31;
        int result=1;
        result=prime*result+(first==null?0:first.hashCode());
        result=prime*result+(second==null?0:second.hashCode());
        return result;
    }

}
