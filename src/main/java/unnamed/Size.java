/*
 * A mutable width and height pair. It can be parsed from text such as "640x480" or "640*480", is
 * compared by value, and prints back in the "WxH" form that parse accepts.
 */
package unnamed;

public class Size {

    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Leaves both fields at 0, which isEmpty reports as empty.
     */
    public Size() {
    }

    public static Size parse(String text)
            throws NumberFormatException {
        // '*' is searched first, so "2x3*4" splits into "2x3" and "4"; parseInt then fails and the
        // text is reported as invalid.
        int sep_ix = text.indexOf('*');
        if (sep_ix < 0) {
            sep_ix = text.indexOf('x');
        }
        if (sep_ix < 0) {
            throw invalidSize(text);
        }
        try {
            return new Size(Integer.parseInt(text.substring(0, sep_ix)),
                    Integer.parseInt(text.substring(sep_ix + 1)));
        } catch (NumberFormatException e) {
            throw invalidSize(text);
        }
    }

    public static NumberFormatException invalidSize(String s) {
        // Throws the exception itself rather than returning it, so the throw at each call site is
        // never reached.
        throw new NumberFormatException("Invalid Size: \"" + s + "\"");
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isEmpty() {
        // Zero in either dimension makes the size empty; negative values do not.
        return (width == 0) || (height == 0);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other)
            return true;
        if (other instanceof Size) {
            Size s = (Size) other;
            return (width == s.width) && (height == s.height);
        }
        return false;
    }

    public void set(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int hashCode() {
        // height xor width rotated by 16 bits
        return height ^ ((width >>> 16) | (width << 16));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
