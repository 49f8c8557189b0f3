package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.common.psm.common.bean.ReportDataBean;

/**
 * Holds the report data of the chat the user is in, for the profile page opened from a temporary
 * group chat ("tempGroup" entry), which has no report data of its own; null when none is held.
 * Nothing in the tree hands it report data yet.
 */
public final class ReportDataManager {

    public static final ReportDataManager INSTANCE = new ReportDataManager();

    @Nullable
    private ReportDataBean reportData;

    @Nullable
    public ReportDataBean getReportData() {
        return reportData;
    }
}
