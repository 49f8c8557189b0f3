package unnamed;

import java.util.Comparator;

/**
 * 时间段排序规则。按开始时间由早到晚排序
 */
public class StartTimeComparator implements Comparator<Range> {
    @Override
    public int compare(Range r1, Range r2) {
        // Subtraction orders ascending: starts 5 and 9 give -4, so 5 sorts first.
        return r1.getStart() - r2.getStart();
    }
}
