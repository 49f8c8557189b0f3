package com.zalvotec.who.voiceroom.refactor.module.letter.bean;

import androidx.annotation.Keep;

/**
 * One session (tab) of the room's letter list: the other party's uid and name, whether its tab is
 * selected and whether it holds a letter not yet seen.
 */
@Keep
public class LetterSessionInfo {
    private String sessionUid;
    private String sessionName;
    private boolean selected;
    private boolean hasNew;

    public String getSessionUid() {
        return sessionUid;
    }

    public void setSessionUid(String sessionUid) {
        this.sessionUid = sessionUid;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getHasNew() {
        return hasNew;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
