/*
 * Mutable holder for one ReportDataBean, exposed as a public field.
 */
package unnamed;

import com.zalvotec.common.psm.common.bean.ReportDataBean;

public class ReportDataHolder {
    public ReportDataBean reportData;
}
