/*
 * Plain mutable holder for a size, an offset, five on/off flags and a level, with one getter and
 * one setter per field and no validation.
 */
package unnamed;

public class LayoutState {

    /**
     * The fields are public, so callers may also write them directly. The setters do nothing
     * beyond the assignment, and any int, including a negative one, is stored as given.
     */
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    /**
     * The flags are independent here: nothing keeps, for example, paused and active consistent
     * with each other.
     */
    public boolean pinned;
    public boolean locked;
    public boolean muted;
    public boolean paused;
    public boolean active;
    /**
     * No range is enforced for level; what its values mean and how they order is left to callers.
     */
    public int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getHeight() {
        return height;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getWidth() {
        return width;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isActive() {
        return active;
    }
}
