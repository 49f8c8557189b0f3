/*
 * Marks string values that must match Java identifier start and part characters.
 */
package unnamed;

import org.intellij.lang.annotations.Pattern;

@Pattern(
        "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*"
)
public @interface ValidJavaIdentifier {
}
