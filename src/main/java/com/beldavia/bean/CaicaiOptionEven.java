package com.beldavia.bean;

/**
 * One answer row of a new 猜猜: its text as typed, and whether it is picked as the right answer.
 */
public class CaicaiOptionEven {
    private String optinContent;
    private boolean select;

    public String getOptinContent() {
        return optinContent;
    }

    public void setOptinContent(String optinContent) {
        this.optinContent = optinContent;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
