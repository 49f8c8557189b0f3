/*
 * Turns a decoded barcode Result into a ParsedResult by trying an ordered list of ZXing result
 * parsers and falling back to plain text, and supplies static text helpers for reading barcode
 * payloads. resolve walks handlers in array order and returns the first non-null result, so an
 * earlier parser wins when several accept the same text. extractAll, extractFirst,
 * countTrailingBackslashes and unescape work together to pull backslash-escaped fields that follow
 * a prefix. parseQueryParams, parseParam and urlDecode split and decode a URI query string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.AddressBookAUResultParser;
import com.google.zxing.client.result.AddressBookDoCoMoResultParser;
import com.google.zxing.client.result.BizcardResultParser;
import com.google.zxing.client.result.BookmarkDoCoMoResultParser;
import com.google.zxing.client.result.EmailAddressResultParser;
import com.google.zxing.client.result.EmailDoCoMoResultParser;
import com.google.zxing.client.result.ExpandedProductResultParser;
import com.google.zxing.client.result.GeoResultParser;
import com.google.zxing.client.result.ISBNResultParser;
import com.google.zxing.client.result.ProductResultParser;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSMMSResultParser;
import com.google.zxing.client.result.SMSTOMMSTOResultParser;
import com.google.zxing.client.result.SMTPResultParser;
import com.google.zxing.client.result.TelResultParser;
import com.google.zxing.client.result.TextParsedResult;
import com.google.zxing.client.result.URIResultParser;
import com.google.zxing.client.result.URLTOResultParser;
import com.google.zxing.client.result.VCardResultParser;
import com.google.zxing.client.result.VEventResultParser;
import com.google.zxing.client.result.VINResultParser;
import com.google.zxing.client.result.WifiResultParser;

public abstract class BarcodeParserBase {

  public static final String BOM = "\uFEFF";

  /**
   * Order matters: resolve tries these front to back, so a text accepted by both URIResultParser
   * and a parser listed after it comes out as the URI result.
   */
  public static final BarcodeParserBase[] handlers = {
      adapt(new BookmarkDoCoMoResultParser()),
      adapt(new AddressBookDoCoMoResultParser()),
      adapt(new EmailDoCoMoResultParser()),
      adapt(new AddressBookAUResultParser()),
      adapt(new VCardResultParser()),
      adapt(new BizcardResultParser()),
      adapt(new VEventResultParser()),
      adapt(new EmailAddressResultParser()),
      adapt(new SMTPResultParser()),
      adapt(new TelResultParser()),
      adapt(new SMSMMSResultParser()),
      adapt(new SMSTOMMSTOResultParser()),
      adapt(new GeoResultParser()),
      adapt(new WifiResultParser()),
      adapt(new URLTOResultParser()),
      adapt(new URIResultParser()),
      adapt(new ISBNResultParser()),
      adapt(new ProductResultParser()),
      adapt(new ExpandedProductResultParser()),
      adapt(new VINResultParser())
  };

  /**
   * Wraps a ZXing ResultParser in this type; parse forwards the Result unchanged and returns
   * whatever the parser returns, with null meaning no match.
   */
  private static BarcodeParserBase adapt(final ResultParser parser) {
    return new BarcodeParserBase() {
      @Override
      public ParsedResult parse(Result result) {
        return parser.parse(result);
      }
    };
  }

  public abstract ParsedResult parse(Result result);

  /**
   * Never returns null: if every handler returns null, the raw text becomes a TextParsedResult
   * whose language is null.
   */
  public static ParsedResult resolve(Result result) {
    for (BarcodeParserBase parser : handlers) {
      ParsedResult parsedResult = parser.parse(result);
      if (parsedResult != null)
        return parsedResult;
    }
    // no parser matched; fall back to plain text
    return new TextParsedResult(result.getText(), null);
  }

  /**
   * Returns 0 to 15 for one hex digit in either case, else -1; e.g. 'b' gives 98 - 97 + 10 = 11,
   * 'F' gives 70 - 65 + 10 = 15, and 'g' gives -1.
   */
  public static int hexDigitValue(char c) {
    if (c >= '0' && c <= '9')
      return c - 48;
    if (c >= 'a' && c <= 'f')
      return c - 97 + 10;
    if (c >= 'A' && c <= 'F')
      return c - 65 + 10;
    return -1;
  }

  public static void parseParam(CharSequence param, Map<String, String> result) {
    // Limit 2 splits only at the first '=', so "a=b=c" yields key "a" and value "b=c"; a piece
    // with no '=' gives a single element and is ignored.
    String[] keyValue = equalsPattern.split(param, 2);
    if (keyValue.length == 2) {
      String key = keyValue[0];
      String value = keyValue[1];
      try {
        result.put(key, urlDecode(value));
      } catch (IllegalArgumentException e) {
        // malformed value; the parameter is skipped
      }
    }
  }

  /**
   * Returns null when there is no '?', otherwise the decoded pairs after it; e.g. "x?a=1&b=%20"
   * gives a=1 and b=" ". A repeated key keeps its last value, because put replaces.
   */
  public static Map<String, String> parseQueryParams(String uri) {
    int i = uri.indexOf('?');
    if (i < 0)
      return null;
    Map<String, String> result = new HashMap<>(3);
    String[] keyValues = ampersandPattern.split(uri.substring(i + 1));
    for (String keyValue : keyValues) {
      parseParam(keyValue, result);
    }
    return result;
  }

  public static String readBodyWithoutBom(Result result) {
    String text = result.getText();
    // Drops one leading U+FEFF byte order mark; text without one is returned as it is.
    if (text.startsWith(BOM))
      return text.substring(1);
    return text;
  }

  /**
   * A present value is preceded by a newline, which separates it from whatever the builder already
   * holds; null adds nothing.
   */
  public static void appendLine(String value, StringBuilder builder) {
    if (value != null) {
      builder.append('\n');
      builder.append(value);
    }
  }

  public static void appendLines(String[] values, StringBuilder builder) {
    if (values != null) {
      for (String value : values) {
        builder.append('\n');
        builder.append(value);
      }
    }
  }

  /**
   * Counts the consecutive backslashes just before pos, scanning left; for text a, backslash,
   * backslash, ';' with pos at ';' the result is 2. An odd count means the character at pos is
   * escaped.
   */
  public static int countTrailingBackslashes(CharSequence text, int pos) {
    int count = 0;
    for (int i = pos - 1; i >= 0 && text.charAt(i) == '\\'; i--)
      count++;
    return count;
  }

  /**
   * True only when the length characters starting at offset exist and are all digits; e.g.
   * ("ab123", 2, 3) checks "123" and returns true, while a range past the end returns false
   * instead of throwing.
   */
  public static boolean isDigitRange(CharSequence value, int offset, int length) {
    if (value == null || length <= 0)
      return false;
    int max = offset + length;
    return value.length() >= max && digitsPattern.matcher(value.subSequence(offset, max)).matches();
  }

  /**
   * True only for a non-null value of exactly expectedLength characters, all digits; an
   * expectedLength of 0 or less always gives false.
   */
  public static boolean isAllDigits(CharSequence value, int expectedLength) {
    return (value != null && expectedLength > 0 && expectedLength == value.length() && digitsPattern.matcher(value).matches());
  }

  /**
   * Drops each unescaped backslash and keeps the character after it literally, so
   * backslash-semicolon becomes ';' and two backslashes become one. A trailing lone backslash is
   * dropped; a string without backslashes is returned as is.
   */
  public static String unescape(String escaped) {
    int i = escaped.indexOf('\\');
    if (i < 0)
      return escaped;
    int length = escaped.length();
    StringBuilder stringBuilder = new StringBuilder(length - 1);
    // Copies everything before the first backslash in one step; the loop then starts at that
    // backslash, and the capacity of length - 1 holds because at least one backslash is removed.
    stringBuilder.append(escaped.toCharArray(), 0, i);
    boolean nextIsEscaped = false;
    for (; i < length; i++) {
      char c = escaped.charAt(i);
      if (nextIsEscaped || c != '\\') {
        stringBuilder.append(c);
        nextIsEscaped = false;
      } else {
        nextIsEscaped = true;
      }
    }
    return stringBuilder.toString();
  }

  /**
   * UTF-8 must be supported on every Java platform, so the checked exception is rewrapped
   * unchecked. A malformed percent escape throws IllegalArgumentException from URLDecoder, and '+'
   * decodes to a space.
   */
  public static String urlDecode(String encoded) {
    try {
      return URLDecoder.decode(encoded, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The first element from extractAll, or null when it found nothing.
   */
  public static String extractFirst(String prefix, String text, char endChar, boolean trim) {
    String[] matches = extractAll(prefix, text, endChar, trim);
    return (matches == null) ? null : matches[0];
  }

  /**
   * For each occurrence of prefix, takes the text up to the next unescaped endChar, unescapes it
   * and optionally trims it; empty fields are dropped, and null is returned instead of an empty
   * array. Example: prefix "N:", endChar ';', text N:a\;b;N:c; — the ';' at index 4 has one
   * backslash before it, so the search moves on to index 6 and yields "a;b"; the next prefix
   * yields "c".
   */
  public static String[] extractAll(String prefix, String text, char endChar, boolean trim) {
    int length = text.length();
    List<String> list = null;
    int i = 0;
    while (i < length) {
      int start = text.indexOf(prefix, i);
      if (start < 0)
        break;
      start += prefix.length();
      i = start;
      boolean more = true;
      while (more) {
        i = text.indexOf(endChar, i);
        // When no endChar closes it, the field after the last prefix is discarded and i reaches
        // the end, which also ends the outer loop.
        if (i < 0) {
          i = text.length();
        } else {
          // an end character preceded by an odd number of backslashes is escaped
          if (countTrailingBackslashes(text, i) % 2 != 0) {
            i++;
            // continue skips more = false, so the inner loop searches again from just past the
            // escaped character.
            continue;
          }
          if (list == null)
            list = new ArrayList<>(3);
          String element = unescape(text.substring(start, i));
          if (trim)
            element = element.trim();
          if (!element.isEmpty())
            list.add(element);
          // The next prefix search starts after this end character.
          i++;
        }
        more = false;
      }
    }
    return (list == null || list.isEmpty()) ? null : list.toArray(new String[list.size()]);
  }

  public static String[] toArrayOrNull(String value) {
    return (value == null) ? null : new String[] { value };
  }

  /**
   * \d+ needs at least one digit, so an empty sequence never matches.
   */
  public static final Pattern digitsPattern = Pattern.compile("\\d+");

  public static final Pattern ampersandPattern = Pattern.compile("&");

  public static final Pattern equalsPattern = Pattern.compile("=");
}
