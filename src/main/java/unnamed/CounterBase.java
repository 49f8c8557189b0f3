/*
 * Abstract SizedBase subclass that passes its capacity straight to the superclass and adds fifteen
 * public long fields, each starting at zero.
 */
package unnamed;

public abstract class CounterBase<E> extends SizedBase<E> {
    public long counterA;
    public long counterB;
    public long counterC;
    public long counterD;
    public long counterE;
    public long counterF;
    public long counterG;
    public long counterS;
    public long counterT;
    public long counterU;
    public long counterV;
    public long counterW;
    public long counterX;
    public long counterY;
    public long counterZ;

    public CounterBase(int capacity) {
        super(capacity);
    }
}
