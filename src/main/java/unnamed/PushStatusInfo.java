/*
 * Mutable status record of a time, a message, a level and a state, exposed through plain getters
 * and setters.
 */
package unnamed;

/**
 * 状态信息
 */
public class PushStatusInfo{
    public long time;
    /**
     *  message
     */
    public String message;
    /**
     * A new record starts at level 1 and state 0; time defaults to 0 and message to null.
     */
    public int level = 1;
    public int state = 0;

    /**
     * get status message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * get time.
     */
    public long getTime() {
        return time;
    }

    /**
     * get status state.
     */
    public int getState() {
        return state;
    }

    /**
     * get status level.
     */
    public int getLevel() {
        return level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
