/*
 * Holds two values with value-based equality and hashing.
 */
package unnamed;

/**
 * An immutable pair of values.
 */
public final class Pair3<A, B> {

    public final A first;
    public final B second;

    public Pair3(final A first, final B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair3<A, B> of(final A first, final B second) {
        return new Pair3<A, B>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Type arguments are erased, so pairs with different declared generics but equal
        // components compare equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Pair3 other = (Pair3) obj;
        // A null component equals only null; otherwise the component's own equals decides.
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

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null counts as 0, and order matters: hashes 2 and 3 give 31*(31+2)+3 = 1026, while 3 and
        // 2 give 1056.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }
}
