/*
 * Turns bytes into the body of a C-style escaped string literal. escape reads them through
 * ByteAccessor, so one loop serves byte arrays, ByteStrings and the UTF-8 form of Java strings.
 * escapeQuotes separately escapes only backslashes and double quotes.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Escapes {@link ByteString}.
 */
public final class ByteStringEscaper {
  /** Escapes bytes in C string literal style. */
  public static String escapeBytes(final byte[] input) {
    return escape(
        new ByteAccessor() {
          @Override
          public byte byteAt(int offset) {
            return input[offset];
          }

          @Override
          public int size() {
            return input.length;
          }
        });
  }

  /** Escapes bytes in C string literal style. */
  public static String escapeByteString(final ByteString input) {
    return escape(
        new ByteAccessor() {
          @Override
          public byte byteAt(int offset) {
            return input.byteAt(offset);
          }

          @Override
          public int size() {
            return input.size();
          }
        });
  }

  /** Escapes the UTF-8 bytes of a string. */
  public static String escapeUtf8String(String input) {
    // The string is encoded to UTF-8 first, so each non-ASCII character becomes several octal
    // escapes; for example, é yields \303\251.
    return escapeByteString(ByteString.copyFromUtf8(input));
  }

  /** Escapes backslashes and double quotes. */
  public static String escapeQuotes(String input) {
    // Backslashes are doubled before quotes are escaped; in the other order the backslash added
    // before a quote would itself be doubled, turning a"b into a\\"b.
    input = input.replace("\\", "\\\\");
    input = input.replace("\"", "\\\"");
    return input;
  }

  public static String escape(final ByteAccessor input) {
    // Each byte yields at least one character, so the input size is a lower bound for the
    // capacity.
    final StringBuilder output = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      final byte b = input.byteAt(i);
      switch (b) {
          // Java does not recognize \a or \v, apparently.
        case 0x07:
          output.append("\\a");
          break;
        case '\b':
          output.append("\\b");
          break;
        case '\f':
          output.append("\\f");
          break;
        case '\n':
          output.append("\\n");
          break;
        case '\r':
          output.append("\\r");
          break;
        case '\t':
          output.append("\\t");
          break;
        case 0x0b:
          output.append("\\v");
          break;
        case '\\':
          output.append("\\\\");
          break;
        case '\'':
          output.append("\\\'");
          break;
        case '"':
          output.append("\\\"");
          break;
        default:
          // Printable ASCII from space to tilde is copied as is; every other byte, including the
          // negative ones above 0x7f, becomes three octal digits.
          if (b >= 0x20 && b <= 0x7e) {
            output.append((char) b);
          } else {
            output.append('\\');
            // The masks keep 2, 3 and 3 low bits and drop the sign-extended high bits; for 0xC3
            // they give 3, 0 and 3, so the output is \303.
            output.append((char) ('0' + ((b >>> 6) & 3)));
            output.append((char) ('0' + ((b >>> 3) & 7)));
            output.append((char) ('0' + (b & 7)));
          }
      }
    }

    return output.toString();
  }

  public interface ByteAccessor {
    int size();

    byte byteAt(int offset);
  }
}
