/*
 * Carries a user's uid and user name as two public fields.
 */
package com.zalvotec.common.psm.hybrid.bean;

public class GetCommentViaUidReceiverBean {

    public String uid;
    public String userName;

}
