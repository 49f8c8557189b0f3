package unnamed;

import java.io.Serializable;

/**
 * A change in the room's background music, told to the music listeners (also across processes):
 * type says what happened; state, status, source, level and fromType carry details for some
 * types.
 */
public class MusicEvent implements Serializable {
    public int type;
    public int state;
    public int status;
    public int source;
    public int level;
    public int fromType;

    public MusicEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getSource() {
        return source;
    }
}
