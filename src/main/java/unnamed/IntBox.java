/*
 * Mutable holder for one int, which stays zero unless a value is passed.
 */
package unnamed;

public  class IntBox {

    public int value;

    public static final int DEFAULT_FLAG = 1;

    public IntBox() {

    }

    public IntBox(int value) {
        this.value = value;
    }
}
