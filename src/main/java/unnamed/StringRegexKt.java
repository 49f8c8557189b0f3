/*
 * Static helpers that build a Kotlin Regex from a string, alone, with a set of options or with one
 * option. Each checks its arguments for null through Intrinsics before building the Regex.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.internal.InlineOnly;

public class StringRegexKt extends StringRegexBase {
    @InlineOnly
    public static final Regex toRegex(final String $this$toRegex) {
        Intrinsics.checkNotNullParameter($this$toRegex, "<this>");
        return new Regex($this$toRegex);
    }

    @InlineOnly
    public static final Regex toRegex(final String $this$toRegex, final Set<? extends RegexOption> options) {
        Intrinsics.checkNotNullParameter($this$toRegex, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        return new Regex($this$toRegex, options);
    }

    @InlineOnly
    public static final Regex toRegex(final String $this$toRegex, final RegexOption option) {
        Intrinsics.checkNotNullParameter($this$toRegex, "<this>");
        Intrinsics.checkNotNullParameter(option, "option");
        return new Regex($this$toRegex, option);
    }
}
