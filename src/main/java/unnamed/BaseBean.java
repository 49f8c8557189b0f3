/*
 * Holds a byte array together with a level, an index and compact, strict and open flags. The open
 * flag gates changes: clear, setData, setLevel and setCompact call ensureOpen first and throw
 * IllegalStateException after setOpen(false). setStrict, setIndex and setOpen never check it. Both
 * constructors start open at level 1.
 */
package unnamed;

public class BaseBean {

    public int level;

    public int index;

    public boolean open;

    public boolean compact;

    public boolean strict;

    public byte[] data;

    public BaseBean() {
        this.open = true;
        this.level = 1;
        this.compact = false;
        this.strict = false;
        // open is set before setData because setData calls ensureOpen; an empty array replaces the
        // null default.
        this.setData(new byte[0]);
    }

    public BaseBean(byte[] data) {
        this.open = true;
        this.level = 1;
        this.compact = false;
        this.strict = false;
        this.setData(data);
    }

    public static void validateLevel(final int level) {
        // Accepts 0, 1 and 2 only; for example 3 or -1 throws IllegalArgumentException.
        if ((level >= 0) && (level <= 2)) {
            return;
        }
        throw new IllegalArgumentException();
    }

    public void ensureOpen() throws IllegalStateException {
        if (!this.open) {
            throw new IllegalStateException();
        }
    }

    public void clear() {
        this.ensureOpen();
        this.data = new byte[0];
    }

    public int getIndex() {
        return this.index;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean isStrict() {
        return this.strict;
    }

    public boolean isCompact() {
        return this.compact;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setData(byte[] data) {
        this.ensureOpen();
        if (data == null) {
            throw new NullPointerException();
        }
        // Keeps the caller's array reference, so later writes to that array show through getData.
        this.data = data;
    }

    public void setLevel(final int level) {
        this.ensureOpen();
        BaseBean.validateLevel(level);
        this.level = level;
    }

    public void setCompact(boolean compact) {
        this.ensureOpen();
        this.compact = compact;
    }

    public String toString() {
        // Decodes the bytes with the platform default charset.
        return new String(this.data);
    }
}
