/*
 * Mutable three-dimensional point carrying an integer type and an edited flag, with plain getters
 * and setters for each coordinate and the type.
 */
package unnamed;

public class TypedPoint {

    public int type;

    public float x;
    public float y;
    public float z;

    public boolean edited;

    public TypedPoint(int type, float x, float y, float z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getZ() {
        return z;
    }

    public float getY() {
        return y;
    }

    public float getX() {
        return x;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns this for chaining; the setters leave the flag untouched and nothing here resets it.
     */
    public TypedPoint markEdited() {
        edited = true;
        return this;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setType(int type) {
        this.type = type;
    }
}
