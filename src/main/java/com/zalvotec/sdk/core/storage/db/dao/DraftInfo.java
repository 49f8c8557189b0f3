/*
 * Pairs a draft string with a QuoteInfo so both travel together; Java serialization of it succeeds
 * only if quoteInfo is null or its class is itself serializable.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class DraftInfo implements Serializable{
    private String draft;
    private QuoteInfo quoteInfo;
    public DraftInfo(String draft, QuoteInfo quoteInfo) {
        this.draft = draft;
        this.quoteInfo = quoteInfo;
    }
    public String getDraft() {
        return draft;
    }
    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }
    public void setDraft(String draft) {
        this.draft = draft;
    }
    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }
}
