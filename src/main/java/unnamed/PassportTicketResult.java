package unnamed;

/**
 * Result of the passport web ticket exchange: the new ticket, and the raw response body when it
 * came from the HTTP path.
 */
public class PassportTicketResult {
    public String ticket;
    public String rawJson;
}
