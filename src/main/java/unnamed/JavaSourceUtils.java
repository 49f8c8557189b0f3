/*
 * Helpers for writing Java source text: escaping characters and building quoted string literals,
 * argument and state checks that throw with formatted messages, joining strings, checking modifier
 * sets, and making ordered unmodifiable copies of collections. The only shared state is
 * DEFAULT_MODIFIER, which is resolved once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.lang.model.element.Modifier;

public final class JavaSourceUtils {

    /*
     * The "default" modifier, or null where the running Java version has none.
     */
    public static final Modifier DEFAULT_MODIFIER;

    static {
        // The name is looked up with valueOf instead of a direct constant reference, so the class
        // still loads where the constant is absent. valueOf throws IllegalArgumentException in
        // that case, which is turned into null. The temporary lets the final field be assigned
        // exactly once.
        Modifier temp_DEFAULT_MODIFIER;
        try {
            temp_DEFAULT_MODIFIER = Modifier.valueOf("DEFAULT");
        } catch (IllegalArgumentException e) {
            temp_DEFAULT_MODIFIER = null;
        }
        DEFAULT_MODIFIER = temp_DEFAULT_MODIFIER;
    }

    /**
     * Gives the char-literal form: single quote and backslash are escaped, and a double quote is
     * left bare because it needs no escape inside a char literal. Any other ISO control character
     * becomes a backslash, the letter u and four lowercase hex digits, so code 31 gives 001f after
     * the u.
     */
    public static String escapeChar(final char c) {
        switch (c) {
            case '\b':
                return "\\b";
            case '\t':
                return "\\t";
            case '\f':
                return "\\f";
            case '\n':
                return "\\n";
            case '\r':
                return "\\r";
            case '"':
                return "\"";
            case '\'':
                return "\\'";
            case '\\':
                return "\\\\";
            default:
                return Character.isISOControl(c)
                        ? String.format("\\u%04x", (int) c)
                        : Character.toString(c);
        }
    }

    /**
     * The message is formatted only when the check fails. The three checks differ only in which
     * exception they throw.
     */
    public static void checkArgument(boolean condition,
                              String format,
                              Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    /**
     * Returns its argument so the check can be used inline in an assignment.
     */
    public static <T> T checkNotNull(T o,
                              String format,
                              Object... args) {
        if (o == null) {
            throw new NullPointerException(String.format(format, args));
        }
        return o;
    }

    public static void checkState(boolean condition,
                           String format,
                           Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /*
     * Returns the joined string.
     */
    public static String joinStrings(final String separator, final List<String> parts) {
        // No parts gives "" and one part comes back as it is, with no separator. Otherwise the
        // separator goes between each pair, so ", " with a, b, c gives "a, b, c".
        switch (parts.size()) {
            case 0:
                return "";
            case 1:
                return parts.get(0);
            default:
                StringBuilder builder = new StringBuilder();
                builder.append(parts.get(0));
                for (int i = 1; i < parts.size(); i++) {
                    builder.append(separator)
                            .append(parts.get(i));
                }
                return builder.toString();
        }
    }

    /**
     * Counts how many of the candidates are present in the set and throws IllegalArgumentException
     * unless the count is exactly 1. For example, {PUBLIC, STATIC} checked against PUBLIC and
     * PRIVATE counts 1 and passes, while {PUBLIC, PRIVATE} counts 2 and fails.
     */
    public static void checkExactlyOneModifier(
            Set<Modifier> modifiers,
            Modifier... exactlyOneOf) {
        int nonNullModifiers = 0;
        for (Modifier modifier : exactlyOneOf) {
            if ((modifier != null || DEFAULT_MODIFIER != null) && modifiers.contains(modifier)) {
                nonNullModifiers++;
            }
        }
        checkArgument(nonNullModifiers == 1,
                "modifiers %s must contain one of %s", modifiers, Arrays.toString(exactlyOneOf));
    }

    /**
     * Gives false wherever the running Java has no DEFAULT modifier.
     */
    public static boolean containsDefaultModifier(Collection<Modifier> modifiers) {
        return DEFAULT_MODIFIER != null
                && modifiers.contains(DEFAULT_MODIFIER);
    }

    /**
     * The single and double quote cases are handled before escapeChar, because the string form
     * needs the reverse of the char form. Every newline except a trailing one closes the literal
     * and continues on a new line with two indents and "+ ". With indent of two spaces, a,
     * newline, b gives "a" plus the newline escape, then four spaces, then + "b".
     */
    public static String toStringLiteral(String chars, String indent) {
        // The initial capacity of length + 2 makes room for the two enclosing quotes before any
        // escapes are added.
        StringBuilder out = new StringBuilder(chars.length() + 2);
        out.append('"');

        for (int i = 0; i < chars.length(); i++) {
            char c = chars.charAt(i);
            if (c == '\'') {   // ' does not need to be escaped
                out.append("'");
            } else if (c == '"') {
                out.append("\\\"");
            } else {
                out.append(escapeChar(c));
                if (c == '\n' && i + 1 < chars.length()) {
                    // It's not the last one, so we need to make it a concat of strings.
                    out.append("\"\n").append(indent).append(indent).append("+ \"");
                }
            }
        }

        return out.append('"').toString();
    }

    /**
     * The result keeps insertion order, with source1's elements first, and a value found in both
     * sets appears once.
     */
    public static <T> Set<T> unionOf(Set<T> source1, Set<T> source2) {
        Set<T> union = new LinkedHashSet<>();
        union.addAll(source1);
        union.addAll(source2);
        return union;
    }

    /**
     * Copies first and then wraps, so later changes to the argument do not show in the result.
     */
    public static <T> List<T> immutableListCopy(Collection<T> values) {
        return Collections.unmodifiableList(new ArrayList<T>(values));
    }

    public static <T> Set<T> immutableSetCopy(Collection<T> values) {
        return Collections.unmodifiableSet(new LinkedHashSet<T>(values));
    }

    public static <K, V> Map<K, V> immutableMapCopy(Map<K, V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<K, V>(map));
    }

    /**
     * Keys whose list is empty are dropped, so {a:[1], b:[]} gives {a:[1]}. A null list throws
     * NullPointerException at isEmpty.
     */
    public static <K, V> Map<K, List<V>> immutableMultimapCopy(Map<K, List<V>> map) {
        Map<K, List<V>> linkedHashMap = new LinkedHashMap<K, List<V>>();
        for (Map.Entry<K, List<V>> entry : map.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                linkedHashMap.put(entry.getKey(), immutableListCopy(entry.getValue()));
            }
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }

}
