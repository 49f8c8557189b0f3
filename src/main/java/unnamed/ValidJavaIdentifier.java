package unnamed;

/**
 * Accepts one identifier start character followed by any identifier part characters.
 */
@RegexPattern(
        "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*"
)
public @interface ValidJavaIdentifier {
}
