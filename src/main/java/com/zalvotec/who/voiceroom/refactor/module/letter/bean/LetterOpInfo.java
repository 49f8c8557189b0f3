package com.zalvotec.who.voiceroom.refactor.module.letter.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A change to the letter sessions that LetterManager posts to the list: a new letter (OP_ADD, with
 * the letter) or removed sessions (OP_DELETE_SESSION, with their uids).
 */
@Keep
public class LetterOpInfo {
    public enum OpType {
        OP_ADD,
        OP_DELETE_SESSION
    }

    private OpType opType;
    private LetterInfo newLetterInfo;
    private List<String> sessionUidList;

    public OpType getOpType() {
        return opType;
    }

    public void setOpType(OpType opType) {
        this.opType = opType;
    }

    public LetterInfo getNewLetterInfo() {
        return newLetterInfo;
    }

    public void setNewLetterInfo(LetterInfo newLetterInfo) {
        this.newLetterInfo = newLetterInfo;
    }

    public List<String> getSessionUidList() {
        return sessionUidList;
    }

    public void setSessionUidList(List<String> sessionUidList) {
        this.sessionUidList = sessionUidList;
    }
}
