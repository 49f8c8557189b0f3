/*
 * Limits text length through the platform length filter and strips emoji that are not in an
 * allowed set. filter runs on each edit: it first gets the length filter's result, then walks the
 * inserted code points and returns either that result or a string rebuilt without the dropped code
 * points. stripEmoji applies the same walk to a whole string, with no length limit. Both rely on
 * the two sets filled in the constructor and on the range test in isEmoji.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 长度过滤器，同时过滤未收录的 emoji 与肤色修饰符
 */
public final class EmojiLengthFilter extends InputFilter.LengthFilter {

    @NotNull
    public final String logPrefix = "ignoreCodepoint:";

    @NotNull
    public final HashSet<Integer> emojiCodePoints = new HashSet<>();

    @NotNull

    public final HashSet<Integer> skinToneCodePoints = new HashSet<>();

    /**
     * @param max 单个文本输入框的最大长度
     */
    public EmojiLengthFilter(int max) {
        super(max);
        // These values also fall inside isEmoji's range 0x1F300..0x1F5FF, so filter and stripEmoji
        // handle them in the emoji branch and drop them, because they are not in emojiCodePoints.
        final int[] skinTones = new int[]{
                0x1F3FB, // 浅肤色
                0x1F3FC, // 中浅肤色
                0x1F3FD, // 中等肤色
                0x1F3FE, // 中深肤色
                0x1F3FF,  // 深肤色
        };
        // 使用 for 循环将数组元素添加到 HashSet 中
        for (int i = 0; i < skinTones.length; i++) {
            skinToneCodePoints.add(skinTones[i]);
        }
        // Only code points in this list survive the emoji branch. A repeated entry is harmless
        // because the HashSet keeps one copy. Multi-code-point sequences are judged one code point
        // at a time.
        List<Integer> emojiCodePoints = CollectionsKt.listOf(
                0x1FAF0, 0x2705, 0x1FAF6, 0x1F51E, 0x1F98, 0x1FAE1, 0x1F525, 0x1F4CD, 0x2764,
                0x1F97A, 0x1F975, 0x1F921, 0x1F970, 0x1F605, 0x2744, 0x2B50, 0x1F64F, 0x1F384,
                0x1F979, 0x1F976, 0x1FAE0, 0x1F30A, 0x1F005, 0x1F4AF, 0x1F4A4, 0x1F90F, 0x1F647,
                0x1F4E2, 0x1F90C, 0x1F31F, 0x1F4B0, 0x1FAC2, 0x1F308, 0x1F4F7, 0x1F64B, 0x1F381,
                0x1F914, 0x1F4A2, 0x1F44B, 0x1F62D, 0x1F3E0, 0x1F923, 0x1F495, 0x1F917, 0x1F447,
                0x1F60E, 0x1F91E, 0x1F4A5, 0x1F47D, 0x1F92C, 0x1F620, 0x1F621, 0x1F922, 0x1F92E,
                0x1FAE3, 0x1F618, 0x1F60D, 0x1F603, 0x1F9D0, 0x1F9D0, 0x1F389, 0x1FABD, 0x1F95F,
                0x1F449, 0x1F60B, 0x1F5A4, 0x1F602, 0x1F9CB, 0x1F4A9, 0x1F918, 0x26BD, 0x26BE,
                0x1F3C8, 0x1F37A, 0x1F338, 0x1F352, 0x1F0CF, 0x1F3B0, 0x1F004, 0x1F3B2, 0x1F3B1,
                0x274C, 0x2757, 0x2753, 0x1F4A9, 0x1FAF2, 0x1FAF4, 0x1F44C, 0x1F91F, 0x270A,
                0x1F44A, 0x1F91B, 0x1F9E7, 0x1F388, 0x1F949, 0x1F948, 0x1F947, 0x1F3C5, 0x1F3C6,
                0x1F36D, 0x1F3A8, 0x1F60A, 0x1F98C
        );
        Iterator<Integer> iterator = emojiCodePoints.iterator();
        while (iterator.hasNext()) {
            Integer codePoint = iterator.next();
            this.emojiCodePoints.add(codePoint);
        }
    }

    public final void log(String msg) {
    }

