/*
 * Pairs a ticket with a csrfToken and defines two int constants, 0 and 1.
 */
package com.zalvotec.core.hybrid.bean;

public class TicketInfo {
    public String ticket;
    public String csrfToken;


    public static final int TICKET_MOBILE = 0;
    public static final int TICKET_WEB = 1;
}
