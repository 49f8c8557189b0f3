/*
 * Counts occurrences of integer keys in a HashMap and returns either the count for one key or
 * every key that shares the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.common.primitives.Ints;

/**
 * 统计各键出现的次数
 *
 */
public final class FrequencyCounter {

	public final Map<Integer, Integer> counts = new HashMap<>();

	/**
	 * Returns null, not 0, for a key that was never incremented.
	 */
	public Integer getCount(int fps) {
		return counts.get(fps);
	}

	/**
	 * 查看最常用的fps事件
	 *
	 * @return 出现次数最多的所有键
	 */
	public int[] getModes() {
		Collection<Integer> modes = new ArrayList<>();
		// Because max starts at -1, the first entry always wins, and an empty map yields an empty
		// array. Example: {30:4, 60:4, 24:1} gives [30, 60].
		int max = -1;
		for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {

			if (entry.getValue() > max) {
				max = entry.getValue();
				modes.clear();
				modes.add(entry.getKey());
			} else if (entry.getValue() == max) {
				modes.add(entry.getKey());
			}

		}
		return Ints.toArray(modes);
	}

	/**
	 * 增加{@code fps}的计数。
	 *
	 * @param fps 增加计数器的键
	 */
	public void increment(int fps) {
		// An absent key is treated as 0, so its first increment stores 1.
		Integer count = counts.get(fps);
		if (count == null) {
			count = 0;
		}

		count++;
		counts.put(fps, count);
	}
}
