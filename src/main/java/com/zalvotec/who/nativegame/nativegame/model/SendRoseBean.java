/*
 * Holds an amount kept as text rather than a number, and a uid, on top of whatever its superclass
 * declares.
 */
package com.zalvotec.who.nativegame.nativegame.model;

import unnamed.RM;

public class SendRoseBean extends RM {

    private String amount;
    private String uid;

    public String getAmount() {
        return amount;
    }

    public String getUid() {
        return uid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