    @Nullable
    @Override
    public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        // The length filter returns null to keep the input as typed, an empty string when no room
        // is left, or a truncated part. This is the fallback result.
        CharSequence charSequence = super.filter(source, start, end, dest, dstart, dend);
        log("source:" + source + ", start:" + start + ", end:" + end + ", dest:" + dest + ", dstart:" + dstart + ", dend:" + dend + ", c:" + charSequence);
        // An empty insertion at offset 0 needs no scan.
        if (source == null || (start == 0 && end == 0)) return charSequence;
        try {
            boolean filterd = false;
            // eidx is the char index where the last code point starts, counted from index 0. For
            // "a😀", len is 2 and eidx is 1, so the loop visits both code points.
            int len = Character.codePointCount(source, start, end);
            int sidx = Character.offsetByCodePoints(source, start, 0);
            int eidx = Character.offsetByCodePoints(source, 0, len - 1);
            StringBuilder sb = new StringBuilder();
            for (int idx = sidx; idx <= eidx; ) {
                int cp = Character.codePointAt(source, idx);
                if (isEmoji(cp)) {
                    if (isKnownEmoji(cp)) {
                        sb.append(Character.toChars(cp));
                    } else {
                        log(logPrefix + new String(Character.toChars(cp)));
                    }
                    // The last emoji-range code point decides the flag. CJK punctuation
                    // 0x3000..0x303F lies inside isEmoji's 0x2000..0x3300 range and clears the
                    // flag, while any other emoji sets it. For "、" the code point is left out of
                    // sb, but the flag stays false, so the length filter's result is returned and
                    // the mark is kept.
                    filterd = !isCjkPunctuation(cp);//注意！忽略emoji符号的，不忽略emoji表情
                } else if (isSkinTone(cp)) {
                    log(logPrefix + new String(Character.toChars(cp)));
                    filterd = true;
                } else {
                    sb.append(Character.toChars(cp));
                }
                // Steps two chars over a surrogate pair and one char otherwise, so codePointAt
                // always lands on a code point start.
                idx += Character.isSupplementaryCodePoint(cp) ? 2 : 1;
            }
            return filterd ? sb.toString() : charSequence;
        } catch (Exception e) {
            // A non-empty range that counts zero code points gives offsetByCodePoints a count of
            // -1, which throws and ends here with the length filter's result.
            return charSequence;
        }
    }

    /**
     * 移除未收录的 emoji 与肤色修饰符
     *
     * @param incoming
     */
    @NotNull
    public final String stripEmoji(@NotNull String incoming) {
        Intrinsics.checkNotNullParameter(incoming, "input");
        try {
            // For an empty string len is 0 and the -1 offset throws, so the catch returns the
            // input unchanged.
            int len = Character.codePointCount(incoming, 0, incoming.length());
            int sidx = Character.offsetByCodePoints(incoming, 0, 0);
            int eidx = Character.offsetByCodePoints(incoming, 0, len - 1);
            StringBuilder sb = new StringBuilder();
            for (int idx = sidx; idx <= eidx; ) {
                int cp = Character.codePointAt(incoming, idx);
                if (isEmoji(cp)) {
                    if (isKnownEmoji(cp)) {
                        sb.append(Character.toChars(cp));
                    } else {
                        log(logPrefix + new String(Character.toChars(cp)));
                    }
                } else if (isSkinTone(cp)) {
                    log(logPrefix + new String(Character.toChars(cp)));
                } else {
                    sb.append(Character.toChars(cp));
                }
                idx += Character.isSupplementaryCodePoint(cp) ? 2 : 1;
            }
            return sb.toString();
        } catch (Exception e) {
            return incoming;
        }
    }

    public final boolean isSkinTone(int codepoint) {
        return skinToneCodePoints.contains(codepoint);
    }

    public final boolean isEmoji(int codepoint) {
        // The ranges overlap and some repeat; a code point that matches any term counts as emoji.
        // The wide 0x2000..0x3300 term includes the CJK punctuation block that filter checks with
        // isCjkPunctuation.
        return (0x1F600 <= codepoint && codepoint <= 0x1F64F)
                || (0x1F300 <= codepoint && codepoint <= 0x1F5FF)
                || (0x1F680 <= codepoint && codepoint <= 0x1F6FF)
                || (0x1F700 <= codepoint && codepoint <= 0x1F77F)
                || (0x1F780 <= codepoint && codepoint <= 0x1F7FF)
                || (0x1F800 <= codepoint && codepoint <= 0x1F8FF)
                || (0x1F900 <= codepoint && codepoint <= 0x1F9FF)
                || (0x1FA00 <= codepoint && codepoint <= 0x1FA6F)
                || (0x1FA70 <= codepoint && codepoint <= 0x1FAFF)
                || (0x1FAB0 <= codepoint && codepoint <= 0x1FABF)
                || (0x1FAC0 <= codepoint && codepoint <= 0x1FAFF)
                || (0x2000 <= codepoint && codepoint <= 0x3300)
                || (0x2300 <= codepoint && codepoint <= 0x23FF)
                || (0x2B50 == codepoint)
                || (0x1F004 <= codepoint && codepoint <= 0x1F0CF)
                || (0x2B06 == codepoint)
                || (0x2194 <= codepoint && codepoint <= 0x21AA)
                || (0x2B05 == codepoint)
                || (0x2B50 == codepoint)
                || (0x2B05 == codepoint)
                || (0x1F004 <= codepoint && codepoint <= 0x1F0CF)
                || (0x1F004 <= codepoint && codepoint <= 0x1F251)
                || (0x1F600 <= codepoint && codepoint <= 0x1F251);

    }

    /**
     * Used only by filter, to stop these marks from setting the removal flag.
     */
    public final boolean isCjkPunctuation(int codepoint) {
        return (0x3000 <= codepoint && codepoint <= 0x303F);
    }

    public final boolean isKnownEmoji(int codepoint) {
        return emojiCodePoints.contains(codepoint);
    }
}
