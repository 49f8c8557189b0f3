/*
 * Describes one match through its groups, range, matched value and a link to the next match. The
 * MatchDetails wrapper reads those groups by position. Every MatchDetails accessor goes through
 * the single match it holds. MatchResultFactory.create only wraps a match in a new MatchDetails.
 */
package unnamed;

import java.util.List;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MatchResult2 {
    @NonNull
    MatchDetails getMatchDetails();

    @NonNull
    ApiBase getNamedGroups();

    @NonNull
    List<String> getGroups();

    @NonNull
    kotlin.ranges.IntRange getRange();

    @NonNull
    String getValue();

    @Nullable
    MatchResult2 next();

    /**
     * Holds a non-null match; the constructor's Intrinsics check throws when null is passed, so
     * getMatch never returns null.
     */
    final class MatchDetails {
        @NonNull
        public final MatchResult2 match;

        public MatchDetails(@NonNull MatchResult2 match) {
            Intrinsics.checkNotNullParameter(match, "match");
            this.match = match;
        }

        @NonNull
        public final MatchResult2 getMatch() {
            return this.match;
        }

        /**
         * group1 through group10 each call get(n) on the match's group list. When the list has n
         * or fewer elements, List.get throws IndexOutOfBoundsException; for example, group3 on a
         * three-element list throws.
         */
        @InlineOnly
        public final String group1() {
            return this.getMatch().getGroups().get(1);
        }

        @InlineOnly
        public final String group2() {
            return this.getMatch().getGroups().get(2);
        }

        @InlineOnly
        public final String group3() {
            return this.getMatch().getGroups().get(3);
        }

        @InlineOnly
        public final String group4() {
            return this.getMatch().getGroups().get(4);
        }

        @InlineOnly
        public final String group5() {
            return this.getMatch().getGroups().get(5);
        }

        @InlineOnly
        public final String group6() {
            return this.getMatch().getGroups().get(6);
        }

        @InlineOnly
        public final String group7() {
            return this.getMatch().getGroups().get(7);
        }

        @InlineOnly
        public final String group8() {
            return this.getMatch().getGroups().get(8);
        }

        @InlineOnly
        public final String group9() {
            return this.getMatch().getGroups().get(9);
        }

        @InlineOnly
        public final String group10() {
            return this.getMatch().getGroups().get(10);
        }

        /**
         * Returns every group except element 0, as a subList view of the match's list. For
         * example, groups [ab, a, b] give [a, b]. An empty list makes subList(1, 0) throw.
         */
        @NonNull
        public final List<String> getGroupValues() {
            return this.match.getGroups().subList(1, this.match.getGroups().size());
        }
    }

    final class MatchResultFactory {
        @NonNull
        public static MatchDetails create(@NonNull MatchResult2 match) {
            return new MatchDetails(match);
        }
    }
}
