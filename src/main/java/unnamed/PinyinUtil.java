/*
 * Converts text to pinyin and prefers dictionary words found by a segmenter over converting each
 * character. toPinyin segments and filters the text, then sorts the entries with segmentOrder. It
 * walks the text once by index: where an unused entry starts, pinyinOf looks its label up in the
 * dictionaries and emits the syllables in upper case; elsewhere PinyinConverter converts the
 * single character.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PinyinUtil {
    /**
     * Shared instance with no state, so one comparator serves every call.
     */
    public static final SegmentStartComparator segmentOrder = new SegmentStartComparator();

    public static String[] pinyinOf(String word, List<KeySource> dict) {
        if (dict != null) {
            for (KeySource x : dict) {
                if (x != null && x.getKeys() != null && x.getKeys().contains(word)) {
                    // The first KeySource whose keys contain the word wins, so earlier
                    // dictionaries take precedence.
                    return x.getValues(word);
                }
            }
        }
        // Every entry that survives the filter must be in some dictionary, or the whole conversion
        // fails here.
        throw new IllegalArgumentException("No pinyin dict contains word: " + word);
    }


    // Dictionary words are converted as a whole, all other characters one by one; parts are joined with spliter.
    public static String toPinyin(String text, TextSegmenter chineseUtil, List<KeySource> dict, String spliter, CollectionFilter filter) {
        // Null or empty text is returned unchanged.
        if (text == null || text.length() == 0) {
            return text;
        } else if (chineseUtil == null || filter == null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                stringBuffer.append(PinyinConverter.charToPinyin(text.charAt(i)));
                if (i != text.length() - 1) {
                    stringBuffer.append(spliter);

                }
            }
            return stringBuffer.toString();
        } else {
            List<LabeledEntry> words = filter.filter(chineseUtil.segment(text));
            Collections.sort(words, segmentOrder);
            StringBuffer stringBuffer = new StringBuffer();
            int wordsStartIndex = 0;
            int wordsSize = words.size();

            int idx = 0;
            while (idx < text.length()) {
                // Skips entries that start before idx, because they overlap a word already
                // emitted. Example: for text of length 4 with sorted entries starting at 0 (size
                // 3) and at 1, the first is emitted and idx becomes 3, so the entry at 1 is
                // skipped.
                while (wordsStartIndex < wordsSize && words.get(wordsStartIndex).getStart() < idx) {
                    wordsStartIndex++;
                }

                // Because the sort puts the longer entry first at the same start, the longest word
                // at idx wins; shorter ones at that start are skipped on the next pass.
                if (wordsStartIndex < wordsSize && idx == words.get(wordsStartIndex).getStart()) {
                    String[] pinyins = pinyinOf(words.get(wordsStartIndex).getLabel(), dict);
                    for (int j = 0; j < pinyins.length; j++) {
                        // Only dictionary syllables are upper-cased; per-character output is
                        // appended as PinyinConverter returns it.
                        stringBuffer.append(pinyins[j].toUpperCase());
                        if (j == pinyins.length - 1) {
                            continue;
                        }
                        stringBuffer.append(spliter);

                    }
                    idx += words.get(wordsStartIndex).size();
                    wordsStartIndex++;
                } else {
                    stringBuffer.append(PinyinConverter.charToPinyin(text.charAt(idx)));
                    idx++;
                }

                // Adds no spliter after the last part.
                if (idx == text.length()) {
                    continue;
                }
                stringBuffer.append(spliter);
            }

            return stringBuffer.toString();
        }
    }


    // Orders entries by start position; at the same start the longer entry comes first.
    public static final class SegmentStartComparator implements Comparator<LabeledEntry> {
        @Override
        public int compare(LabeledEntry k, LabeledEntry k1) {
            if (k.getStart() == k1.getStart()) {
                if (k.size() < k1.size()) return 1;
                else if (k.size() == k1.size()) return 0;
                else return -1;
            } else if (k.getStart() < k1.getStart()) {
                return -1;
            } else if (k.getStart() == k1.getStart()) {
                return 0;
            } else {
                return 1;
            }


        }
    }


}
