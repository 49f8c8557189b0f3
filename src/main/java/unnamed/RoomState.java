/*
 * Mutable holder for a room's display text and eight boolean flags, with plain getters and setters
 * and a Builder that collects the same fields and copies them into a new instance. The fields are
 * public, so they can also be changed directly without the setters.
 */
package unnamed;

public final class RoomState {
    /**
     * Starts as an empty string rather than null, though setText accepts null.
     */
    public String text = "";
    /**
     * Every flag defaults to false until set.
     */
    public boolean muted;
    public boolean locked;
    public boolean pinned;
    public boolean hidden;
    public boolean hasAudio;
    public boolean hasVideo;
    public boolean hasScreen;
    public boolean hasChat;

    public String getText() {
        return text;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public boolean hasChat() {
        return hasChat;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean hasScreen() {
        return hasScreen;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHasChat(boolean hasChat) {
        this.hasChat = hasChat;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setHasScreen(boolean hasScreen) {
        this.hasScreen = hasScreen;
    }

    /**
     * There is no null check, so getText can return null after this.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Fluent builder in which each setter returns the same Builder, so calls chain. One Builder
     * can build several independent RoomState objects from its current values.
     */
    public static final class Builder {

        /**
         * Same defaults as RoomState, empty text and every flag false, so unset fields in build
         * match a plain new instance.
         */
        public String text = "";
        public boolean muted;
        public boolean locked;
        public boolean pinned;
        public boolean hidden;
        public boolean hasAudio;
        public boolean hasVideo;
        public boolean hasScreen;
        public boolean hasChat;


        public Builder() {
        }

        public Builder muted(boolean val) {
            muted = val;
            return this;
        }

        public Builder locked(boolean val) {
            locked = val;
            return this;
        }

        public Builder pinned(boolean val) {
            pinned = val;
            return this;
        }

        public Builder hasScreen(boolean val) {
            hasScreen = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public Builder hidden(boolean val) {
            hidden = val;
            return this;
        }

        public Builder hasAudio(boolean val) {
            hasAudio = val;
            return this;
        }

        public Builder hasVideo(boolean val) {
            hasVideo = val;
            return this;
        }

        public Builder hasChat(boolean val) {
            hasChat = val;
            return this;
        }

        /**
         * Copies every field through the setters, and each setter only assigns one field, so the
         * order of these calls does not matter. Later Builder changes do not affect a RoomState
         * that was already built.
         */
        public RoomState build() {
            RoomState roomState = new RoomState();
            roomState.setHasAudio(hasAudio);
            roomState.setHasVideo(hasVideo);
            roomState.setHasChat(hasChat);
            roomState.setText(text);
            roomState.setLocked(locked);
            roomState.setHasScreen(hasScreen);
            roomState.setMuted(muted);
            roomState.setPinned(pinned);
            roomState.setHidden(hidden);

            return roomState;
        }
    }
}
