/*
 * Holds a message body with an id, an rid, a dice number and an isPlay value, as a Serializable
 * subclass of MsgBody that MessageBodyMapping lists under format code 6.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyDice extends MsgBody implements Serializable {

    private Long id;
    private String rid;
    /**
     * This is boxed, so it is null until set, and no range is enforced.
     */
    private Integer diceNumber;
    /**
     * This is an Integer rather than a boolean, so it is null until set, and unboxing that null
     * throws NullPointerException.
     */
    private Integer isPlay;

    private static final long serialVersionUID = 6489531469628081606L;

    public MsgBodyDice() {
    }

    public MsgBodyDice(Long id) {
        this.id = id;
    }

    public MsgBodyDice(Long id, String rid, Integer diceNumber, Integer isPlay) {
        this.id = id;
        this.rid = rid;
        this.diceNumber = diceNumber;
        this.isPlay = isPlay;
    }

    public Integer getDiceNumber() {
        return diceNumber;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsPlay() {
        return isPlay;
    }

    public String getRid() {
        return rid;
    }

    public void setDiceNumber(Integer diceNumber) {
        this.diceNumber = diceNumber;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPlay(Integer isPlay) {
        this.isPlay = isPlay;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

}
