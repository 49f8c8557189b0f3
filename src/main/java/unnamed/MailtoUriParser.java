/*
 * Turns a scanned text into an EmailAddressResult or null. Text without an all-lowercase or
 * all-uppercase mailto scheme is accepted only as a single valid address. Otherwise the part
 * between the scheme and '?' is URL-decoded and split on commas into recipients, while query
 * parameters supply cc, bcc, subject and body, and also to when that part is empty.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Parses a "mailto:" URI, or a plain e-mail address, into an e-mail result.
 */
public final class MailtoUriParser extends BarcodeParserBase {

	public static final Pattern COMMA_PATTERN = Pattern.compile(",");

	@Override
	public EmailAddressResult parse(BarcodeResult result) {
		String rawText = readBodyWithoutBom(result);

		// A mixed-case scheme such as "Mailto:" is not recognised and falls to the plain-address
		// check.
		if (!rawText.startsWith("mailto:") && !rawText.startsWith("MAILTO:")) {
			if (!EmailAddressChecker.isValidAddress(rawText)) {
				return null;
			}
			return new EmailAddressResult(rawText);
		}

		String hostEmail = rawText.substring(7);
		int queryStart = hostEmail.indexOf('?');
		if (queryStart >= 0) {
			hostEmail = hostEmail.substring(0, queryStart);
		}
		try {
			// A decoding failure rejects the whole text by returning null.
			hostEmail = urlDecode(hostEmail);
		} catch (IllegalArgumentException ignored) {
			return null;
		}

		String[] tos = null;
		if (!hostEmail.isEmpty()) {
			tos = COMMA_PATTERN.split(hostEmail);
		}

		Map<String, String> nameValues = parseQueryParams(rawText);
		String[] ccs = null;
		String[] bccs = null;
		String subject = null;
		String body = null;
		if (nameValues != null) {
			// The "to" parameter is read only when the path held no addresses, so path recipients
			// take precedence.
			if (tos == null) {
				String toCSV = nameValues.get("to");
				if (toCSV != null) {
					tos = COMMA_PATTERN.split(toCSV);
				}
			}
			String ccCSV = nameValues.get("cc");
			if (ccCSV != null) {
				ccs = COMMA_PATTERN.split(ccCSV);
			}
			String bccCSV = nameValues.get("bcc");
			if (bccCSV != null) {
				bccs = COMMA_PATTERN.split(bccCSV);
			}
			subject = nameValues.get("subject");
			body = nameValues.get("body");
		}

		return new EmailAddressResult(tos, ccs, bccs, subject, body);
	}

}
