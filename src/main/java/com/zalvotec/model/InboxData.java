/*
 * Holder whose msg field carries a list of inbox entries.
 */
package com.zalvotec.model;

import java.util.List;

public class InboxData {
    public List<InboxModel> msg;
}
