package unnamed;

/**
 * Shared string constants for comment markers and the charset name.
 */
public class TextConstants {
    /**
     * String used to open a comment block: {@value}
     */
    public static final String BLOCK_COMMENT_START = "/*";

    /**
     * String used to close a comment block: {@value}
     */
    public static final String BLOCK_COMMENT_END = "*/";

    /**
     * String used to open a line comment: {@value}
     */
    public static final String LINE_COMMENT = "//";

    /**
     * Charset name: {@value}
     */
    public static final String CHARSET_NAME = "UTF-8";
}
