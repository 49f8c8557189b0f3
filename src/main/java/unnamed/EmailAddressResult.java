/*
 * Holds the recipients, subject and body of an email parsed from scanned content, typed as
 * EMAIL_ADDRESS, and renders them as one display string. The array fields keep the references
 * passed to the constructor.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ParsedResult;

public final class EmailAddressResult extends ParsedResult {

    public final String[] tos;
    public final String[] ccs;
    public final String[] bccs;
    public final String subject;
    public final String body;

    public EmailAddressResult(String emailAddress) {
        // A single address becomes a one-element "to" array; cc, bcc, subject and body stay null.
        this(new String[]{emailAddress}, null, null, null, null);
    }

    public EmailAddressResult(String[] tos,
                              String[] ccs,
                              String[] bccs,
                              String subject,
                              String body) {
        super(ParsedResultType.EMAIL_ADDRESS);
        this.tos = tos;
        this.ccs = ccs;
        this.bccs = bccs;
        this.subject = subject;
        this.body = body;
    }

    /**
     * @return first elements of "to" arrays (if specified)
     */
    @Deprecated
    public String getEmailAddress() {
        // Gives null for a null or empty array instead of indexing into it.
        return tos == null || tos.length == 0 ? null : tos[0];
    }

    public String[] getTos() {
        return tos;
    }

    public String[] getCcs() {
        return ccs;
    }

    public String[] getBccs() {
        return bccs;
    }

    /**
     * @return "mailto:" part of the URI
     */
    @Deprecated
    public String getMailtoPrefix() {
        return "mailto:";
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String getDisplayResult() {
        // Parts are appended in a fixed order: to, cc, bcc, subject, body; 30 is only the
        // builder's initial capacity.
        StringBuilder result = new StringBuilder(30);
        maybeAppend(tos, result);
        maybeAppend(ccs, result);
        maybeAppend(bccs, result);
        maybeAppend(subject, result);
        maybeAppend(body, result);
        return result.toString();
    }

}
