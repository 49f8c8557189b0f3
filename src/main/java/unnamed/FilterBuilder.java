/*
 * Merges the keys of every non-null KeySource into one CategoryFilter. Returns null when the list
 * is null or yields no keys.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>过滤器构造
 */
public final class FilterBuilder {

    /**
     * 构造一个 Category 过滤器
     * @param sources keys 列表
     * @return CategoryFilter，没有 key 时为 null
     */
    public static CategoryFilter buildCategoryFilter(List<KeySource> sources) {
        // The TreeSet drops duplicates and sorts, so key lists [b, a] and [a] add a and then b.
        Set<String> keysSet = new TreeSet<>();
        CategoryFilter.Builder builder = CategoryFilter.builder();
        if (sources == null) {
            return null;
        }
        for (KeySource src: sources) {
            if (src != null && src.getKeys() != null) {
                keysSet.addAll(src.getKeys());
            }
        }
        if (keysSet.size() > 0) {
            for (String s: keysSet) {
                builder.add(s);
            }
        } else {
            return null;
        }
        return builder.build();
    }
}
