/*
 * Wraps a string in double quotes and backslash-escapes quotes, backslashes, backspace, newline,
 * carriage return and tab. Other characters, including other control characters, pass through
 * unchanged.
 */
package unnamed;

public final class StringQuoter {
  /**
   * 给传入的字符串加引号并转义
   * Quotes and escapes the incoming string
   *
   * @param in the string to be formatted
   * @return output string
   */
  public static final String quote(String in) {
    // quote and escape give identical output.
    return escape(in);
  }

  public static final String escape(String in) {
    StringBuilder output = new StringBuilder();
    output.append('\"');
    // A null input throws NullPointerException here; an empty string yields just two quote
    // characters.
    int length = in.length();

    for (int i = 0; i < length; ++i) {
      char c = in.charAt(i);
      if (c == '\"') {
        output.append("\\\"");
      } else if (c == '\\') {
        output.append("\\\\");
      } else if (c == '\b') {
        output.append("\\b");
      } else if (c == '\n') {
        output.append("\\n");
      } else if (c == '\r') {
        output.append("\\r");
      } else if (c == '\t') {
        output.append("\\t");
      } else {
        output.append(c);
      }
    }

    output.append('\"');
    String result = output.toString();
    return result;
  }
}
